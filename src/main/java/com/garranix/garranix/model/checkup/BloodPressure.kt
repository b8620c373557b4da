/*
 * Gson fills two nullable integers from the JSON keys BP_LWST and BP_HIGH.
 */
package com.garranix.garranix.model.checkup

import com.google.gson.annotations.SerializedName

data class BloodPressure(
    @SerializedName("BP_LWST")
    var BP_LWST: Int?,
    @SerializedName("BP_HIGH")
    var BP_HIGH: Int?
)
