/*
 * Holds an id list and a type for Gson, with an access token filled from preferences by default.
 */
package com.garranix.garranix.model

import com.garranix.garranix.utils.PrefUtils
import com.google.gson.annotations.SerializedName

data class NoticeLog (
        @SerializedName("ids")
        var idList: ArrayList<String>,
        @SerializedName("type")
        var type: String,
        // Defaults to the stored user token
        @SerializedName("access_token")
        var accessToken: String = PrefUtils.preferences.getString("PREF_USER_TOKEN", "") as String
)
