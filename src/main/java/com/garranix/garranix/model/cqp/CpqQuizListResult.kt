/*
 * Pairs a quiz list payload with the fields it inherits from ErrorResult.
 */
package com.garranix.garranix.model.cqp

import com.garranix.garranix.api.model.ErrorResult

data class CpqQuizListResult(
    var result: CpqQuizListData
) : ErrorResult()
