/*
 * Joins a NoticeResult and a NoticeCashwalkResult into one GarranixNoticeResult. It can be passed
 * wherever a two-argument combining function is expected.
 */
package com.garranix.garranix.ui

import com.garranix.garranix.api.model.NoticeResult
import com.garranix.garranix.api.model.notice.GarranixNoticeResult
import com.garranix.garranix.api.model.notice.NoticeCashwalkResult

object NoticeResultCombiner : (NoticeResult, NoticeCashwalkResult) -> GarranixNoticeResult {

    override fun invoke(p1: NoticeResult, p2: NoticeCashwalkResult): GarranixNoticeResult {
        return GarranixNoticeResult(p1, p2)
    }
}
