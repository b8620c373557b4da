/*
 * Converts between NoticeNotShowEntity rows and NoticeNotShowResult values, copying only id and
 * date, so seq is dropped going out and left at its default 0 coming in; the list form keeps the
 * input order.
 */
@file:JvmName("NoticeNotShowEntityKt")

package com.garranix.garranix.v2.data.database.notice.entity

fun NoticeNotShowResult.toNoticeNotShowEntity() = NoticeNotShowEntity(
    id = this.id,
    date = this.date,
)

fun NoticeNotShowEntity.toNoticeNotShowResult() = NoticeNotShowResult(
    id = this.id,
    date = this.date,
)

fun List<NoticeNotShowEntity>.toNoticeNotShowResultList() = ArrayList<NoticeNotShowResult>().apply {
    this@toNoticeNotShowResultList.forEach { noticeNotShowEntity ->
        add(noticeNotShowEntity.toNoticeNotShowResult())
    }
}
