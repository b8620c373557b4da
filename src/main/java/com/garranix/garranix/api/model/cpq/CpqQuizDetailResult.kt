package com.garranix.garranix.api.model.cpq

import com.garranix.garranix.api.model.ErrorResult
import com.garranix.garranix.model.cpq.domain.CpqQuizDetail

/**
 * CPQ 퀴즈 상세 데이터
 */
data class CpqQuizDetailResult(
    var result: CpqQuizDetail
) : ErrorResult()
