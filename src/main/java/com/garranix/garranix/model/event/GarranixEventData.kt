package com.garranix.garranix.model.event

/**
 * 캐시닥에서 사용할 event 객체
 */
data class GarranixEventData(
    val event: String,
    val data: Any?
)
