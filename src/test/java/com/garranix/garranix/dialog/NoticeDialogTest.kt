/*
 * Drives MainNoticeDialog and NoticeDialog in a themed AppCompatActivity and records every
 * listener callback as a string in events, so a test can assert both which callbacks came and in
 * what order. The "not today" state lives in PrefUtils as a yyyyMMdd date plus a comma-terminated
 * id list. mainDialog sets the notice list, then loads that state with initNotAgainList, then sets
 * the start flag, in that order.
 */
package com.garranix.garranix.dialog

import androidx.appcompat.app.AppCompatActivity
import com.garranix.garranix.R
import com.garranix.garranix.api.model.Notice
import com.garranix.garranix.utils.PrefUtils
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The notice dialogs: what their buttons report and how "not today" lasts a day. */
@RunWith(RobolectricTestRunner::class)
class NoticeDialogTest {

    /**
     * Both dialog helpers write here; JUnit creates a new test instance for each test, so every
     * test starts with an empty list.
     */
    private val events = ArrayList<String>()
    /**
     * Lazy, so the activity is built only when a test first shows a dialog; the theme is set
     * before setup because AppCompat views need an AppCompat theme when onCreate inflates them.
     */
    private val activity by lazy {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        controller.setup().get()
    }

    @Test
    fun aMainNoticeLeftOutTodayComesBackTheNextDay() {
        // Today's date together with "N1," marks N1 as hidden for today only.
        PrefUtils["PREF_MAIN_NOTICE_DIALOG_DATE"] = DateTime().toString("yyyyMMdd")
        PrefUtils["PREF_MAIN_NOTICE_DIALOG_NOT_AGAIN_LIST"] = "N1,"
        val dialog = mainDialog(listOf(notice("N1"), notice("N2")))
        dialog.show()
        // N1 is skipped, so the dialog opens on N2.
        assertEquals("N2", dialog.notice?.id)
        dialog.findViewById<android.view.View>(R.id.tv_notice_left).performClick()
        // The left button logs the view, confirms N2 with isNotShowToday true, and then reports
        // completion, in that order.
        assertEquals(listOf("view N2", "confirm N2 true", "complete"), events)
        assertFalse(dialog.isShowing)

        // Yesterday's date makes the stored list stale: a new dialog shows both notices again and
        // clears the list, so the pref reads "" rather than the "x" default.
        PrefUtils["PREF_MAIN_NOTICE_DIALOG_DATE"] = DateTime().minusDays(1).toString("yyyyMMdd")
        assertEquals(listOf("N1", "N2"), mainDialog(listOf(notice("N1"), notice("N2"))).noticeList.map { it.id })
        assertEquals("", PrefUtils["PREF_MAIN_NOTICE_DIALOG_NOT_AGAIN_LIST", "x"])
    }

    @Test
    fun anEndNoticeClosesTheAppFromItsRightButton() {
        val dialog = NoticeDialog(activity).apply {
            setOnNoticeListener(object : NoticeDialog.OnNoticeListener {
                override fun onNoticeConfirm(id: String, endDate: String?, isNotShowToday: Boolean) { events += "confirm $id $endDate $isNotShowToday" }
                override fun sendClickLog(id: String) { events += "click $id" }
                override fun sendNoticeLog(id: String, value: String) { events += "$value $id" }
                override fun onAppFinish() { events += "finish" }
                override fun showNoticeComplete() { events += "complete" }
            })
            setNotice(notice("E1"))
            // With the start flag false, the test expects the right button to report finish and
            // close the dialog, with no confirm callback.
            setStartNoticeFlag(false)
        }
        dialog.show()
        assertTrue(dialog.isShowing)
        dialog.findViewById<android.view.View>(R.id.tv_notice_right).performClick()
        assertEquals(listOf("view E1", "finish"), events)
        assertFalse(dialog.isShowing)
    }

    private fun mainDialog(list: List<Notice>) = MainNoticeDialog(activity).apply {
        setOnNoticeListener(object : MainNoticeDialog.OnNoticeListener {
            override fun onNoticeConfirm(id: String, isNotShowToday: Boolean) { events += "confirm $id $isNotShowToday" }
            override fun sendClickLog(id: String) { events += "click $id" }
            override fun sendNoticeLog(id: String, value: String) { events += "$value $id" }
            override fun onAppFinish() { events += "finish" }
            override fun showNoticeComplete() { events += "complete" }
        })
        setNoticeList(list)
        initNotAgainList()
        setStartNoticeFlag(true)
    }

    /**
     * Every field except the two id positions is fixed, so the notices differ only by id.
     */
    private fun notice(id: String) = Notice(null, null, id, null, "2099-12-31", "", null, null, "android", null, null, null, id, "notice", "", null)
}
