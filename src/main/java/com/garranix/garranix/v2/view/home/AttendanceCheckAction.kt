package com.garranix.garranix.v2.view.home

import com.garranix.garranix.v2.vm.MainViewModel

/** 현재 걸음이 출석 구간에 포함되면 출석 데이터를 갱신한다. */
internal class AttendanceCheckAction(private val m: MainViewModel) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        // The Boolean argument is ignored; every call refetches attendance data.
        m.getAttendanceData()
    }
}
