/*
 * Groups nullable start and end lists of Notice into one value.
 */
package com.garranix.garranix.model

import com.garranix.garranix.api.model.Notice

data class TotalNotice(
    val startNoticeList : List<Notice>?,
    val endNoticeList : List<Notice>?
)
