/*
 * Wraps the tutorial payload, which Gson reads from the JSON "result" object.
 */
package com.garranix.garranix.api.model.health_alarm

import com.google.gson.annotations.SerializedName

data class HealthAlarmTutorialDTO(
    @SerializedName("result") val result: HealthAlarmTutorialResult
)
