/*
 * Converts between NoticeOrderEntity rows and NoticeOrderResult values, copying only id and
 * endDate, so seq is dropped going out and left at its default 0 coming in; the list form keeps
 * the input order.
 */
@file:JvmName("NoticeOrderEntityKt")

package com.garranix.garranix.v2.data.database.notice.entity

fun NoticeOrderResult.toNoticeOrderEntity() = NoticeOrderEntity(
    id = this.id,
    endDate = this.endDate,
)

fun NoticeOrderEntity.toNoticeOrderResult() = NoticeOrderResult(
    id = this.id,
    endDate = this.endDate,
)

fun List<NoticeOrderEntity>.toNoticeOrderResultList() = ArrayList<NoticeOrderResult>().apply {
    this@toNoticeOrderResultList.forEach { noticeOrderEntity ->
        add(noticeOrderEntity.toNoticeOrderResult())
    }
}
