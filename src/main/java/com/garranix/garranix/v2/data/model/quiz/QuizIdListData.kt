/*
 * Gson reads the JSON field "result" into this list of quiz ids.
 */
package com.garranix.garranix.v2.data.model.quiz

import com.google.gson.annotations.SerializedName

data class QuizIdListData(
	@SerializedName("result")
	val quizIdList: List<Long>
)
