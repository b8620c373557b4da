/*
 * Quiz subtypes read by Gson from matching strings; they decide the solved-quiz timestamp.
 */
package com.garranix.garranix.cpq.domain.model

import com.google.gson.annotations.SerializedName

enum class QuizSubtype {
    @SerializedName("SHOP")
    SHOP,

    @SerializedName("QUESTION")
    QUESTION,

    @SerializedName("SAVE")
    SAVE
}
