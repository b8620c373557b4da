/*
 * Quiz detail model for Gson, where SerializedName maps the JSON key winnerList onto list and the
 * other annotations repeat their property names.
 */
package com.garranix.garranix.model.cpq.domain

import com.google.gson.annotations.SerializedName

data class CpqQuizDetail(
    @SerializedName(value = "winnerList")
    var list: ArrayList<Winner>,

    var quiz: Quiz,

    @SerializedName(value = "keywords")
    var keywords: ArrayList<String>?,

    @SerializedName(value = "participationMethod")
    val participationMethod: List<ParticipationMethod>?,

    var participate: Int?
)
