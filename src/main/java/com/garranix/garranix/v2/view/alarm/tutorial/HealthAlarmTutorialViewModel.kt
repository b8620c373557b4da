/*
 * Drives the health alarm tutorial screen. It exposes a read-only state flow whose image URL is
 * filled once by a fetch started at construction. Its three public methods each send one fixed
 * tutorial event through triggerEvent and touch no state.
 */
package com.garranix.garranix.v2.view.alarm.tutorial

import androidx.lifecycle.viewModelScope
import com.garranix.garranix.usecase.healthalarm.FetchHealthAlarmIntroUseCase
import com.garranix.garranix.v2.base.vm.BasicViewModel
import com.garranix.garranix.v2.data.repository.healthalarm.HealthAlarmRepository
import com.garranix.garranix.v2.data.repository.healthalarm.HealthAlarmRepositoryImpl
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class HealthAlarmTutorialViewModel : BasicViewModel<HealthAlarmTutorialEvent>() {

    /**
     * Lazy, so the repository is only built when the init fetch first reads it.
     */
    private val repository: HealthAlarmRepository by lazy { HealthAlarmRepositoryImpl() }

    /**
     * Starts with an empty imageUrl, so collectors see that value until the init fetch writes the
     * fetched URL.
     */
    private val mutableUiState = MutableStateFlow(
        HealthAlarmTutorialUiState(imageUrl = "")
    )

    /**
     * Kept private; the public getter below hands out the read-only view, so only this class
     * writes state.
     */
    private val uiState = mutableUiState.asStateFlow()

    val uiStateFlow: StateFlow<HealthAlarmTutorialUiState>
        get() = uiState

    fun moveToPrescription() {
        triggerEvent(HealthAlarmTutorialEvent.MoveToPrescription)
    }

    fun moveToNutrient() {
        triggerEvent(HealthAlarmTutorialEvent.MoveToNutrient)
    }

    fun showAddAlarmDialog() {
        triggerEvent(HealthAlarmTutorialEvent.ShowAddHealthAlarmDialog)
    }

    init {
        // The launch is tied to viewModelScope, so the fetch is cancelled if the view model is
        // cleared first.
        viewModelScope.launch {
            // The use case is built and called inside the update lambda, and the lambda's result
            // replaces the whole state, here only imageUrl.
            mutableUiState.update {
                currentState ->
                val invoke = FetchHealthAlarmIntroUseCase(repository)
                val result = invoke()

                currentState.copy(imageUrl = result.imageUrl)
            }
        }
    }
}
