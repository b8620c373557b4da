/*
 * Display state for one attendance box: its index, needed steps, BoxState, points and an optional,
 * reassignable click listener.
 */
package com.garranix.garranix.v2.data.api.attendance.response

import android.view.View

import com.garranix.garranix.v2.view.home.attendance.AttendanceBox

data class AttendanceListData(
    val index: Int,
    val needSteps: Int,
    val state: AttendanceBox.BoxState,
    val point: Int,
    var onClickListener: View.OnClickListener? = null
)
