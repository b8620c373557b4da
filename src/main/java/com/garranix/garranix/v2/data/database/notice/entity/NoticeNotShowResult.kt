/*
 * Plain id-and-date value the hidden-notice entity maps to, without seq.
 */
package com.garranix.garranix.v2.data.database.notice.entity

data class NoticeNotShowResult(
    var id: String,
    var date: String,
)
