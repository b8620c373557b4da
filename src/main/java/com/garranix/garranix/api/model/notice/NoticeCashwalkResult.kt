/*
 * Wraps the list of cashwalk notices that Gson reads from the JSON key "result".
 */
package com.garranix.garranix.api.model.notice

import com.google.gson.annotations.SerializedName

data class NoticeCashwalkResult(
    @SerializedName("result")
    val result: ArrayList<NoticeCashwalk>
)
