/*
 * Carries waist and BMI as nullable whole numbers under JSON keys WAIST and BMI.
 */
package com.garranix.garranix.model.checkup

import com.google.gson.annotations.SerializedName

data class Measure(
        @SerializedName("WAIST")
        var WAIST: Int?,
        @SerializedName("BMI")
        var BMI: Int?)
