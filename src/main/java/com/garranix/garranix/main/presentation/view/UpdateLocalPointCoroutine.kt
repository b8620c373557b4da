/*
 * Calls DPointUtil.fetchDPoint and ignores a successful result. On failure, it writes the error
 * message through CLog and reports the exception to Crashlytics.
 */
package com.garranix.garranix.main.presentation.view

import com.garranix.garranix.utils.CLog
import com.garranix.garranix.utils.DPointUtil
import com.google.firebase.crashlytics.FirebaseCrashlytics

internal suspend fun updateLocalPointCoroutine() {
    val result = DPointUtil.fetchDPoint()
    if (result.isFailure) {
        CLog.saveLog("updateLocalPoint error : ${result.exceptionOrNull()?.localizedMessage}")
        FirebaseCrashlytics.getInstance().recordException(result.exceptionOrNull()!!)
    }
}
