/*
 * Gson model for the quiz-status response, whose "result" object holds a single flag.
 */
package com.garranix.garranix.benefit.remote.model

import com.garranix.garranix.api.model.ErrorResult
import com.google.gson.annotations.SerializedName

data class IsSolvedAllAllowanceQuizDTOResult(
    @SerializedName("result")
    val isSolvedAllAllowanceQuizDTO: IsSolvedAllAllowanceQuizDTO,
) : ErrorResult() {
    /**
     * remaining is true while quizzes are left; the point data source inverts it.
     */
    inner class IsSolvedAllAllowanceQuizDTO(
        @SerializedName("remaining")
        val remaining: Boolean
    )
}
