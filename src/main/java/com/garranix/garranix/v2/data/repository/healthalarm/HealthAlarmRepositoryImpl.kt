/*
 * Implements the health alarm repository by passing each call unchanged to one of two data
 * sources, one remote and one local, and returning that source's Result as is. Fetching the daily
 * list or the tutorial, saving music and posting intake go to the remote source, and every other
 * method goes to the local one. The class adds no caching or syncing, so a fetched list reaches
 * the device only if the caller then passes it to saveHealthAlarm.
 */
package com.garranix.garranix.v2.data.repository.healthalarm

import com.garranix.garranix.api.model.BooleanResult
import com.garranix.garranix.api.model.health_alarm.HealthAlarm
import com.garranix.garranix.api.model.health_alarm.HealthAlarmIntakeDTO
import com.garranix.garranix.api.model.health_alarm.HealthAlarmTutorialDTO
import com.garranix.garranix.repo.room.HealthAlarmEntity
import com.garranix.garranix.v2.data.model.healthalarm.HealthAlarmMusic
import com.garranix.garranix.v2.data.model.healthalarm.HealthAlarmSoundItem
import com.garranix.garranix.v2.data.repository.healthalarm.local.HealthAlarmLocalDataSource
import com.garranix.garranix.v2.data.repository.healthalarm.local.HealthAlarmLocalDataSourceImpl
import com.garranix.garranix.v2.data.repository.healthalarm.remote.HealthAlarmRemoteDataSource
import com.garranix.garranix.v2.data.repository.healthalarm.remote.HealthAlarmRemoteDataSourceImpl

class HealthAlarmRepositoryImpl : HealthAlarmRepository{
    /**
     * Both sources are built when the repository is created, so each repository instance holds its
     * own pair, and the implementations used can only be changed in this class.
     */
    private val remoteDataSource : HealthAlarmRemoteDataSource = HealthAlarmRemoteDataSourceImpl()
    private val localDataSource : HealthAlarmLocalDataSource = HealthAlarmLocalDataSourceImpl()
    override suspend fun fetchRemoteDailyHealthAlarm(
        date: String,
    ): Result<List<HealthAlarm>> =
        remoteDataSource.fetchHealthAlarmList(
            date = date
        )

    override suspend fun localFetchDailyHealthAlarm(): Result<List<HealthAlarmEntity>> =
        localDataSource.fetchLocalHealthAlarmList()


    override suspend fun fetchHealthAlarmTutorial(): Result<HealthAlarmTutorialDTO> =
        remoteDataSource.fetchHealthAlarmTutorial()

    /**
     * Despite its name, this save goes through the remote source and is not stored locally.
     */
    override suspend fun saveHealthAlarmMusic(healthAlarmMusic: HealthAlarmMusic): Result<BooleanResult> =
        remoteDataSource.saveHealthAlarmMusic(healthAlarmMusic = healthAlarmMusic)

    override suspend fun postIntake(
        id : Int,
        time : String
    ): Result<HealthAlarmIntakeDTO> =
        remoteDataSource.postIntake(
            id = id,
            time = time
        )

    /**
     * Goes to the local source even though the list is the server model type HealthAlarm.
     */
    override suspend fun saveHealthAlarm(healthAlarmList: List<HealthAlarm>): Result<Unit> =
        localDataSource.saveHealthAlarm(
            healthAlarmList = healthAlarmList,
        )

    override suspend fun deleteHealthAlarm(healthAlarmList: List<HealthAlarmEntity>): Result<Unit> =
        localDataSource.deleteHealthAlarm(
            healthAlarmList = healthAlarmList
        )

    override suspend fun fetchLocalMediaList(): Result<List<HealthAlarmSoundItem>> =
        localDataSource.fetchLocalMediaList()

    override suspend fun addLocalAlarmList(healthAlarmList: List<HealthAlarmEntity>): Result<Unit> =
        localDataSource.addLocalHealthAlarmList(
            healthAlarmList = healthAlarmList
        )

    /**
     * Calls deleteAllAlarmList with no argument, unlike deleteHealthAlarm, which passes on the
     * given entities.
     */
    override suspend fun deleteLocalHealthAlarmList(): Result<Unit> =
        localDataSource.deleteAllAlarmList()

}
