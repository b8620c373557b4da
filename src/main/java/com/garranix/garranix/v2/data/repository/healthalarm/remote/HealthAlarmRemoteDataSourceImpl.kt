/*
 * Implements the remote health alarm source over a Retrofit HealthAlarmAPI. Each method runs its
 * call inside runCatching, so any thrown exception becomes a failed Result. The list, intake and
 * music calls also turn a non-null error field in the response into an exception. Request DTOs are
 * built from the method arguments before each call.
 */
package com.garranix.garranix.v2.data.repository.healthalarm.remote

import com.garranix.garranix.api.RetrofitCreator
import com.garranix.garranix.api.model.BooleanResult
import com.garranix.garranix.api.model.toApiException
import com.garranix.garranix.api.model.health_alarm.HealthAlarm
import com.garranix.garranix.api.model.health_alarm.HealthAlarmIntakeDTO
import com.garranix.garranix.api.model.health_alarm.HealthAlarmIntakeRequestDTO
import com.garranix.garranix.api.model.health_alarm.HealthAlarmMusicRequestDTO
import com.garranix.garranix.api.model.health_alarm.HealthAlarmTutorialDTO
import com.garranix.garranix.api.model.health_alarm.toHealthAlarm
import com.garranix.garranix.common.extensions.getOrThrow
import com.garranix.garranix.v2.data.api.healthalarm.HealthAlarmAPI
import com.garranix.garranix.v2.data.model.healthalarm.HealthAlarmMusic

class HealthAlarmRemoteDataSourceImpl: HealthAlarmRemoteDataSource{

    /**
     * Created once per instance through createV3 and shared by every call.
     */
    private val api = RetrofitCreator.createV3(HealthAlarmAPI::class.java)

    override suspend fun fetchHealthAlarmTutorial(): Result<HealthAlarmTutorialDTO> = runCatching {
        // Returns the DTO as it comes, without the error-field check the other calls make.
        api.fetchHealthAlarmIntro()
    }

    override suspend fun fetchHealthAlarmList(date: String): Result<List<HealthAlarm>> = runCatching {
        api.fetchHealthAlarmDaily(date = date).getOrThrow().run {
            error?.let {
                // Throwing inside runCatching makes this the Result's failure cause.
                throw it.toApiException()
            }
            result.map { it }
            // The block's value comes from converting the whole response with toHealthAlarm.
            toHealthAlarm()
        }
    }

    override suspend fun postIntake(id: Int, time: String): Result<HealthAlarmIntakeDTO> = runCatching {
        api.postIntake(
            body = HealthAlarmIntakeRequestDTO(
                id = id,
                time = time
            )
        ).getOrThrow().run {
            error?.let {
                throw it.toApiException()
            }
            // When there is no error, the response DTO itself is the success value.
            this
        }
    }


    override suspend fun saveHealthAlarmMusic(
        healthAlarmMusic: HealthAlarmMusic
    ): Result<BooleanResult> = runCatching {
        api.saveHealthAlarmMusic(
            body = HealthAlarmMusicRequestDTO(
                alarmId = healthAlarmMusic.alarmId,
                musicName = healthAlarmMusic.musicName,
                musicId = healthAlarmMusic.musicId,
                musicVolume = healthAlarmMusic.musicVolume
            )
        ).getOrThrow().run {
            error?.let {
                throw it.toApiException()
            }
            this
        }
    }
}
