/*
 * Holds one nullable integer code that Gson maps between key SMK_STAT_TYPE_RSPS_CD and property
 * BP_LWST.
 */
package com.garranix.garranix.model.checkup

import com.google.gson.annotations.SerializedName

data class Smoke(
        @SerializedName("SMK_STAT_TYPE_RSPS_CD")
        var BP_LWST: Int?)
