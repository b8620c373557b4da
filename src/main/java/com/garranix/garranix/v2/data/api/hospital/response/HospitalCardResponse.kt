/*
 * Gson model for the waiting-reservation response, holding its result list alongside whatever
 * ErrorResult carries.
 */
package com.garranix.garranix.v2.data.api.hospital.response

import com.garranix.garranix.api.model.ErrorResult
import com.google.gson.annotations.SerializedName

/**
 * result is null when the JSON has no result key, and toHospitalCardList treats that as an empty
 * list.
 */
data class HospitalCardResponse(
    @SerializedName("result")
    var result: ArrayList<Result>?
) : ErrorResult() {
    /**
     * One reservation card; every field is nullable, so missing JSON values arrive as null and are
     * replaced with defaults later.
     */
    data class Result(
        @SerializedName("receiptId")
        var receiptId: String?,
        @SerializedName("reservationId")
        var reservationId: String?,
        @SerializedName("name")
        var name: String?,
        @SerializedName("waitingNumber")
        var waitingNumber: Int?,
        @SerializedName("status")
        var status: String?,
        @SerializedName("hospitalName")
        var hospitalName: String?,
        @SerializedName("hospitalId")
        var hospitalId: String?,
        @SerializedName("rewardable")
        var rewardable: Boolean?,
        @SerializedName("isReviewExist")
        var isReviewExist: Boolean?,
        @SerializedName("dateTime")
        var dateTime: String?,
    )
}
