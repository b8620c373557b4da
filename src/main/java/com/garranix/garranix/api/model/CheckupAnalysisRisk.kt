/*
 * With no SerializedName annotations, Gson matches the JSON keys risk and highRisk by property
 * name.
 */
package com.garranix.garranix.api.model

data class CheckupAnalysisRisk(
        val risk: String,
        val highRisk: String
)
