package com.garranix.garranix.dialog

import android.content.Context
import com.garranix.garranix.api.model.Notice
import com.garranix.garranix.utils.PrefUtils
import org.joda.time.DateTime

/**
 * The notices of the main screen, shown like [NoticeDialog]. "Not today" puts a notice's id on a
 * list that is emptied when the day changes.
 */
class MainNoticeDialog(context: Context) : NoticeDialog(context) {

    interface OnNoticeListener {
        fun onNoticeConfirm(id: String, isNotShowToday: Boolean)
        fun sendClickLog(id: String)
        fun sendNoticeLog(id: String, value: String)
        fun onAppFinish()
        fun showNoticeComplete()
    }

    fun setOnNoticeListener(listener: OnNoticeListener) = setOnNoticeListener(object : NoticeDialog.OnNoticeListener {
        // endDate is dropped; main-screen callers get only the id and the "not today" choice.
        override fun onNoticeConfirm(id: String, endDate: String?, isNotShowToday: Boolean) =
            listener.onNoticeConfirm(id, isNotShowToday)

        override fun sendClickLog(id: String) = listener.sendClickLog(id)
        override fun sendNoticeLog(id: String, value: String) = listener.sendNoticeLog(id, value)
        override fun onAppFinish() = listener.onAppFinish()
        override fun showNoticeComplete() = listener.showNoticeComplete()
    })

    /** Empties the "not today" list on a new day and leaves out the notices still on it. */
    fun initNotAgainList() {
        // Eight digits, year, month, day, so a string compare detects a new day.
        val today = DateTime().toString("yyyyMMdd")
        if (PrefUtils["PREF_MAIN_NOTICE_DIALOG_DATE", ""] != today) {
            // A new day empties the list before the date is stored.
            PrefUtils.setCommit("PREF_MAIN_NOTICE_DIALOG_NOT_AGAIN_LIST", "")
            PrefUtils.setCommit("PREF_MAIN_NOTICE_DIALOG_DATE", today)
        }
        // The list holds notice ids separated by commas.
        val notAgain = PrefUtils["PREF_MAIN_NOTICE_DIALOG_NOT_AGAIN_LIST", ""].split(',')
        // Filters the list already set and starts again at the first notice, so call it after the
        // notices are set and before show.
        setNoticeList(noticeList.filter { notice: Notice -> notice.id !in notAgain })
    }
}
