/*
 * Marks a notice as not to be shown by storing its id with the current time, then returns the Long
 * the repository gives back.
 */
package com.garranix.garranix.main.domain.usecase

import com.garranix.garranix.v2.data.database.notice.entity.NoticeNotShowResult
import com.garranix.garranix.v2.data.repository.notice.NoticeRepositoryImpl

import javax.inject.Inject

import org.joda.time.DateTime

class AddNoticeNotShowIdUseCase @Inject constructor(private val noticeRepo: NoticeRepositoryImpl) {
    suspend operator fun invoke(id: String): Result<Long> {
        // Joda's default string form, in the system time zone.
        val nowDate = DateTime.now().toString()
        val result = NoticeNotShowResult(id, nowDate)

        // A null from the repository becomes a failed Result.
        return runCatching { checkNotNull(noticeRepo.insertNoticeNotShowId(result)) }
    }
}
