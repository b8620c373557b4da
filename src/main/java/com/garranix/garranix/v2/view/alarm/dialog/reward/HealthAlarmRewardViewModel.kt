/*
 * Posts a health alarm reward claim through a use case and exposes the awarded point count as a
 * state flow. Success copies the point into the UI state. Failure maps the error to a code string
 * and sends it as a one-off dialog event, the same channel close uses.
 */
package com.garranix.garranix.v2.view.alarm.dialog.reward

import androidx.lifecycle.viewModelScope
import com.garranix.garranix.model.common.ApiException
import com.garranix.garranix.usecase.healthalarm.FetchHealthAlarmRewardUseCase
import com.garranix.garranix.v2.base.vm.BasicViewModel
import com.garranix.garranix.v2.data.repository.healthalarm.HealthAlarmRepository
import com.garranix.garranix.v2.data.repository.healthalarm.HealthAlarmRepositoryImpl
import java.net.UnknownHostException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class HealthAlarmRewardViewModel : BasicViewModel<HealthAlarmRewardDialogEvent>() {
    /**
     * Created on first use, so no repository is built until a reward is posted.
     */
    private val repository: HealthAlarmRepository by lazy {
        HealthAlarmRepositoryImpl()
    }

    /**
     * Starts with point null, so observers see no point until the first successful reward.
     */
    private val mutableUiState = MutableStateFlow(HealthAlarmRewardUiState(point = null))
    val uiStateFlow: StateFlow<HealthAlarmRewardUiState> = mutableUiState.asStateFlow()

    fun close() {
        triggerEvent(HealthAlarmRewardDialogEvent.CloseDialog)
    }

    fun postReward(
        userHealthAlarmCheckId: Int,
        time: String
    ) {
        viewModelScope.launch {
            FetchHealthAlarmRewardUseCase(repository)
                .invoke(
                    userHealthAlarmCheckId,
                    time
                )
                .onSuccess {
                    mutableUiState.update { uiState ->
                        uiState.copy(point = it.result.point)
                    }
                }
                .onFailure { error ->
                    val errorCode = when(error) {
                        is ApiException -> error.predefinedErrorCode ?: error.statusCode
                        is UnknownHostException -> "700"
                        else -> "600"
                    }

                    // The code is the ApiException's predefined code, or else its status code; a
                    // missing host gives 700 and anything else 600. The toString call turns
                    // whichever type results into a string.
                    triggerEvent(HealthAlarmRewardDialogEvent.FailedToReward(errorCode.toString()))
                }
        }
    }
}
