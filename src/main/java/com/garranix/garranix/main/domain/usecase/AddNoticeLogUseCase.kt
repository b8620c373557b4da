/*
 * Posts a notice log through NoticeRouter's API and wraps the outcome in a Result.
 */
package com.garranix.garranix.main.domain.usecase

import com.garranix.garranix.api.model.NoticeLogResult
import com.garranix.garranix.api.service.NoticeRouter
import com.garranix.garranix.model.NoticeLog

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AddNoticeLogUseCase @Inject constructor() {
    suspend operator fun invoke(noticeLog: NoticeLog): Result<NoticeLogResult> = runCatching {
        // The blocking wait runs on the IO dispatcher so the caller's thread is not held, and any
        // thrown error becomes a failed Result.
        withContext(Dispatchers.IO) {
            NoticeRouter
                .api()
                .postNoticeLog(noticeLog)
                .blockingFirst()
        }
    }
}
