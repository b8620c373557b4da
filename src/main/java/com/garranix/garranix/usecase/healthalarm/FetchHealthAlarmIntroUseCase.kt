/*
 * Loads the alarm tutorial data and falls back to a built-in image DTO when the repository call
 * fails. The caller therefore gets a plain value, never a Result.
 */
package com.garranix.garranix.usecase.healthalarm

import com.garranix.garranix.api.model.health_alarm.HealthAlarmTutorialDTO
import com.garranix.garranix.api.model.health_alarm.HealthAlarmTutorialResult
import com.garranix.garranix.api.model.health_alarm.toHealthAlarm
import com.garranix.garranix.v2.data.model.healthalarm.HealthAlarmTutorial
import com.garranix.garranix.v2.data.repository.healthalarm.HealthAlarmRepository

class FetchHealthAlarmIntroUseCase(private val healthAlarmRepository: HealthAlarmRepository) {
    suspend operator fun invoke(): HealthAlarmTutorial {
        val default = HealthAlarmTutorialDTO(
            result = HealthAlarmTutorialResult(
                imageUrl = "https://images.app.example/images/img_health_alarm_tutorial.png"
            )
        )

        val result = healthAlarmRepository.fetchHealthAlarmTutorial()

        // getOrElse replaces any failure with the default DTO, so toHealthAlarm runs on both
        // paths.
        return result.getOrElse { default }.toHealthAlarm()
    }
}
