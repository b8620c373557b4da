/*
 * Wraps a list of CpqQuizBoxResult entries as result in a subclass of ErrorResult.
 */
package com.garranix.garranix.model.cqp

import com.garranix.garranix.api.model.ErrorResult

data class CpqQuizBox(var result: ArrayList<CpqQuizBoxResult>) : ErrorResult()
