/*
 * Wraps a UserInfoResult under "result" and inherits ErrorResult's fields.
 */
package com.garranix.garranix.api.model

import com.google.gson.annotations.SerializedName

data class UserResult(
    @SerializedName("result")
    val result: UserInfoResult
): ErrorResult()
