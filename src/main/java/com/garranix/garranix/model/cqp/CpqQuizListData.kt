/*
 * Pairs a list of CpqQuizList rows with a separate coming string.
 */
package com.garranix.garranix.model.cqp

data class CpqQuizListData(var list: ArrayList<CpqQuizList>, var coming: String)
