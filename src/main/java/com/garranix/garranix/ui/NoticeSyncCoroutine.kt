package com.garranix.garranix.ui

import android.net.Uri
import com.garranix.garranix.api.model.Notice
import com.garranix.garranix.api.model.notice.NoticeCashwalk
import com.garranix.garranix.model.NoticeLog
import com.garranix.garranix.model.TotalNotice

/**
 * Adds the second storage host's notices that may be shown now (not hidden, in period, with a valid inner
 * deep link) to the start notices as app deep links, logs the loaded ids and posts both lists.
 */
class NoticeSyncCoroutine(
    private val secondStorageNotices: List<NoticeCashwalk>,
    private val model: CommonViewModel,
    private val ids: ArrayList<String>,
    private val startNotices: ArrayList<Notice>,
    private val endNotices: List<Notice>?
) {
    /**
     * Appends to the startNotices and ids lists passed in. Those same lists are then logged and
     * posted.
     */
    suspend operator fun invoke() {
        model.getShowableNoticeList(secondStorageNotices)
            .filter { it.startDate != null && it.endDate != null && model.isInPeriod(it.startDate, it.endDate) && model.isValidInnerDeeplink(it.url) }
            .forEach {
                // Added after the existing start notices as type "start", with the URL converted
                // to an app deep link.
                startNotices.add(
                    Notice(it.targetId, null, it.id, it.startDate, it.endDate, it.image, null, null, null, "start", null, null, null, null,
                        model.convertDeeplink(Uri.parse(it.url)), null)
                )
                ids.add(it.id)
            }
        // The log carries every id, including those already in ids before this call.
        model.sendNoticeLog(NoticeLog(ids, "load"))
        // postValue, so this may run off the main thread.
        model.noticeResult.postValue(TotalNotice(startNotices, endNotices))
    }
}
