/*
 * Logs a notice-log result's error message with the same prefix NoticeLogErrorLogger uses, so both
 * failure paths read alike; results without an error log nothing.
 */
package com.garranix.garranix.ui

import com.garranix.garranix.api.model.NoticeLogResult
import com.garranix.garranix.utils.CLog

class NoticeLogResultHandler : (NoticeLogResult) -> Unit {
    override fun invoke(p1: NoticeLogResult) {
        logNoticeResultError(p1)
    }

    private fun logNoticeResultError(result: NoticeLogResult) {
        result.takeIf { it.error != null }
            ?.let {
                CLog.saveLog("sendNoticeLog error : ${it.error?.message}")
            }
    }

    companion object {
        val instance = NoticeLogResultHandler()
    }
}
