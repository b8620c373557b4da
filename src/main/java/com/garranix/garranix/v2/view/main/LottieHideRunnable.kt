/*
 * When run, pauses the wrapped Lottie animation first and then hides its view with gone().
 */
package com.garranix.garranix.v2.view.main

import com.airbnb.lottie.LottieAnimationView
import com.garranix.garranix.utils.gone

internal class LottieHideRunnable(private val animationView: LottieAnimationView) : Runnable {
    override fun run() {
        animationView.pauseAnimation()
        animationView.gone()
    }
}
