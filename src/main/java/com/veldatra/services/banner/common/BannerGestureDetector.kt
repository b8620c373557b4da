/*
 * A GestureDetector that is also a View.OnTouchListener. It feeds every touch into gesture
 * detection, then logs the touch as a bundle through the abstract getTouchEventLog. The nested
 * GestureListener sets isClicked on a single tap. That flag stays set until onResetUserClick
 * clears it.
 */
package com.veldatra.services.banner.common

import android.content.Context
import android.os.Bundle
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import com.veldatra.services.banner.ads.model.BannerData
import com.veldatra.services.log.ADLog

abstract class BannerGestureDetector(
    context: Context?, private val gestureListener: GestureListener
) : GestureDetector(context, gestureListener), View.OnTouchListener {

    companion object {
        private const val TOUCH_UP = "up"
        private const val TOUCH_DOWN = "down"
        private const val TOUCH_CANCEL = "cancel"
    }

    /**
     * Only the secondary constructor sets this. An instance built through the primary constructor
     * keeps null, and onTouch then throws at the !! dereference.
     */
    private var bannerData: BannerData? = null
    
    val isClicked: Boolean
        get() = gestureListener.isClicked

    fun onResetUserClick() {
        gestureListener.onResetUserClick()
    }

    constructor(context: Context?, bannerData: BannerData?) : this(context, GestureListener()) {
        this.bannerData = bannerData
    }

    init {
        // With long press off, holding a finger still and lifting it still reaches onSingleTapUp,
        // so it counts as a click.
        setIsLongpressEnabled(false)
    }

    override fun onTouch(v: View?,event: MotionEvent): Boolean {
        onTouchEvent(event)

        val eventTypeBundle = Bundle()
        eventTypeBundle.putString("request_id", bannerData!!.requestId)
        eventTypeBundle.putString("dsp", bannerData!!.dsp)
        // MOVE and any action not listed leave the bundle without an "action" key, but it is still
        // logged.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> eventTypeBundle.putString("action", TOUCH_DOWN)
            MotionEvent.ACTION_MOVE -> {
            }
            MotionEvent.ACTION_CANCEL -> eventTypeBundle.putString("action", TOUCH_CANCEL)
            MotionEvent.ACTION_UP -> eventTypeBundle.putString("action", TOUCH_UP)
        }

        getTouchEventLog(eventTypeBundle)
        // Only MOVE is consumed, so the WebView never receives move events. DOWN, UP and CANCEL
        // return false, so the view still handles them itself.
        return event.action == MotionEvent.ACTION_MOVE
    }

    abstract fun getTouchEventLog(bundle: Bundle)

    class GestureListener : SimpleOnGestureListener() {

        // Becomes true on a single tap up and stays true until onResetUserClick.
        var isClicked = false

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            isClicked = true
            return super.onSingleTapUp(e)
        }

        fun onResetUserClick() {
            ADLog.entered()
            isClicked = false
        }
    }
}
