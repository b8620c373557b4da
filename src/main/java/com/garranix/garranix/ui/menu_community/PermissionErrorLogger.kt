/*
 * Sends a thrown error's localized message, prefixed with a fixed tag, to CLog.e.
 */
package com.garranix.garranix.ui.menu_community

import com.garranix.garranix.utils.CLog

/**
 * Implementing (Throwable) -> Unit lets this singleton be passed wherever such a handler is
 * expected.
 */
internal object PermissionErrorLogger : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // A null localizedMessage is rendered as the text "null" by the string template.
        CLog.e("GarranixPermission error : ${e.localizedMessage}")
    }
}
