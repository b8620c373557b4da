/*
 * Function object that passes a throwable's localized message to CLog.saveLog.
 */
package com.garranix.garranix.main.presentation.view

import com.garranix.garranix.utils.CLog

object ErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        CLog.saveLog(error.localizedMessage)
    }
}
