/*
 * Gson parses the attendance JSON into AttendanceResponse; every Result field is nullable, so a
 * missing key leaves null rather than failing. Note that the "attendancePoints" key fills the
 * attendedPoints property. toGetAttendanceResult turns Result into the non-null AttendanceResult.
 * containsEnabledState checks a list of AttendanceListData for an ENABLED box.
 */
package com.garranix.garranix.v2.data.api.attendance.response

import com.garranix.garranix.api.model.ErrorResult
import com.garranix.garranix.v2.view.home.attendance.AttendanceBox
import com.google.gson.annotations.SerializedName

data class AttendanceResponse(
    @SerializedName("result")
    val result: Result?
) : ErrorResult() {
    data class Result(
        @SerializedName("maxWinnerPoint")
        val maxWinnerPoint: Int?,
        @SerializedName("attendanceSteps")
        val attendanceSteps: java.util.ArrayList<Int>?,
        @SerializedName("attendanceCount")
        val attendanceCount: Int?,
        @SerializedName("date")
        val date: String?,
        @SerializedName("attendancePoints")
        val attendedPoints: ArrayList<Int>?,
        @SerializedName("timeGaps")
        val timeGaps: List<Long>? = null,
        @SerializedName("lottoRewards")
        val lottoRewards: List<Int>? = null,
        @SerializedName("maxWinnerLotto")
        val maxWinnerLotto: Int? = null
    )
}

/**
 * Returns true when at least one box is ENABLED. An empty list gives false on either branch.
 */
fun ArrayList<AttendanceListData>.containsEnabledState(): Boolean {
    return if (this.isNotEmpty()) {
        this.any { it.state == AttendanceBox.BoxState.ENABLED }
    } else {
        false
    }
}


/**
 * Replaces each null with a neutral value so AttendanceResult needs no null checks. For example, a
 * missing attendanceCount becomes 0 and missing attendanceSteps becomes a new empty ArrayList.
 */
fun AttendanceResponse.Result.toGetAttendanceResult(): AttendanceResult {
    return AttendanceResult(
        maxWinnerPoint = this.maxWinnerPoint ?: 0,
        attendanceSteps = this.attendanceSteps ?: arrayListOf(),
        attendanceCount = this.attendanceCount ?: 0,
        date = this.date ?: "",
        attendedPoints = this.attendedPoints ?: arrayListOf(),
        timeGaps = this.timeGaps ?: emptyList(),
        lottoRewards = this.lottoRewards ?: emptyList(),
        maxWinnerLotto = this.maxWinnerLotto ?: 0
    )
}
