/*
 * Lets the user adjust the brightness of a visible photo by dragging vertically on it, and changes
 * the template color on a tap. Implementers supply the view, the seek bar and storage for the
 * filter state. initPhotoFilter installs a touch listener that feeds events first to a tap finder
 * and then to a scroll finder. A vertical scroll maps photoFilter (0 to 2, with 1 as neutral) to a
 * multiply or add term, which goes to ImageViewBrightnessFilter. It then shows the seek bar, and
 * fades it out after the finger lifts; resetImageFilter restores the neutral state.
 */
package com.garranix.garranix.ui.timestamp

import android.animation.Animator
import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import com.garranix.garranix.ui.timestamp.livedata.TemplateColorLiveData
import com.garranix.garranix.ui.timestamp.main.TimeStampActivityCallback
import com.garranix.garranix.utils.CLog
import com.garranix.garranix.utils.invisible
import com.garranix.garranix.utils.visible
import com.garranix.garranix.utils.timestamp.ImageViewBrightnessFilter
import com.garranix.garranix.utils.timestamp.TimeStampVerticalSeekBar
import com.otaliastudios.cameraview.gesture.Gesture
import com.otaliastudios.cameraview.gesture.GestureFinder
import com.otaliastudios.cameraview.gesture.ScrollGestureFinder
import com.otaliastudios.cameraview.gesture.TapGestureFinder

/**
 * Only members with a default body are implemented here; each abstract property holds per-screen
 * state that the implementer must keep between touch events.
 */
interface TimeStampPhotoFilter {

    /**
     * Stays 0 while photoFilter is at or below 1; above 1 it carries the brightening term.
     */
    var filterAdd: Int
    /**
     * Darkening term; spread(255) is the neutral value used by init and reset.
     */
    var filterMul: Int
    /**
     * The getter builds a new main-looper Handler on every access rather than returning a stored
     * one.
     */
    val photoFilterHandler: Handler
        get() = Handler(Looper.getMainLooper())
    /**
     * Each access also creates a new controller, whose size and context always come from
     * photoView.
     */
    val photoGestureController: GestureFinder.Controller
        get() = object : GestureFinder.Controller {
            override fun getContext(): Context = photoView.context
            override fun getHeight(): Int = photoView.height
            override fun getWidth(): Int = photoView.width
        }
    val photoView: ImageView
    /**
     * Brightness factor, bounded to 0..2 by computeValue; 1 means unchanged.
     */
    var photoFilter: Float
    /**
     * Set once a vertical scroll shows the seek bar, and cleared on ACTION_UP so the fade-out is
     * scheduled once per gesture.
     */
    var isPhotoFilterUse: Boolean
    var tapGestureFinder: TapGestureFinder?
    var scrollGestureFinder: ScrollGestureFinder?
    val brightnessSeekBar: TimeStampVerticalSeekBar
    val timeStampActivity: TimeStampActivityCallback?

