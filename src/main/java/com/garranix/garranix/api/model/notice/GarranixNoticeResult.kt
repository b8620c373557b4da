/*
 * Holds two notice results together: the app's own notice result and the cashwalk notice result.
 */
package com.garranix.garranix.api.model.notice

import com.garranix.garranix.api.model.NoticeResult

data class GarranixNoticeResult(
    var garranixNotice : NoticeResult,
    var cashwalkNotice : NoticeCashwalkResult
)
