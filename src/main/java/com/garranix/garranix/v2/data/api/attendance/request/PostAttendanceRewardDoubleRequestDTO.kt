/*
 * Request body that Gson serializes for the attendance reward double call, with a failure flag, a
 * date string and the current step.
 */
package com.garranix.garranix.v2.data.api.attendance.request

import com.google.gson.annotations.SerializedName

data class PostAttendanceRewardDoubleRequestDTO(
    @SerializedName("isFailed")
    val isFailed: Boolean,
    @SerializedName("date")
    val date: String,
    @SerializedName("currentStep")
    val currentStep: Int
)
