/*
 * Gson-mapped holder for the ad banner type string under the key mainBottom.
 */
package com.garranix.garranix.model

import com.google.gson.annotations.SerializedName

data class AdBannerType (
    @SerializedName("mainBottom") val mainBottom : String,
)
