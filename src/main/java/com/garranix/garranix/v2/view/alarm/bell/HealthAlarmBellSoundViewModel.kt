/*
 * Holds the state of a screen for picking an alarm bell sound and volume in one StateFlow, and
 * loads the local media list as soon as it is created. The setters change that state inside
 * viewModelScope, while item clicks and saving run through throttle. Saving builds a
 * HealthAlarmMusic from the current snapshot and passes it to a use case. Results and failures
 * reach the UI as HealthAlarmBellSoundEvent values sent through triggerEvent. Before saving,
 * inputId must hold an integer string, because the save step calls toInt on alarmId.
 */
package com.garranix.garranix.v2.view.alarm.bell

import androidx.lifecycle.viewModelScope
import com.garranix.garranix.model.common.ApiException
import com.garranix.garranix.usecase.healthalarm.FetchLocalMediaUseCase
import com.garranix.garranix.usecase.healthalarm.SaveHealthAlarmMusicUseCase
import com.garranix.garranix.v2.base.vm.BasicViewModel
import com.garranix.garranix.v2.data.model.healthalarm.HealthAlarmMusic
import com.garranix.garranix.v2.data.model.healthalarm.HealthAlarmSoundItem
import com.garranix.garranix.v2.data.repository.healthalarm.HealthAlarmRepository
import com.garranix.garranix.v2.data.repository.healthalarm.HealthAlarmRepositoryImpl
import java.net.UnknownHostException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class HealthAlarmBellSoundViewModel : BasicViewModel<HealthAlarmBellSoundEvent>() {
    private val repository: HealthAlarmRepository by lazy {
        HealthAlarmRepositoryImpl()
    }

    /**
     * These are starting values only: the media list comes from the init load, and maxVolume,
     * volume and alarmId are replaced through the setters below.
     */
    private val _uiState: MutableStateFlow<HealthAlarmBellSoundUiState> =
        MutableStateFlow(
            HealthAlarmBellSoundUiState(
                mediaList = emptyList(),
                volume = 0,
                maxVolume = 15,
                selectedMusicId = 0,
                selectedMusic = null,
                alarmId = "0",
                currentVolume = 0,
            )
        )
    val uiStateFlow: StateFlow<HealthAlarmBellSoundUiState> = _uiState.asStateFlow()

    init {
        viewModelScope.launch {
            FetchLocalMediaUseCase(repository)().onSuccess { list ->
                _uiState.update { it.copy(mediaList = list) }
            }.onFailure {
                // "700": no network host, "600": any other non-API failure
                val errorCode = when (it) {
                    is ApiException -> it.predefinedErrorCode ?: it.statusCode
                    is UnknownHostException -> "700"
                    else -> "600"
                }
                triggerEvent(HealthAlarmBellSoundEvent.FailedToLoadMedia(errorCode.toString()))
            }
        }
    }

    fun dismiss() {
        triggerEvent(HealthAlarmBellSoundEvent.MoveToMain)
    }

    fun inputId(id: String) {
        viewModelScope.launch {
            _uiState.update { it.copy(alarmId = id) }
        }
    }

    fun setMaxVolume(maxVolume: Int) {
        viewModelScope.launch {
            _uiState.update { it.copy(maxVolume = maxVolume) }
        }
    }

    fun setCurrentVolume(volume: Int) {
        viewModelScope.launch {
            // currentVolume keeps the level that soundOnOff restores on unmute, so this setter
            // writes it along with the live volume.
            _uiState.update { it.copy(volume = volume, currentVolume = volume) }
        }
    }

    fun clickSoundItem(clickItem: HealthAlarmSoundItem) {
        throttle {
            // Clicking an already checked item changes nothing. Otherwise, with ids 1, 2 and 3 and
            // item 1 checked, clicking 3 leaves only 3 checked and sets selectedMusicId to 3.
            if (!clickItem.checked) {
                _uiState.update {
                    it.copy(
                        mediaList = it.mediaList.map { item ->
                            item.copy(checked = item.id == clickItem.id)
                        },
                        selectedMusicId = clickItem.id.toInt(),
                        selectedMusic = clickItem,
                    )
                }
            }
        }
    }

    fun soundOnOff() {
        viewModelScope.launch {
            _uiState.update {
                // If muted with currentVolume 7, volume becomes 7; if muted with currentVolume 0,
                // it becomes 1 so the sound is audible; if not muted, volume becomes 0.
                // currentVolume is not changed here.
                val volume = if(it.isMuted) {
                    if(it.currentVolume == 0) 1 else it.currentVolume
                } else 0
                it.copy(volume = volume)
            }
        }
    }

    /**
     * Only volume changes here, so a later unmute restores the last setCurrentVolume value rather
     * than this one.
     */
    fun setSeekBarValue(volume: Int) {
        viewModelScope.launch {
            _uiState.update { it.copy(volume = volume) }
        }
    }

    fun saveHealthAlarmMusic() {
        throttle {
            // When no sound has been chosen, musicName and musicId are null.
            val healthAlarmMusic = HealthAlarmMusic(
                alarmId = uiState.alarmId.toInt(),
                musicName = uiState.selectedMusic?.title,
                musicId = uiState.selectedMusic?.id,
                musicVolume = uiState.volume.toFloat()
            )
            // On success the screen is closed through MoveToMain; failures map to error codes the
            // same way as the init load.
            SaveHealthAlarmMusicUseCase(repository)(healthAlarmMusic).onSuccess {
                triggerEvent(HealthAlarmBellSoundEvent.MoveToMain)
            }.onFailure {
                val errorCode = when (it) {
                    is ApiException -> it.predefinedErrorCode ?: it.statusCode
                    is UnknownHostException -> "700"
                    else -> "600"
                }
                triggerEvent(HealthAlarmBellSoundEvent.FailedToSaveMedia(errorCode.toString()))
            }
        }
    }

    /**
     * Each access reads the latest value of the flow, so the save step sees any updates made
     * before it.
     */
    private val uiState: HealthAlarmBellSoundUiState
        get() = uiStateFlow.value
}
