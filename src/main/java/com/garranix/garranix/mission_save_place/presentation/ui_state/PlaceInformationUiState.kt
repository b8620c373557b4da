/*
 * Models the place information screen as either Loading, with null title and image, or Success
 * with a title and optional image URL.
 */
package com.garranix.garranix.mission_save_place.presentation.ui_state

sealed class PlaceInformationUiState(
    open val title: String? = null,
    open val imageUrl: String? = null,
) {
    data object Loading : PlaceInformationUiState()
    data class Success(
        override val title: String,
        override val imageUrl: String?,
    ) : PlaceInformationUiState(title, imageUrl)

    fun isLoading() = this is Loading

    fun isSuccess() = this is Success
}
