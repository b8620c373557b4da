/*
 * Login response that puts the login payload under JSON key result and extends ErrorResult.
 */
package com.garranix.garranix.api.model

import com.google.gson.annotations.SerializedName

data class LoginResult(
    @SerializedName("result")
    val result: LoginInfoResult
) : ErrorResult()
