/*
 * Logs the localized message of any Throwable through CLog; the shared instance serves as an error
 * callback.
 */
package com.garranix.garranix.ui

import com.garranix.garranix.utils.CLog

class ErrorLogger() : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        CLog.saveLog(p1.localizedMessage)
    }

    companion object {
        val instance = ErrorLogger()
    }
}
