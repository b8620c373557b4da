/*
 * Supplies AttendanceRepositoryImpl through a function-typed provider, with one shared companion
 * provider.
 */
package com.garranix.garranix.v2.vm

import com.garranix.garranix.v2.data.repository.attendance.AttendanceRepositoryImpl

internal class AttendanceRepositoryProvider : () -> AttendanceRepositoryImpl {
    /**
     * Builds a new repository on every call; nothing is cached here.
     */
    override fun invoke(): AttendanceRepositoryImpl {
        return AttendanceRepositoryImpl()
    }

    companion object {
        val instance = AttendanceRepositoryProvider()
    }
}
