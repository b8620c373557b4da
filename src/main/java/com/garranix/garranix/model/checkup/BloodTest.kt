/*
 * Holds ten decimal values that Gson reads from JSON, each field bound through @SerializedName to
 * the key spelled the same as the field.
 */
package com.garranix.garranix.model.checkup

import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable Double, so a key absent from the JSON leaves that field null rather
 * than zero.
 */
data class BloodTest(
    @SerializedName("HMG")
    var HMG: Double?,
    @SerializedName("LDL_CHOLE")
    var LDL_CHOLE: Double?,
    @SerializedName("HDL_CHOLE")
    var HDL_CHOLE: Double?,
    @SerializedName("SGOT_AST")
    var SGOT_AST: Double?,
    @SerializedName("BLDS")
    var BLDS: Double?,
    @SerializedName("SGPT_ALT")
    var SGPT_ALT: Double?,
    @SerializedName("GAMMA_GTP")
    var GAMMA_GTP: Double?,
    @SerializedName("CREATININE")
    var CREATININE: Double?,
    @SerializedName("TOT_CHOLE")
    var TOT_CHOLE: Double?,
    @SerializedName("TRIGLYCERIDE")
    var TRIGLYCERIDE: Double?
)
