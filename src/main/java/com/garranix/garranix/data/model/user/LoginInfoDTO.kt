package com.garranix.garranix.data.model.user

import com.garranix.garranix.api.model.LoginInfoResult
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class LoginInfoDTO(
    @SerializedName("result")
    @kotlinx.serialization.Contextual val result: LoginInfoResult
)
