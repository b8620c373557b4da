/*
 * Declares the entity-level operations the repository delegates to. It mirrors the repository
 * method for method but takes and returns database entities instead of result models.
 */
package com.garranix.garranix.v2.data.repository.notice.local

import com.garranix.garranix.v2.data.database.notice.entity.NoticeNotShowEntity
import com.garranix.garranix.v2.data.database.notice.entity.NoticeOrderEntity

interface NoticeLocalDataSource {
    /**
     * Entities are returned as they are; conversion to result models happens in the repository.
     */
    suspend fun getNoticeOrderList(): List<NoticeOrderEntity>?
    suspend fun deleteNoticeOrderTable(): Int?
    suspend fun insertNoticeId(noticeOrderEntity: NoticeOrderEntity): Long?
    suspend fun getNoticeNotShowList(): List<NoticeNotShowEntity>?
    suspend fun deleteNotShowNoticeFromDate(date: String)
    suspend fun deleteNotShowNoticeFromId(id: String)
    suspend fun insertNoticeNotShowId(noticeNotShowEntity: NoticeNotShowEntity): Long?
    suspend fun deleteNoticeNotShowTable(): Int?
    suspend fun syncNoticeTables()
}
