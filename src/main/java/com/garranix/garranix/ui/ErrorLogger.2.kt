/*
 * A function object that saves a throwable's localized message through CLog.
 */
package com.garranix.garranix.ui

import com.garranix.garranix.utils.CLog

object ErrorLogger : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        CLog.saveLog(e.localizedMessage)
    }
}
