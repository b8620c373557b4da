package com.garranix.garranix.main.presentation.view

/** The result of a request as a screen collects it. */
sealed class UiState<out T> {
    /**
     * With out-variance, Loading and Error (typed Nothing) fit a UiState of any T.
     */
    data object Loading : UiState<Nothing>()
    data class Success<T>(val data: T) : UiState<T>()
    data class Error(val errorCode: ErrorCode, val message: String?) : UiState<Nothing>()
}
