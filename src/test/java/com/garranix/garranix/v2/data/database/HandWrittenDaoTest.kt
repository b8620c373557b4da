/*
 * Each test gets a fresh in-memory GarranixDB on the Robolectric application, with main-thread
 * queries allowed so DAO calls run directly; it is closed after the test. The tests cover view
 * times that accumulate, push topics deleted by broadcast id, date pruning in the notice sync, and
 * exact-string date lookup of daily steps.
 */
package com.garranix.garranix.v2.data.database

import androidx.room.Room
import com.garranix.garranix.repo.room.GarranixDB
import com.garranix.garranix.v2.data.database.foreground.entity.DailyStepsEntity
import com.garranix.garranix.v2.data.database.live.entity.LivePushTopicEntity
import com.garranix.garranix.v2.data.database.notice.entity.NoticeNotShowEntity
import com.garranix.garranix.v2.data.database.notice.entity.NoticeOrderEntity
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The live, notice and foreground tables through GarranixDB: the rules their DAOs carry.
 */
@RunWith(RobolectricTestRunner::class)
class HandWrittenDaoTest {

    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), GarranixDB::class.java)
        .allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    @Test
    fun viewTimesAddUpPerBroadcastAndTopicsReplaceById() {
        val live = db.liveDAO()
        // Two updates for b1 add up: 5000 + 1200 = 6200. A broadcast never written reads as null.
        live.updateViewTimes("b1", 5000)
        live.updateViewTimes("b1", 1200)
        assertEquals(6200L, live.getLiveViewTime("b1")!!.viewTime)
        assertNull(live.getLiveViewTime("b2"))

        live.insertAllTopic(listOf(LivePushTopicEntity(topic = "t1", id = "b1"), LivePushTopicEntity(topic = "t2", id = "b2")))
        live.deleteLivePushTopic("b1")
        assertEquals(listOf("t2"), live.getLivePushTopics().map { it.topic })
        // The table delete returns the count of rows removed, one here since only b1 was written.
        assertEquals(1, live.deleteLiveViewTimeTable())
    }

    @Test
    fun syncDropsNoticesHiddenOnEarlierDaysAndEndedOrders() {
        val notice = db.noticeDAO()
        // Dates are stored as Asia/Seoul DateTime strings. The sync must drop the not-show row
        // from yesterday and the order that ended a minute ago. Today's row and the order ending
        // in two days stay.
        val seoul = DateTimeZone.forID("Asia/Seoul")
        val now = DateTime.now(seoul)
        notice.insertNoticeNotShowId(NoticeNotShowEntity(id = "old", date = now.minusDays(1).toString()))
        notice.insertNoticeNotShowId(NoticeNotShowEntity(id = "today", date = now.toString()))
        notice.insertNoticeId(NoticeOrderEntity(id = "ended", endDate = now.minusMinutes(1).toString()))
        notice.insertNoticeId(NoticeOrderEntity(id = "running", endDate = now.plusDays(2).toString()))

        notice.syncNoticeTables()

        assertEquals(listOf("today"), notice.getNoticeNotShowList()!!.map { it.id })
        assertEquals(listOf("running"), notice.getNoticeOrderList()!!.map { it.id })
    }

    @Test
    fun dailyStepsAreReadByExactDate() {
        val dao = db.foregroundDAO()
        dao.insertSteps(DailyStepsEntity(date = "2025-01-02", steps = 4321))
        assertEquals(4321, dao.getDailySteps("2025-01-02")!!.steps)
        // Dates are matched as strings, so an unpadded form of the same day finds nothing.
        assertNull(dao.getDailySteps("2025-1-2"))
        assertEquals(1, dao.deleteDailyStepsTable())
    }
}
