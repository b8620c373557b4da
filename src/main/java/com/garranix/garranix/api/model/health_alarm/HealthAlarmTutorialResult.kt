/*
 * Holds the tutorial image URL, which Gson fills from the JSON "permission" field.
 */
package com.garranix.garranix.api.model.health_alarm

import com.google.gson.annotations.SerializedName

data class HealthAlarmTutorialResult(
    @SerializedName("permission") val imageUrl: String
)
