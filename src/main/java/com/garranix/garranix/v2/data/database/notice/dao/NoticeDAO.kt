/*
 * Keeps two Room tables, a per-day hide list and a notice order list with end dates, and clears
 * their stale rows. syncNoticeTables does this in one transaction, hide entries first and then
 * order entries; if a stored date string fails to parse, Room rolls back both.
 */
package com.garranix.garranix.v2.data.database.notice.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.garranix.garranix.v2.data.database.notice.entity.NoticeNotShowEntity
import com.garranix.garranix.v2.data.database.notice.entity.NoticeOrderEntity
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.Days
import org.joda.time.LocalDate

@Dao
interface NoticeDAO {

    @Transaction
    fun syncNoticeTables() {
        // Today is a calendar date in Seoul time, so the cutoff moves at Seoul midnight whatever
        // the device zone is.
        val nowDate: LocalDate = DateTime.now(DateTimeZone.forID("Asia/Seoul")).toLocalDate()

        // Compares calendar dates, not elapsed hours: an entry dated yesterday at 23:59 gives 1
        // and goes, while one dated today gives 0 and a later date gives a negative count, so both
        // stay.
        val deleteNoticeList = getNoticeNotShowList()?.filter {
            Days.daysBetween(
                DateTime(it.date, DateTimeZone.forID("Asia/Seoul")).toLocalDate(),
                nowDate
            ).days >= 1
        }
        // The first call for a date removes every row with that date string, so later calls for
        // the same date delete nothing.
        deleteNoticeList?.forEach { noticeNotShowEntity ->
            deleteNotShowNoticeFromDate(noticeNotShowEntity.date)
        }

        getNoticeOrderList()?.filter {
            val endDate: DateTime = DateTime(it.endDate, DateTimeZone.forID("Asia/Seoul"))
            // Compares full instants, so an order entry expires at its exact end time, not at the
            // end of that day.
            endDate.isBeforeNow
        }?.forEach {
            deleteNoticeOrderFromId(it.id)
        }
    }

    // 오늘 안보기 SELECT
    @Query("SELECT * FROM notice_not_show_today_table")
    fun getNoticeNotShowList(): List<NoticeNotShowEntity>?

    // 오늘 안보기 INSERT
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertNoticeNotShowId(noticeNotShowEntity: NoticeNotShowEntity): Long

    // 오늘 안보기 전체 DELETE
    @Query("DELETE FROM notice_not_show_today_table")
    fun deleteNoticeNotShowTable(): Int?

    // 오늘 안보기 특정 ID DELETE
    @Query("DELETE FROM notice_not_show_today_table WHERE id = :id")
    fun deleteNotShowNoticeFromId(id: String)

    // 오늘 안보기 특정 날짜 DELETE
    @Query("DELETE FROM notice_not_show_today_table WHERE date = :date")
    fun deleteNotShowNoticeFromDate(date: String)

    // 순서결정 SELECT
    @Query("SELECT * FROM notice_order_table")
    fun getNoticeOrderList(): List<NoticeOrderEntity>?

    // 순서결정 INSERT
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertNoticeId(noticeOrderEntity: NoticeOrderEntity): Long

    // 순서결정 전체 DELETE
    @Query("DELETE FROM notice_order_table")
    fun deleteNoticeOrderTable(): Int?

    // 순서결정 특정 ID DELETE
    @Query("DELETE FROM notice_order_table WHERE id = :id")
    fun deleteNoticeOrderFromId(id: String)

}
