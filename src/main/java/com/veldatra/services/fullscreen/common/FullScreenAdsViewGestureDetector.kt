/*
 * Detects whether the user tapped a full-screen ad view. The listener sets an isClicked flag on
 * single tap up, and the detector exposes that flag and clears it.
 */
package com.veldatra.services.fullscreen.common

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent

class FullScreenAdsViewGestureDetector : GestureDetector {
    private var gestureListener: FullScreenAdsViewGestureListener?

    constructor(context: Context) : this(context, FullScreenAdsViewGestureListener())
    constructor(context: Context, fullScreenAdsViewGestureListener: FullScreenAdsViewGestureListener) : super(
        context,
        fullScreenAdsViewGestureListener
    ) {
        gestureListener = fullScreenAdsViewGestureListener
        setIsLongpressEnabled(true)
    }

    val isClicked: Boolean?
        get() = gestureListener?.isClicked

    fun onResetUserClick(): Unit? {
        return gestureListener?.onResetUserClick()
    }

    class FullScreenAdsViewGestureListener : SimpleOnGestureListener() {

        /**
         * Stays true after a tap until onResetUserClick is called, so a caller has to reset it
         * after handling a click.
         */
        var isClicked = false

        fun onResetUserClick() {
            isClicked = false
        }

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            isClicked = true
            return super.onSingleTapUp(e)
        }

    }
}
