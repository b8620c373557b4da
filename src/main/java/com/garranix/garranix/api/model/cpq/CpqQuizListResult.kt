/*
 * Gson model for the CPQ quiz list response. The top-level "result" object wraps the quiz entries
 * together with the optional popup and coming values.
 */
package com.garranix.garranix.api.model.cpq

import com.google.gson.annotations.SerializedName

/**
 * CPQ 퀴즈 리스트
 */
data class CpqQuizListResult(
    @SerializedName("result") val result: ResultData
) {
    /**
     * popup and coming are nullable, so a response without either key still parses and leaves them
     * null.
     */
    data class ResultData(
        @SerializedName("list") val list: List<ListData>,
        @SerializedName("popup") val popup: Boolean?,
        @SerializedName("coming") val coming: String?,
    ) {
        /**
         * One quiz entry. lock, winner and point are plain Int, so Gson leaves a missing key as 0,
         * while show and rewardRate stay null.
         */
        data class ListData(
            @SerializedName("id") val id: Long,
            @SerializedName("title") val title: String,
            @SerializedName("beginDate") val beginDate: String,
            @SerializedName("show") val show: Int?,
            @SerializedName("lock") val lock: Int,
            @SerializedName("type") val type: String?,
            @SerializedName("quizType") val quizType: String?,
            @SerializedName("iconImageUrl") val iconImageUrl: String?,
            @SerializedName("winner") val winner: Int,
            @SerializedName("point") val point: Int,
            @SerializedName("subtype") val subtype: String?,
            @SerializedName("placeSearchKeyword") val placeSearchKeyword: String?,
            @SerializedName("rewardRate") val rewardRate: Float?,
            @SerializedName("imageUrl") val imageUrl: String?
        )
    }
}
