/*
 * Holds an ordered list of string keys and an integer bizBoardTimeout value.
 */
package com.garranix.garranix.v2.remote.source.data

data class QuizMainBottomAdOrderData (
    val order: List<String>,
    val bizBoardTimeout: Int
)
