/*
 * Holds the InviteInfo that Gson reads from the JSON "result" key.
 */
package com.garranix.garranix.data.model.user

import com.garranix.garranix.api.model.InviteInfo
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class InviteDTO(
    @SerializedName("result")
    val result: InviteInfo
) : Serializable
