package com.garranix.garranix.api.model.simple_auth

import com.garranix.garranix.model.health.MedicineHistoryResult
import com.google.gson.annotations.SerializedName

/**
 * 캐시닥 서버로부터 받아오는 간편인증 결과 json의 data 구조를 받아오기 위한 dataclass
 */
data class TreatmentSimpleResult(
        @SerializedName("errCode")
        val errCode: String?,
        @SerializedName("errMsg")
        val errMsg: String?,
        @SerializedName("result")
        val result: String?,
        @SerializedName("data")
        val data: MedicineHistoryResult?,
        @SerializedName("callbackId")
        val callbackId: String?,
        @SerializedName("callbackType")
        val callbackType: String?,
        @SerializedName("callbackData")
        val callbackData: String?,
        @SerializedName("timeout")
        val timeout: Int?
)
