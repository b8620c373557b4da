/*
 * Declares the suspend operations over two notice tables, an order list and a not-shown list, each
 * exposed as result models rather than database entities, so callers must invoke them from a
 * coroutine.
 */
package com.garranix.garranix.v2.data.repository.notice

import com.garranix.garranix.v2.data.database.notice.entity.NoticeNotShowResult
import com.garranix.garranix.v2.data.database.notice.entity.NoticeOrderResult

interface NoticeRepository {
    /**
     * The nullable return here and on the methods below lets an implementation give back no value
     * at all, so callers must treat null apart from an empty list or a zero count.
     */
    suspend fun getNoticeOrderList(): List<NoticeOrderResult>?
    suspend fun deleteNoticeOrderTable(): Int?
    suspend fun insertNoticeId(noticeOrderResult: NoticeOrderResult): Long?
    suspend fun getNoticeNotShowList(): List<NoticeNotShowResult>?
    suspend fun deleteNotShowNoticeFromDate(date: String)
    suspend fun deleteNotShowNoticeFromId(id: String)
    suspend fun insertNoticeNotShowId(noticeNotShowResult: NoticeNotShowResult): Long?
    suspend fun deleteNoticeNotShowTable(): Int?
    suspend fun syncNoticeTables()
}
