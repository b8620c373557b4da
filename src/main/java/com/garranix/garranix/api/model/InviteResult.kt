package com.garranix.garranix.api.model

import com.google.gson.annotations.SerializedName

/**
 * 초대하기 점수 관련 결과
 */
data class InviteResult(
    @SerializedName("result") val result: InviteInfo
): ErrorResult()
