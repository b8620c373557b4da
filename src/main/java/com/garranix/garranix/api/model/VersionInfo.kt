/*
 * Android version info: major and minor version strings plus an update URL, all nullable.
 */
package com.garranix.garranix.api.model

import com.google.gson.annotations.SerializedName

data class VersionInfo(
    @SerializedName("androidMajor")
    var majorVersion: String?,
    @SerializedName("androidMinor")
    var minorVersion: String?,
    @SerializedName("androidUpdateURL")
    var url: String?
)
