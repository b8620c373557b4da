/*
 * Gson response whose JSON array under result becomes an ArrayList of Notice, extending
 * ErrorResult.
 */
package com.garranix.garranix.api.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class NoticeResult (
        @SerializedName("result") val result: ArrayList<Notice>) : ErrorResult()
