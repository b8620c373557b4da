/*
 * Profile screen events; ShowToast carries a string resource id to display.
 */
package com.garranix.garranix.profile.presentation.vm

import androidx.annotation.StringRes

sealed class ProfileEvent {
    data class ShowToast(@StringRes val message: Int) : ProfileEvent()
}
