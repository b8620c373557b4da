/*
 * Exposes the repository's local media list as one suspend call returning sound items, with
 * failures carried inside the Result.
 */
package com.garranix.garranix.usecase.healthalarm

import com.garranix.garranix.v2.data.model.healthalarm.HealthAlarmSoundItem
import com.garranix.garranix.v2.data.repository.healthalarm.HealthAlarmRepository

// 로컬 미디어 받아오기
class FetchLocalMediaUseCase(private val repository: HealthAlarmRepository) {
    suspend operator fun invoke(): kotlin.Result<List<HealthAlarmSoundItem>> = repository.fetchLocalMediaList()
}
