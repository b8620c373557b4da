/*
 * Wraps one UserInfo under the "result" key, also extending ErrorResult.
 */
package com.garranix.garranix.api.model

import com.google.gson.annotations.SerializedName

data class ProfileResult(
    @SerializedName("result")
    val result: UserInfo,
) : ErrorResult()
