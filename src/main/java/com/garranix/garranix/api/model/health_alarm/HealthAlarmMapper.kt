/*
 * Converts alarms between the network DTO, the HealthAlarm model and the Room entity, and wraps a
 * tutorial image URL in HealthAlarmTutorial.
 */
package com.garranix.garranix.api.model.health_alarm

import com.garranix.garranix.repo.room.HealthAlarmEntity
import com.garranix.garranix.v2.data.model.healthalarm.HealthAlarmTutorial

fun HealthAlarmDTO.toHealthAlarm(): List<HealthAlarm> =
    result.map {
        HealthAlarm(
            it.id,
            it.type,
            it.name,
            it.time,
            it.intake,
            it.musicOn,
            it.musicId,
            it.musicVolume,
            it.vibrate
        )
    }

/**
 * The entity keeps no type or intake, so these two fields are lost here, while day is stored
 * alongside the alarm.
 */
fun HealthAlarm.toHealthAlarmEntity(day: String): HealthAlarmEntity =
    HealthAlarmEntity(this.id, this.name, this.time, this.musicOn, this.musicId, this.musicVolume, this.vibrate, day)

/**
 * The two dropped fields come back as an empty type and intake false, so a
 * model-to-entity-to-model round trip does not keep their values.
 */
fun HealthAlarmEntity.toHealthAlarm(): HealthAlarm =
    HealthAlarm(
        this.id,
        "",
        this.name,
        this.time,
        false,
        this.musicOn,
        this.musicId,
        this.musicVolume,
        this.vibrate
    )

fun HealthAlarmTutorialDTO.toHealthAlarm() = HealthAlarmTutorial(this.result.imageUrl)
