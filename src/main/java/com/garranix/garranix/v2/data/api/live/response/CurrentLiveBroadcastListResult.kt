/*
 * Holds one live broadcast entry as a data class, with mutable properties for schedule, cash
 * totals, image URLs, status and an alarm flag.
 */
package com.garranix.garranix.v2.data.api.live.response

/**
 * Every property is non-null and has no default, so each must be supplied at construction.
 */
data class CurrentLiveBroadcastListResult(
    var id: String,
    var service: String,
    var show: Int,
    var type: String,
    var title: String,
    var broadcastTime: String,
    var url: String,
    var totalCash: Int,
    var boxEndTime: String,
    var company: String,
    var endDate: String,
    var description: String,
    var useTps: Int,
    var episodeId: Int,
    var schedule: String,
    var status: Int,
    var boxImageUrl: String,
    var noticeImageUrl: String,
    var imageUrl: String,
    var plannedWinnerCount: Int,
    var view: String,
    var remainingCash: Int,
    var attention: Int,
    var alarm: Boolean
)
