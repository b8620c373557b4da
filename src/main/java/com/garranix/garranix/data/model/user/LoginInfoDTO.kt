package com.garranix.garranix.data.model.user

import com.garranix.garranix.api.model.LoginInfoResult
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class LoginInfoDTO(
    @SerializedName("result")
    @Contextual
    val result: LoginInfoResult
)
