/*
 * Prepares the activity's notice dialog on the main thread, then after a short pause either shows
 * it or advances the notice step.
 */
package com.garranix.garranix.v2.view.main

import com.garranix.garranix.api.model.Notice
import com.garranix.garranix.dialog.NoticeDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun noticeDialogShowJob(
    noticeList: List<Notice>,
    activity: MainV2Activity
) {
    val noticeDialog = withContext(Dispatchers.Main) {
        activity.noticeDialog?.apply {
            preLoadImage()
            // Only the first notice is used; an empty list leaves the dialog's current notice
            // unchanged.
            noticeList.getOrElse(0) {
                null
            }?.let {
                notice = it
            }
            startNoticeFlag = activity.isStartNoticePending
        }
    }

    delay(100)

    if (noticeList.isEmpty()) {
        /**
         * 공지가 없으면 다음 단계로 진행
         */
        activity.noticeState++
    } else if (!activity.isRewardDialogShown(activity.supportFragmentManager) && noticeDialog != null) {
        // Reached only when no reward dialog is open and the activity has a notice dialog.
        noticeDialog.show()
    }
}
