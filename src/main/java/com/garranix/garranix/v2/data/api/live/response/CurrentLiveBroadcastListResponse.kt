/*
 * Holds a Gson-mapped list of live broadcast entries, plus an extension that turns it into a
 * non-null list of CurrentLiveBroadcastListResult. Every wire field is nullable, so the converter
 * supplies a default for each before the data leaves this layer. The response also extends
 * ErrorResult.
 */
package com.garranix.garranix.v2.data.api.live.response

import com.garranix.garranix.api.model.ErrorResult
import com.google.gson.annotations.SerializedName

/**
 * When the JSON has no "result" key, or it is null, this list is null and the converter returns an
 * empty list.
 */
data class CurrentLiveBroadcastListResponse(
    @SerializedName("result")
    val result: ArrayList<Result?>?
): ErrorResult() {
    /**
     * A single broadcast entry. Every property is nullable so that a key missing from the JSON
     * leaves that property null instead of failing the mapping.
     */
    data class Result(
        @SerializedName("id")
        var id: String?,
        @SerializedName("service")
        var service: String?,
        @SerializedName("show")
        var show: Int?,
        @SerializedName("type")
        var type: String?,
        @SerializedName("title")
        var title: String?,
        @SerializedName("broadcastTime")
        var broadcastTime: String?,
        @SerializedName("url")
        var url: String?,
        @SerializedName("totalCash")
        var totalCash: Int?,
        @SerializedName("boxEndTime")
        var boxEndTime: String?,
        @SerializedName("company")
        var company: String?,
        @SerializedName("endDate")
        var endDate: String?,
        @SerializedName("description")
        var description: String?,
        @SerializedName("useTps")
        var useTps: Int?,
        @SerializedName("episodeId")
        var episodeId: Int?,
        @SerializedName("schedule")
        var schedule: String?,
        @SerializedName("status")
        var status: Int?,
        @SerializedName("boxImageUrl")
        var boxImageUrl: String?,
        @SerializedName("noticeImageUrl")
        var noticeImageUrl: String?,
        @SerializedName("imageUrl")
        var imageUrl: String?,
        @SerializedName("plannedWinnerCount")
        var plannedWinnerCount: Int?,
        @SerializedName("view")
        var view: String?,
        @SerializedName("remainingCash")
        var remainingCash: Int?,
        @SerializedName("attention")
        var attention: Int?,
        @SerializedName("alarm")
        var alarm: Boolean?
    )
}

/**
 * Builds a new list on each call and keeps the server's order. Missing strings become "", numbers
 * become 0 and alarm becomes false, so a real "" or 0 cannot be told apart from an absent value.
 * For example, {"id":"a"} yields id "a", show 0, title "" and alarm false.
 */
fun CurrentLiveBroadcastListResponse.toCurrentLiveBroadcastListResult(): ArrayList<CurrentLiveBroadcastListResult> {
    val list = ArrayList<CurrentLiveBroadcastListResult>()
    // The safe call skips the loop entirely when result is null.
    result?.forEach {
        // null entries from the server are skipped
        if (it != null) {
            list.add(
                CurrentLiveBroadcastListResult(
                    id = it.id ?: "",
                    service = it.service ?: "",
                    show = it.show ?: 0,
                    type = it.type ?: "",
                    title = it.title ?: "",
                    broadcastTime = it.broadcastTime ?: "",
                    url = it.url ?: "",
                    totalCash = it.totalCash ?: 0,
                    boxEndTime = it.boxEndTime ?: "",
                    company = it.company ?: "",
                    endDate = it.endDate ?: "",
                    description = it.description ?: "",
                    useTps = it.useTps ?: 0,
                    episodeId = it.episodeId ?: 0,
                    schedule = it.schedule ?: "",
                    status = it.status ?: 0,
                    boxImageUrl = it.boxImageUrl ?: "",
                    noticeImageUrl = it.noticeImageUrl ?: "",
                    imageUrl = it.imageUrl ?: "",
                    plannedWinnerCount = it.plannedWinnerCount ?: 0,
                    view = it.view ?: "",
                    remainingCash = it.remainingCash ?: 0,
                    attention = it.attention ?: 0,
                    alarm = it.alarm ?: false
                )
            )
        }
    }
    // The size equals the number of non-null entries, so [entry, null, entry] gives 2.
    return list
}
