/*
 * Holds the lock-screen alarm's state in one StateFlow: the alarm and the delay in minutes, which
 * starts at 10. User actions are reported as events through triggerEvent. inputHealthAlarm must
 * supply the alarm first. Until then onSwipeRight and extendAlarm do nothing, and closeScreen
 * sends CloseAlarm.
 */
package com.garranix.garranix.v2.view.alarm.lock

import androidx.lifecycle.viewModelScope
import com.garranix.garranix.api.model.health_alarm.HealthAlarm
import com.garranix.garranix.model.common.ApiException
import com.garranix.garranix.usecase.healthalarm.ExtendHealthAlarmUseCase
import com.garranix.garranix.v2.base.vm.BasicViewModel
import com.garranix.garranix.v2.data.repository.healthalarm.HealthAlarmRepository
import com.garranix.garranix.v2.data.repository.healthalarm.HealthAlarmRepositoryImpl
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.joda.time.DateTime

/**
 * The lock-screen alarm: swipe to take the medicine (reward), re-register it some minutes later
 * (minus/plus in steps of 5, 5 to 60), or close it unchecked.
 */
internal class LockAlarmViewModel : BasicViewModel<LockAlarmEvent>() {
    private val repository: HealthAlarmRepository by lazy {
        HealthAlarmRepositoryImpl()
    }

    private val mutableUiState = MutableStateFlow(LockAlarmUiState(extendedTime = 10, healthAlarm = null))
    val uiStateFlow: StateFlow<LockAlarmUiState> = mutableUiState.asStateFlow()

    fun inputHealthAlarm(healthAlarm: HealthAlarm) {
        mutableUiState.update { it.copy(healthAlarm = healthAlarm) }
    }

    fun minusTime() {
        // From the start of 10: 5, then 5 again.
        mutableUiState.update { it.copy(extendedTime = (it.extendedTime - 5).coerceAtLeast(5)) }
    }

    fun plusTime() {
        // 55 becomes 60, and 60 stays 60; starting from 10, the delay stays a multiple of 5.
        mutableUiState.update { it.copy(extendedTime = (it.extendedTime + 5).coerceAtMost(60)) }
    }

    fun onSwipeRight() {
        mutableUiState.value.healthAlarm?.let { triggerEvent(LockAlarmEvent.SwipeRight(it)) }
    }

    fun closeScreen() {
        val healthAlarm = mutableUiState.value.healthAlarm
        // A null name is sent as an empty string.
        triggerEvent(if (healthAlarm == null) LockAlarmEvent.CloseAlarm else LockAlarmEvent.NotCheckAlarm(healthAlarm.name.orEmpty()))
    }

    fun extendAlarm() {
        val state = mutableUiState.value
        val healthAlarm = state.healthAlarm ?: return
        // The state is read once, so the event reports this delay even if it changes during the
        // request. The time is in the device's zone. Example: at 23:55 on the 31st with 10
        // minutes, the copy gets time "00:05" and the day argument is "1".
        val at = DateTime.now().plusMinutes(state.extendedTime)
        viewModelScope.launch {
            ExtendHealthAlarmUseCase(repository)
                .invoke(healthAlarm.copy(time = at.toString("HH:mm")), at.dayOfMonth.toString())
                .onSuccess { triggerEvent(LockAlarmEvent.ExtendAlarm(state.extendedTime)) }
                .onFailure { error ->
                    val errorCode = if (error is ApiException) error.predefinedErrorCode ?: error.statusCode else "600"
                    // The error code is the predefined code, else the HTTP status for an
                    // ApiException, else "600" for any other failure.
                    triggerEvent(LockAlarmEvent.FailedToExtendAlarm(errorCode.toString()))
                }
        }
    }
}
