/*
 * Plain id-and-end-date value the order entity maps to, without seq.
 */
package com.garranix.garranix.v2.data.database.notice.entity

data class NoticeOrderResult(
    var id: String,
    var endDate: String,
)
