/*
 * The "result" holds the updated UserInfo; the inherited ErrorResult fields are kept.
 */
package com.garranix.garranix.api.model

import com.google.gson.annotations.SerializedName

data class UserUpdateResult(
    @SerializedName("result")
    val result: UserInfo
) : ErrorResult()
