/*
 * Drives the attendance reward dialog by posting an attendance check or a double-reward request
 * through the repository and exposing the result through postAttendance. One-shot UI events such
 * as dismissal go out on eventFlow. Failures become a string code that is passed to emitError,
 * paired with ERROR_ATTENDANCE_POST. Both request paths write to the same result flow, so a
 * double-reward response replaces the earlier attendance result.
 */
package com.garranix.garranix.v2.view.home.attendance

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.model.common.ApiException
import com.garranix.garranix.v2.base.vm.BaseViewModel
import com.garranix.garranix.v2.data.api.attendance.response.PostAttendanceResult
import com.garranix.garranix.v2.data.model.attendance.Attendance
import com.garranix.garranix.v2.data.repository.attendance.AttendanceRepository
import com.garranix.garranix.v2.data.repository.attendance.AttendanceRepositoryImpl
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import java.net.UnknownHostException

class AttendanceRewardViewModel : BaseViewModel() {

    /**
     * Has no replay or buffer, so emit suspends until collectors take the event, and an event
     * emitted while nothing collects is lost.
     */
    private val mutableEventFlow = MutableSharedFlow<AttendanceRewardEvent>()
    val eventFlow: SharedFlow<AttendanceRewardEvent> = mutableEventFlow.asSharedFlow()

    companion object {
        const val ERROR_ATTENDANCE_POST: String = "ERROR_ATTENDANCE_POST"
    }

    /**
     * Created on first use, so no repository exists until a request is made.
     */
    private val repository: AttendanceRepository by lazy {
        AttendanceRepositoryImpl()
    }
    /**
     * Starts as null until a request succeeds; as a StateFlow it skips a value equal to the
     * current one.
     */
    private val mutablePostAttendance = MutableStateFlow<PostAttendanceResult?>(null)
    val postAttendance: StateFlow<PostAttendanceResult?> = mutablePostAttendance.asStateFlow()

    override fun onCreate() {
    }

    /**
     * Emission is gated by throttle and runs on viewModelScope, so a pending emit is cancelled
     * when the ViewModel is cleared.
     */
    private fun emitEvent(event: AttendanceRewardEvent) {
        throttle {
            viewModelScope.launch {
                mutableEventFlow.emit(event)
            }
        }
    }

    fun finish() {
        emitEvent(AttendanceRewardEvent.DismissDialog)
    }

    fun postAttendanceData(attendance: Attendance) {
        launch {
            repository.postAttendanceCheck(attendance)
                .onSuccess {
                    mutablePostAttendance.emit(it)
                }
                .onFailure {
                    // Maps the failure to a code: an ApiException gives its predefined code or
                    // else its status code, a failed host lookup gives "700", and anything else is
                    // logged to analytics with its message and gives "600".
                    val errorCode = if (it is ApiException) {
                        it.predefinedErrorCode ?: it.statusCode
                    } else if (it is UnknownHostException) {
                        "700"
                    } else {
                        val bundle =
                            Bundle().apply { putString("ErrorMessage", it.localizedMessage) }
                        GarranixApp.fireBaseEventWithBundle(
                            "\ucd9c\uc11d\uccb4\ud06c_API_\uc2e4\ud328_AOS",
                            bundle
                        )
                        "600"
                    }
                    emitError(Pair(ERROR_ATTENDANCE_POST, errorCode))
                }
        }
    }

    /**
     * Sends the date, count and double flag, then publishes only the returned lottoCount into the
     * same result flow used by postAttendanceData, with the second field set to false.
     */
    fun requestAttendanceRewardDouble(date: String, count: Int, isDouble: Boolean) {
        throttle {
            repository.postAttendanceDouble(
                date, count, isDouble
            )
                .onSuccess {
                    mutablePostAttendance.emit(
                        PostAttendanceResult(
                            it.lottoCount,
                            false
                        )
                    )
                }
                .onFailure {
                    // Same error mapping as postAttendanceData, but logged under a separate
                    // analytics event name.
                    val errorCode = if (it is ApiException) {
                        it.predefinedErrorCode ?: it.statusCode
                    } else if (it is UnknownHostException) {
                        "700"
                    } else {
                        val bundle =
                            Bundle().apply { putString("ErrorMessage", it.localizedMessage) }
                        GarranixApp.fireBaseEventWithBundle(
                            "\ucd9c\uc11d\uccb4\ud06c_2\ubc30_\ub9ac\uc6cc\ub4dc_API_\uc2e4\ud328_AOS",
                            bundle
                        )
                        "600"
                    }
                    emitError(Pair(ERROR_ATTENDANCE_POST, errorCode))
                }
        }
    }
}
