/*
 * Logs the privacy-agreement flag from a user-update response at debug level, with no other
 * effect.
 */
package com.garranix.garranix.ui.login

import android.annotation.SuppressLint
import com.garranix.garranix.api.model.UserUpdateResult
import com.garranix.garranix.utils.CLog

object UserUpdateLogger {

    @SuppressLint("CheckResult")
    fun logUserUpdateResult(result: UserUpdateResult) {
        CLog.d(result.result.isAgreePrivacyInfo.toString())
    }
}
