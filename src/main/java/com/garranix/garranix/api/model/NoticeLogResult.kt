/*
 * Gson response whose JSON key result holds a single boolean, extending ErrorResult.
 */
package com.garranix.garranix.api.model

import com.google.gson.annotations.SerializedName

data class NoticeLogResult(
        @SerializedName("result") val result: Boolean) : ErrorResult()
