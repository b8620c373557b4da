/*
 * Gson reads the "cashwalk" object into a nullable CashwalkConnectedInfo, which is null when the
 * key is absent.
 */
package com.garranix.garranix.api.model

import com.google.gson.annotations.SerializedName

data class ConnectedServiceInfo(
        @SerializedName("cashwalk")
        val cashwalkConnectedInfo: CashwalkConnectedInfo?
)
