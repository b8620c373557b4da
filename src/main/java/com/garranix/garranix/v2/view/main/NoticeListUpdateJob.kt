/*
 * Gives the activity's main notice dialog the new list, runs initNotAgainList and copies the
 * resume-ready flag, returning the dialog, or null when none exists.
 */
package com.garranix.garranix.v2.view.main

import com.garranix.garranix.api.model.Notice
import com.garranix.garranix.dialog.MainNoticeDialog

suspend fun noticeListUpdateJob(
    activity: MainV2Activity,
    noticeList: List<Notice>
): MainNoticeDialog? {
    return activity.mainNoticeDialog?.run {
        this.noticeList = noticeList
        this.initNotAgainList()
        this.startNoticeFlag = activity.isResumeReady
        return this
    }
}
