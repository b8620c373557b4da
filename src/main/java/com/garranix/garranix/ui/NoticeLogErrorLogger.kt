/*
 * Logs a failed notice-log send with a fixed prefix before the Throwable's localized message; the
 * shared instance serves as an error callback.
 */
package com.garranix.garranix.ui

import com.garranix.garranix.utils.CLog

class NoticeLogErrorLogger : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        CLog.saveLog("sendNoticeLog error : ${p1.localizedMessage}")
    }

    companion object {
        val instance = NoticeLogErrorLogger()
    }
}
