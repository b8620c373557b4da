/*
 * Request body naming an alarm by id together with a time string, serialized by Gson.
 */
package com.garranix.garranix.api.model.health_alarm

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class HealthAlarmIntakeRequestDTO(
    @SerializedName("id")
    val id: Int,
    @SerializedName("time")
    val time: String
) : Serializable