    @SuppressLint("ClickableViewAccessibility")
    fun initPhotoFilter() {
        photoView.apply {
            if (visibility == View.VISIBLE) {
                // The finders are created only when the photo is visible; otherwise no listener is
                // installed.
                tapGestureFinder = TapGestureFinder(photoGestureController)
                scrollGestureFinder = ScrollGestureFinder(photoGestureController)
                if (tapGestureFinder != null && scrollGestureFinder != null) {
                    tapGestureFinder!!.isActive = true
                    scrollGestureFinder!!.isActive = true
                    filterMul = ImageViewBrightnessFilter.spread(255)
                    ImageViewBrightnessFilter.setFilter(this, filterMul, filterAdd)
                    // The tap finder sees each event first, and the scroll finder receives the
                    // event only when the tap finder does not claim it.
                    setOnTouchListener { _, event ->
                        if (tapGestureFinder!!.onTouchEvent(event)) {
                            if (tapGestureFinder?.gesture == Gesture.TAP) {
                                TemplateColorLiveData.changeTemplateColor()
                            }
                        } else if (scrollGestureFinder!!.onTouchEvent(event)) {
                            val scrollFinder = scrollGestureFinder!!
                            // Paging is turned off during a vertical drag so the view pager does
                            // not swipe while brightness changes; ACTION_UP turns it back on.
                            if (scrollFinder.gesture == Gesture.SCROLL_VERTICAL) {
                                timeStampActivity?.viewPagerUserInputEnabled(false)
                                val originValue = photoFilter
                                val newValue = scrollFinder.computeValue(originValue, 0F, 2F)
                                if (newValue != originValue) {
                                    photoFilter = newValue
                                    // toInt truncates, so 0.999 gives 99. The range is 0..200, and
                                    // 100 is neutral.
                                    val filterValue: Int = (photoFilter * 100).toInt()
                                    if (filterValue > 100) {
                                        // Brightening example: photoFilter 1.5 gives 150, so
                                        // filterAdd = spread(50) while filterMul stays as it was.
                                        filterAdd = ImageViewBrightnessFilter.spread(filterValue - 100)
                                    } else {
                                        filterAdd = 0
                                        // Below 100 the brightness is applied through the multiplier, shifted per range
                                        val offset = when (filterValue) {
                                            in 91..100 -> 155
                                            in 81..90 -> 145
                                            in 71..80 -> 135
                                            in 61..70 -> 125
                                            in 51..60 -> 115
                                            in 41..50 -> 105
                                            in 31..40 -> 95
                                            in 21..30 -> 85
                                            in 11..20 -> 75
                                            in 0..10 -> 65
                                            else -> 0
                                        }
                                        // Darkening example: 0.75 gives 75, which falls in 71..80,
                                        // so offset is 135 and this is spread(210). A value of 100
                                        // gives spread(255), matching the neutral value, and 0
                                        // gives spread(65).
                                        filterMul = ImageViewBrightnessFilter.spread(filterValue + offset)
                                    }
                                    ImageViewBrightnessFilter.setFilter(photoView, filterMul, filterAdd)
                                    isPhotoFilterUse = true
                                    showBrightnessSeekBar()
                                    // Progress uses the same 0..200 scale as filterValue, so 100
                                    // on the bar matches photoFilter 1.
                                    brightnessSeekBar.progress = (newValue * 100).toInt()
                                } else {
                                    // Even when the value is clamped and does not change, the bar
                                    // is still shown so the user sees the limit.
                                    isPhotoFilterUse = true
                                    showBrightnessSeekBar()
                                }
                            }
                            // This check runs only for events the scroll finder accepted, since it
                            // sits inside that branch.
                            if (event.action == MotionEvent.ACTION_UP) {
                                timeStampActivity?.viewPagerUserInputEnabled(true)
                                if (isPhotoFilterUse) {
                                    isPhotoFilterUse = false
                                    brightnessSeekBar.apply {
                                        if (visibility == View.VISIBLE) {
                                            photoFilterHandler.removeCallbacksAndMessages(null)
                                            // Waits 500 ms after the finger lifts, then fades the
                                            // bar over 250 ms.
                                            photoFilterHandler.postDelayed({
                                                try {
                                                    with(brightnessSeekBar) {
                                                        this.animate().alpha(0F)
                                                            .setDuration(250)
                                                            .setListener(
                                                                object : Animator.AnimatorListener {
                                                                    override fun onAnimationStart(animation: Animator) {
                                                                    }

                                                                    override fun onAnimationEnd(animation: Animator) {
                                                                        // Setting the bar invisible after the fade lets
                                                                        // showBrightnessSeekBar detect the hidden state next
                                                                        // time.
                                                                        invisible()
                                                                    }

                                                                    override fun onAnimationCancel(
                                                                        animation: Animator
                                                                    ) {
                                                                    }

                                                                    override fun onAnimationRepeat(
                                                                        animation: Animator
                                                                    ) {
                                                                    }
                                                                }
                                                            )
                                                    }
                                                } catch (e: Exception) {
                                                    CLog.e(e.toString())
                                                }
                                            }, 500)
                                        }
                                    }
                                }
                            }
                        }
                        // Returns true for every event, so the photo view consumes all touches.
                        true
                    }
                }
            }
        }
        // Runs even when the photo is hidden, so the bar always starts at the neutral mark.
        brightnessSeekBar.progress = 100
    }

    private fun showBrightnessSeekBar() {
        if (brightnessSeekBar.visibility == View.INVISIBLE) {
            // The fade leaves alpha at 0, so alpha must be restored before the bar is shown again.
            brightnessSeekBar.alpha = 1F
            brightnessSeekBar.visible()
            photoFilterHandler.removeCallbacksAndMessages(null)
        }
    }

    fun resetImageFilter() {
        photoView.apply {
            if (visibility == View.VISIBLE) {
                // Clears the filter and then sets the same neutral values as initPhotoFilter; it
                // does nothing while the photo is hidden.
                clearColorFilter()
                photoFilter = 1F
                filterMul = 0
                filterAdd = 0
                filterMul = ImageViewBrightnessFilter.spread(255)
                ImageViewBrightnessFilter.setFilter(this, filterMul, filterAdd)
                brightnessSeekBar.progress = 100
            }
        }
    }
}
