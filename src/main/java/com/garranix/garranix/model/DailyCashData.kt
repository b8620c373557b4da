package com.garranix.garranix.model

/**
 * 일일캐시 날짜 별 캐시
 */
data class DailyCashData(
    var dailyId: String = "",
    var dailyCash: Int = -1,
    var dailyCashDate: String = "",
    var dailyCashViewType: Int = -1
)
