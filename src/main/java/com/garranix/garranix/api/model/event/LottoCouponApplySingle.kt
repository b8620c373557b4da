/*
 * Holds a nullable currentStep and validDate; unlike its sibling models it does not extend
 * ErrorResult.
 */
package com.garranix.garranix.api.model.event

import com.google.gson.annotations.SerializedName

data class LottoCouponApplySingle(
    @SerializedName("currentStep") val currentStep: Int?,
    @SerializedName("validDate") val validDate: String?
)
