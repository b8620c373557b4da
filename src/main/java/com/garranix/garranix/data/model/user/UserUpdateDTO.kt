/*
 * Holds the UserInfo that Gson reads from the response's "result" key.
 */
package com.garranix.garranix.data.model.user

import com.garranix.garranix.api.model.UserInfo
import com.google.gson.annotations.SerializedName

data class UserUpdateDTO(
    @SerializedName("result")
    val result: UserInfo
)
