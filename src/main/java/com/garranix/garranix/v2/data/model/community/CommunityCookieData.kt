/*
 * Holds client details that Gson reads or writes under the @SerializedName keys: device maker,
 * model, OS and its version, app version, referral code, time and a web-view flag.
 */
package com.garranix.garranix.v2.data.model.community

import com.google.gson.annotations.SerializedName

/**
 * Every property is var, so values can be changed after construction.
 */
data class CommunityCookieData (
    @SerializedName("maker")
    var maker : String,
    @SerializedName("appVersion")
    var appVersion : String,
    @SerializedName("deviceOs")
    var deviceOs : String,
    @SerializedName("model")
    var model : String,
    @SerializedName("referralCode")
    var referralCode : String,
    @SerializedName("osVersion")
    var osVersion : String,
    @SerializedName("time")
    var time: String,
    @SerializedName("isWebView")
    var isWebView : Boolean
)
