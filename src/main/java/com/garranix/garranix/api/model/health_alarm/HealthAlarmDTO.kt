/*
 * Gson target for the alarm list response, where the result array is read into HealthAlarmItem
 * objects that toHealthAlarm copies field by field into HealthAlarm.
 */
package com.garranix.garranix.api.model.health_alarm

import com.garranix.garranix.api.model.ErrorResult
import com.google.gson.annotations.SerializedName

data class HealthAlarmDTO(
    @SerializedName("result")
    val result: List<HealthAlarmItem>
) : ErrorResult() {
    /**
     * Each field maps to the JSON key of the same name; only name and musicId are declared
     * nullable.
     */
    data class HealthAlarmItem(
        @SerializedName("id")
        val id: Int,
        @SerializedName("type")
        val type: String,
        @SerializedName("name")
        val name: String?,
        @SerializedName("time")
        val time: String,
        @SerializedName("intake")
        val intake: Boolean,
        @SerializedName("musicOn")
        val musicOn: Boolean,
        @SerializedName("musicId")
        val musicId: String?,
        @SerializedName("musicVolume")
        val musicVolume: Float,
        @SerializedName("vibrate")
        val vibrate: Boolean
    )
}
