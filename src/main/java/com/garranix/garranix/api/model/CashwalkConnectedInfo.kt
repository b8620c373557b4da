/*
 * Holds the Cashwalk link data parsed by Gson: a code and a connection time, kept as nullable
 * strings.
 */
package com.garranix.garranix.api.model

import com.google.gson.annotations.SerializedName

data class CashwalkConnectedInfo(
        @SerializedName("code")
        val code: String?,
        @SerializedName("connectedAt")
        val connectedAt: String?
)
