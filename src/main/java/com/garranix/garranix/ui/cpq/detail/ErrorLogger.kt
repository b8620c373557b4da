/*
 * Function object that logs a throwable's localized message; its shared companion instance serves
 * as an Rx error callback.
 */
package com.garranix.garranix.ui.cpq.detail

import com.garranix.garranix.utils.CLog

internal class ErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        CLog.saveLog(error.localizedMessage)
    }

    companion object {
        val errorLogger = ErrorLogger()
    }
}
