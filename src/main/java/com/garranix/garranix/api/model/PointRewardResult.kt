/*
 * Wraps one Reward under the "result" key, also extending ErrorResult.
 */
package com.garranix.garranix.api.model

import com.google.gson.annotations.SerializedName

data class PointRewardResult(
    @SerializedName("result")
    val result: Reward,
) : ErrorResult()
