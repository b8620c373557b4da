/*
 * Wraps a single CpqQuizDetail as result in a subclass of ErrorResult.
 */
package com.garranix.garranix.model.cqp

import com.garranix.garranix.api.model.ErrorResult

data class CpqQuizDetailResult(var result: CpqQuizDetail) : ErrorResult()
