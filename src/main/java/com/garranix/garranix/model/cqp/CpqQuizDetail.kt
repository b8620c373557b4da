/*
 * Groups winners, a Quiz and nullable keywords, with Gson filling the winners from the
 * "winnerList" key.
 */
package com.garranix.garranix.model.cqp

import com.google.gson.annotations.SerializedName

data class CpqQuizDetail(@SerializedName("winnerList") var list: ArrayList<Winner>, var quiz: Quiz, @SerializedName("keywords") var keywords: ArrayList<String>?)
