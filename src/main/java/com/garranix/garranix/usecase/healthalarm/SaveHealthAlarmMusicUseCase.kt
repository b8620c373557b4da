/*
 * Forwards the chosen alarm music to the repository for saving and returns its BooleanResult
 * wrapped in a Result, adding no checks of its own.
 */
package com.garranix.garranix.usecase.healthalarm

import com.garranix.garranix.api.model.BooleanResult
import com.garranix.garranix.v2.data.model.healthalarm.HealthAlarmMusic
import com.garranix.garranix.v2.data.repository.healthalarm.HealthAlarmRepository

class SaveHealthAlarmMusicUseCase(private val repository: HealthAlarmRepository) {
    suspend operator fun invoke(healthAlarmMusic: HealthAlarmMusic): kotlin.Result<BooleanResult> = repository.saveHealthAlarmMusic(healthAlarmMusic)
}
