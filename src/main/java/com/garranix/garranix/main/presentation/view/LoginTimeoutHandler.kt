/*
 * Reports a login failure by showing a one-button timeout dialog whose clicks go to the given
 * listener. It then saves the error's localized message through CLog.
 */
package com.garranix.garranix.main.presentation.view

import com.garranix.garranix.R
import com.garranix.garranix.utils.CLog
import com.garranix.garranix.utils.Utils

class LoginTimeoutHandler(
    private val fragment: SplashFragment,
    private val listener: ExitOnConfirmListener,
    private val error: Throwable,
) {
    fun run() {
        Utils.showAlertOneButtonDialog(
            fragmentManager = fragment.parentFragmentManager,
            listener = listener,
            contentStringRes = R.string.s_common_err_timeout,
            commonListenerType = null,
            buttonStringRes = R.string.s_common_ok,
            resId = -1,
        )
        CLog.saveLog(error.localizedMessage)
    }
}
