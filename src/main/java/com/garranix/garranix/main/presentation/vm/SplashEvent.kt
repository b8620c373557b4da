/*
 * Declares splash events; the only case carries a hospital review count.
 */
package com.garranix.garranix.main.presentation.vm

sealed class SplashEvent {
    data class AnimateHospitalReviewCount(val hospitalReviewCount: Int): SplashEvent()
}
