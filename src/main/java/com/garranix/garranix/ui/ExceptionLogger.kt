/*
 * Saves the localized message of every received throwable through CLog.saveLog.
 */
package com.garranix.garranix.ui

import com.garranix.garranix.utils.CLog

object ExceptionLogger : (Throwable) -> Unit {

    override fun invoke(p1: Throwable) {
        CLog.saveLog(p1.localizedMessage)
    }
}
