/*
 * Deletes the attendance check through MainViewModel's attendance repository.
 */
package com.garranix.garranix.v2.vm

internal suspend fun MainViewModel.deleteAttendanceCheck() = attendanceRepo.deleteAttendanceCheck()
