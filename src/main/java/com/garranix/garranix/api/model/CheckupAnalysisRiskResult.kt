/*
 * Wraps a CheckupAnalysisRisk read from the JSON "result" key, and extends ErrorResult.
 */
package com.garranix.garranix.api.model

import com.google.gson.annotations.SerializedName

data class CheckupAnalysisRiskResult(
    @SerializedName("result") val result: CheckupAnalysisRisk
): ErrorResult()
