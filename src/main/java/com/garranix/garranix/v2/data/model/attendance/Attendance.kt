/*
 * Attendance record mapped by Gson; every field is nullable, so a missing key leaves that field
 * null.
 */
package com.garranix.garranix.v2.data.model.attendance

import com.google.gson.annotations.SerializedName

data class Attendance(
    @SerializedName("date")
    val date: String?,
    @SerializedName("step")
    val step: Int?,
    @SerializedName("isFailedShowAd")
    val isFailedShowAd : Boolean?
)
