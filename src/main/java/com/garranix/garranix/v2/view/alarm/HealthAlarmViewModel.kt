/*
 * Backs the health alarm screen by refreshing the stored alarm list for the current date through
 * RefreshHealthAlarmUseCase. It reports failures and permission prompts to the view as
 * HealthAlarmEvent values through triggerEvent.
 */
package com.garranix.garranix.v2.view.alarm

import androidx.lifecycle.viewModelScope
import com.garranix.garranix.model.common.ApiException
import com.garranix.garranix.usecase.healthalarm.RefreshHealthAlarmUseCase
import com.garranix.garranix.utils.PrefUtils
import com.garranix.garranix.v2.base.vm.BasicViewModel
import com.garranix.garranix.v2.data.repository.healthalarm.HealthAlarmRepository
import com.garranix.garranix.v2.data.repository.healthalarm.HealthAlarmRepositoryImpl
import java.net.UnknownHostException
import kotlinx.coroutines.launch
import org.joda.time.DateTime

class HealthAlarmViewModel : BasicViewModel<HealthAlarmEvent>() {
    private val repository: HealthAlarmRepository by lazy { HealthAlarmRepositoryImpl() }

    private fun reportError(error: Throwable) {
        // Maps an ApiException to its predefined code, or to its status code when that is null. A
        // missing host maps to 700 and anything else to 600.
        val errorCode = when (error) {
            is ApiException -> error.predefinedErrorCode ?: error.statusCode
            is UnknownHostException -> "700"
            else -> "600"
        }.toString()

        triggerEvent(HealthAlarmEvent.FailedToSaveMedia(errorCode))
    }

    /**
     * Recomputed on every access and zero-padded, while dayOfMonthString is not, so day 5 gives
     * "5".
     */
    private val todayDate: String
        get() = DateTime.now().toString("yyyy-MM-dd")

    private val dayOfMonthString: String
        get() = DateTime.now().dayOfMonth.toString()

    fun checkAlarmPermission() {
        // The default of true makes the first call after install show the prompt. The flag is
        // cleared first, so later calls stay silent.
        val firstSave = PrefUtils.preferences.getBoolean("PREF_HEALTH_ALARM_FIRST_SAVE", true)
        if (firstSave) {
            PrefUtils["PREF_HEALTH_ALARM_FIRST_SAVE"] = false
            triggerEvent(HealthAlarmEvent.ShowAlarmPermission)
        }
    }

    fun fetchLocalAlarmList() {
        viewModelScope.launch {
            RefreshHealthAlarmUseCase(repository)(todayDate, dayOfMonthString)
                .exceptionOrNull()?.let { reportError(it) }
        }
    }

    fun pushRefuseAlarm() {
        triggerEvent(HealthAlarmEvent.RefuseAlarmPermission)
    }

    fun showOverlayPermission() {
        triggerEvent(HealthAlarmEvent.ShowOverlayPermission)
    }
}
