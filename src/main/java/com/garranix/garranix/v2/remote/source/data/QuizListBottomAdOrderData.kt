/*
 * Holds an ordered list of string keys and an integer bizBoardTimeout value.
 */
package com.garranix.garranix.v2.remote.source.data

data class QuizListBottomAdOrderData (
    val order: List<String>,
    val bizBoardTimeout: Int
)
