package com.garranix.garranix.api.model.cpq

import com.garranix.garranix.api.model.ErrorResult
import com.garranix.garranix.model.cpq.domain.CpqQuizAnswer
import com.google.gson.annotations.SerializedName

/**
 * CPQ 퀴즈 답안 결과
 */
data class CpqAnswerResult(
    @SerializedName("result") val result: CpqQuizAnswer
) : ErrorResult()
