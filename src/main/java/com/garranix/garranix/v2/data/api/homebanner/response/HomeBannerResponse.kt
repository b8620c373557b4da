package com.garranix.garranix.v2.data.api.homebanner.response

import com.google.gson.annotations.SerializedName

/**
 * 홈 배너 타임아웃 및 순서 응답 DTO
 */
data class HomeBannerResponse(
    @SerializedName("result")
    val result: Result?
) {
    /**
     * result 객체
     */
    data class Result(
        @SerializedName("timeout")
        val timeout: HomeBannerTimeoutResponse?,
        @SerializedName("order")
        val order: ArrayList<String>?
    ) {
        /**
         * 홈 배너 타임아웃 응답
         */
        data class HomeBannerTimeoutResponse(
            @SerializedName("ADPOPCORN")
            val bizBoard: Int?,            // 비즈 보드(애드팝콘) 타임아웃
            @SerializedName("MOMENTO")
            val momento: Int?,                  // 모멘토 타임아웃
            @SerializedName("NAVER_POWER_LINK")
            val naverPowerLink: Int?        // 네이버 타임아웃
        )
    }
}
