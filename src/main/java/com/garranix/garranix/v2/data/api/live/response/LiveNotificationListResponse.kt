/*
 * Gson model whose "result" array maps to a list of strings, on top of the ErrorResult base.
 */
package com.garranix.garranix.v2.data.api.live.response

import com.garranix.garranix.api.model.ErrorResult
import com.google.gson.annotations.SerializedName

data class LiveNotificationListResponse (
    @SerializedName("result")
    var result: ArrayList<String>
): ErrorResult()
