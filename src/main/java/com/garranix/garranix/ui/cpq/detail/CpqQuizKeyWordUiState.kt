/*
 * Holds a list of keyword strings as UI state, empty unless a list is passed in.
 */
package com.garranix.garranix.ui.cpq.detail

data class CpqQuizKeyWordUiState(
    val keywordList: List<String> = listOf()
)
