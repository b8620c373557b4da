/*
 * Question kinds, each read by Gson from the JSON string that matches its constant name.
 */
package com.garranix.garranix.cpq.domain.model

import com.google.gson.annotations.SerializedName

enum class QuestionType {
    @SerializedName("LINK")
    LINK,

    @SerializedName("SEARCH")
    SEARCH,

    @SerializedName("FIND")
    FIND,

    @SerializedName("BASIC")
    BASIC,
}
