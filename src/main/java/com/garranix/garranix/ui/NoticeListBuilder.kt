/*
 * Builds the notice list from cashwalk notices. It keeps only entries that are inside their date
 * period and have an inner deeplink, then lets the view model reorder them. Broadcast entries come
 * first in shuffled order, followed by quiz entries; any URL host other than broadcast or quiz is
 * dropped. Each kept entry is added as a Notice and an id to the caller's lists, which are changed
 * in place. A load log is then sent and the result posted.
 */
package com.garranix.garranix.ui

import android.net.Uri
import com.garranix.garranix.api.model.Notice
import com.garranix.garranix.api.model.notice.NoticeCashwalk
import com.garranix.garranix.model.NoticeLog
import com.garranix.garranix.model.TotalNotice
import kotlin.jvm.internal.Ref

class NoticeListBuilder(
    private val cashwalks: List<NoticeCashwalk>,
    private val model: CommonViewModel,
    private val ids: MutableList<String>,
    private val notices: MutableList<Notice>,
    private val elementRef: Ref.ObjectRef<List<Notice>>
) {
    suspend fun load() {
        val validNotices = cashwalks
            .filter { model.isWithinPeriod(it.startDate, it.endDate) && model.isInnerDeeplink(it.url) }
            .let { model.syncNoticeOrder(it) }

        val quizNotices = validNotices.filter { Uri.parse(it.url).host == "quiz" }
        val broadcastNotices = validNotices.filter { Uri.parse(it.url).host == "broadcast" }

        val sortedNotices = ArrayList<NoticeCashwalk>()
        sortedNotices.addAll(broadcastNotices.shuffled())
        sortedNotices.addAll(quizNotices)

        // The sort is stable, and true ranks above false, so broadcast entries stay first in their
        // shuffled order with quiz entries after. The list is already in that order, so it stays
        // the same.
        val finalSortedNotices = sortedNotices.sortedByDescending {
            Uri.parse(it.url).host == "broadcast"
        }

        finalSortedNotices.forEach {
            notices.add(
                Notice(
                    targetId = it.targetId,
                    tab = null,
                    id = it.id,
                    startDate = it.startDate,
                    endDate = it.endDate,
                    image = it.image,
                    background = null,
                    clickUrl = null,
                    timeOut = null,
                    inAppMessage = null,
                    etc = null,
                    ddwVideoId = null,
                    devicePixelRatio = null,
                    stepId = null,
                    deeplink = model.getDeeplink(Uri.parse(it.url)),
                    order = null
                )
            )
            ids.add(it.id)
        }

        model.sendNoticeLog(noticeLog = NoticeLog(ids = ids, action = "load"))

        // cashwalkList is read from elementRef when the result is posted, so it holds whatever the
        // caller last stored there.
        model.noticeResult.postValue(
            TotalNotice(
                list = notices,
                cashwalkList = elementRef.element
            )
        )
    }
}
