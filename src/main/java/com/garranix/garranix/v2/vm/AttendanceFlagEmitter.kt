/*
 * Forwards a boolean attendance-deleted flag to MainViewModel's debugAttendanceDeleted flow for
 * collectors.
 */
package com.garranix.garranix.v2.vm

internal suspend fun MainViewModel.emitAttendanceDeletedFlow(it: Boolean) {
    debugAttendanceDeleted.emit(it)
}
