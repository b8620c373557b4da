/*
 * Stores a notice id with a caller-supplied end date through the notice repository, returning the
 * Long it produces.
 */
package com.garranix.garranix.main.domain.usecase

import com.garranix.garranix.v2.data.database.notice.entity.NoticeOrderResult
import com.garranix.garranix.v2.data.repository.notice.NoticeRepository

import javax.inject.Inject

class AddNoticeOrderIdUseCase @Inject constructor(private val noticeRepo: NoticeRepository) {
    suspend operator fun invoke(id: String, endDate: String): Result<Long> {
        val result = NoticeOrderResult(id, endDate)

        // checkNotNull turns a null insert result into a failed Result.
        return runCatching { checkNotNull(noticeRepo.insertNoticeId(result)) }
    }
}
