/*
 * Gson-serialized, Java-serializable request body that sends a step index, a date string and a
 * previous point value.
 */
package com.garranix.garranix.v2.data.api.attendance.request

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class AttendancePointDoubleRequestDTO(
    @SerializedName("stepIndex")
    val stepIndex: Int,
    @SerializedName("date")
    val date: String,
    @SerializedName("prevPoint")
    val prevPoint: Int
) : Serializable
