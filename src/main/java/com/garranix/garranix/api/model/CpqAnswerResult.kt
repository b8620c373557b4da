/*
 * Wraps the CpqQuizAnswer found under the JSON "result" key, and extends ErrorResult.
 */
package com.garranix.garranix.api.model

import com.garranix.garranix.model.cqp.CpqQuizAnswer
import com.google.gson.annotations.SerializedName

data class CpqAnswerResult(
    @SerializedName("result") val result: CpqQuizAnswer
): ErrorResult()
