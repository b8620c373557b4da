/*
 * Gson shape of the server time payload, read from its "timestamp" key.
 */
package com.garranix.garranix.common.remote.model

import com.google.gson.annotations.SerializedName

data class ServerTimeResult(
    @SerializedName("timestamp")
    val timestamp: Long
)
