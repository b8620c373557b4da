/*
 * Carries one alarm's music choice and playback volume as a Gson-mapped, Serializable request; the
 * name and id may be null.
 */
package com.garranix.garranix.api.model.health_alarm

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class HealthAlarmMusicRequestDTO(
    @SerializedName("alarmId") val alarmId: Int,
    @SerializedName("musicName") val musicName: String?,
    @SerializedName("musicId") val musicId: String?,
    @SerializedName("musicVolume") val musicVolume: Float,
) : Serializable
