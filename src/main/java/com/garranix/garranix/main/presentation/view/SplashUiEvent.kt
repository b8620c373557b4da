package com.garranix.garranix.main.presentation.view

/** What SplashViewModel.splashState tells SplashFragment to do. */
sealed class SplashUiEvent {
    /** Slide the logo up before leaving the splash. */
    data object MoveMainAnimation : SplashUiEvent()

    /** The logo animation has ended; the login check follows. */
    data object MoveMainAnimationFinished : SplashUiEvent()

    /** The hospital review count arrived; show the review counter. */
    data class BindReviewData(val reviewCount: Int) : SplashUiEvent()
}
