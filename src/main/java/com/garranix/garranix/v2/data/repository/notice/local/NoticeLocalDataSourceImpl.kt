/*
 * Implements the local source by forwarding each call to a notice DAO obtained once from the app
 * database at construction. Every method uses a safe call on that DAO. When the DAO is null,
 * value-returning methods yield null and the others do nothing.
 */
package com.garranix.garranix.v2.data.repository.notice.local

import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.repo.room.GarranixDB
import com.garranix.garranix.v2.data.database.notice.dao.NoticeDAO
import com.garranix.garranix.v2.data.database.notice.entity.NoticeNotShowEntity
import com.garranix.garranix.v2.data.database.notice.entity.NoticeOrderEntity

class NoticeLocalDataSourceImpl : NoticeLocalDataSource {

    /**
     * This is evaluated during construction with whatever GarranixApp.appContext holds at that
     * moment. A null result is kept for the object's lifetime and never retried.
     */
    private val noticeDAO : NoticeDAO? = GarranixDB.getInstance(
        GarranixApp.appContext)?.noticeDAO()

    override suspend fun getNoticeOrderList(): List<NoticeOrderEntity>? {
        return noticeDAO?.getNoticeOrderList()
    }

    override suspend fun deleteNoticeOrderTable(): Int? {
        return noticeDAO?.deleteNoticeOrderTable()
    }

    override suspend fun insertNoticeId(noticeOrderEntity: NoticeOrderEntity): Long? {
        return noticeDAO?.insertNoticeId(noticeOrderEntity)
    }

    override suspend fun getNoticeNotShowList(): List<NoticeNotShowEntity>? {
        return noticeDAO?.getNoticeNotShowList()
    }

    override suspend fun deleteNotShowNoticeFromDate(date: String) {
        // With a null DAO this returns normally without deleting anything, so callers cannot tell
        // a skipped delete from a performed one.
        noticeDAO?.deleteNotShowNoticeFromDate(date)
    }

    override suspend fun deleteNotShowNoticeFromId(id: String) {
        noticeDAO?.deleteNotShowNoticeFromId(id)
    }

    override suspend fun insertNoticeNotShowId(noticeNotShowEntity: NoticeNotShowEntity): Long? {
        return noticeDAO?.insertNoticeNotShowId(noticeNotShowEntity)
    }

    override suspend fun deleteNoticeNotShowTable(): Int? {
        return noticeDAO?.deleteNoticeNotShowTable()
    }

    override suspend fun syncNoticeTables() {
        // Whatever synchronising the DAO does happens there, and this method adds no transaction
        // or ordering of its own.
        noticeDAO?.syncNoticeTables()
    }
}
