/*
 * Adapts the local notice source to the repository interface by converting between result models
 * and database entities. Reads map entity lists to result lists, and inserts map one result to an
 * entity before passing it down. Deletes and sync are forwarded unchanged. All persistence goes
 * through a single local source created together with the repository.
 */
package com.garranix.garranix.v2.data.repository.notice

import javax.inject.Inject
import com.garranix.garranix.v2.data.database.notice.entity.NoticeNotShowResult
import com.garranix.garranix.v2.data.database.notice.entity.NoticeOrderResult
import com.garranix.garranix.v2.data.database.notice.entity.toNoticeNotShowEntity
import com.garranix.garranix.v2.data.database.notice.entity.toNoticeNotShowResultList
import com.garranix.garranix.v2.data.database.notice.entity.toNoticeOrderEntity
import com.garranix.garranix.v2.data.database.notice.entity.toNoticeOrderResultList
import com.garranix.garranix.v2.data.repository.notice.local.NoticeLocalDataSource
import com.garranix.garranix.v2.data.repository.notice.local.NoticeLocalDataSourceImpl

class NoticeRepositoryImpl @Inject constructor() : NoticeRepository {

    /**
     * The source is constructed here rather than injected, and the constructor takes no arguments,
     * so it cannot be replaced through injection.
     */
    private val localDataSource : NoticeLocalDataSource = NoticeLocalDataSourceImpl()

    override suspend fun getNoticeOrderList(): List<NoticeOrderResult>? {
        // The safe call leaves a null list from the source as null instead of mapping it, so null
        // and an empty list stay distinct for callers.
        return localDataSource.getNoticeOrderList()?.toNoticeOrderResultList()
    }

    override suspend fun deleteNoticeOrderTable(): Int? {
        return localDataSource.deleteNoticeOrderTable()
    }

    override suspend fun insertNoticeId(noticeOrderResult: NoticeOrderResult): Long? {
        // The row id comes straight from the source and is null when the source produced none.
        return localDataSource.insertNoticeId(noticeOrderResult.toNoticeOrderEntity())
    }

    override suspend fun getNoticeNotShowList(): List<NoticeNotShowResult>? {
        return localDataSource.getNoticeNotShowList()?.toNoticeNotShowResultList()
    }

    /**
     * This returns nothing, so callers get no signal of how many rows, if any, were removed.
     */
    override suspend fun deleteNotShowNoticeFromDate(date: String) {
        localDataSource.deleteNotShowNoticeFromDate(date)
    }

    override suspend fun deleteNotShowNoticeFromId(id: String) {
        localDataSource.deleteNotShowNoticeFromId(id)
    }

    override suspend fun insertNoticeNotShowId(noticeNotShowResult: NoticeNotShowResult): Long? {
        return localDataSource.insertNoticeNotShowId(noticeNotShowResult.toNoticeNotShowEntity())
    }

    override suspend fun deleteNoticeNotShowTable(): Int? {
        return localDataSource.deleteNoticeNotShowTable()
    }

    override suspend fun syncNoticeTables() {
        localDataSource.syncNoticeTables()
    }
}
