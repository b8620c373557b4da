/*
 * Gson target for an intake response, whose result object holds a point count and a flag for
 * whether it was rewarded.
 */
package com.garranix.garranix.api.model.health_alarm

import com.garranix.garranix.api.model.ErrorResult
import com.google.gson.annotations.SerializedName

data class HealthAlarmIntakeDTO(
    @SerializedName("result")
    val result: HealthAlarmIntake
) : ErrorResult() {
    data class HealthAlarmIntake(
        @SerializedName("point")
        val point: Int,
        @SerializedName("isRewarded")
        val isRewarded: Boolean
    )
}
