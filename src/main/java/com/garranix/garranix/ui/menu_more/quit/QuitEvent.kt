/*
 * Outcomes of an account deletion request, either success or failure.
 */
package com.garranix.garranix.ui.menu_more.quit

internal sealed class QuitEvent {
    data object SuccessQuit : QuitEvent()

    data object FailedQuit : QuitEvent()
}
