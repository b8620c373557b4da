/*
 * Adds brightness control and tap handling to a CameraView. initCameraFilter maps vertical scroll
 * to FILTER_CONTROL_1, installs a CameraBrightnessFilter, creates the tap and scroll finders and
 * sends each touch to handleCameraTouch. A tap changes the template colour. A vertical scroll
 * moves the filter parameter within 0 to 2, shows the seek bar at that value times 100 and turns
 * off ViewPager2 swiping. When the finger lifts, swiping comes back and the bar fades out after a
 * delay. isCameraFilterUse links the scroll to the lift, so the fade is scheduled only after a
 * scroll that reached the filter.
 */
package com.garranix.garranix.ui.timestamp

import android.animation.Animator
import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import com.garranix.garranix.ui.timestamp.livedata.TemplateColorLiveData
import com.garranix.garranix.ui.timestamp.main.TimeStampActivityCallback
import com.garranix.garranix.utils.CLog
import com.garranix.garranix.utils.invisible
import com.garranix.garranix.utils.visible
import com.garranix.garranix.utils.timestamp.CameraBrightnessFilter
import com.garranix.garranix.utils.timestamp.TimeStampVerticalSeekBar
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.filter.OneParameterFilter
import com.otaliastudios.cameraview.gesture.Gesture
import com.otaliastudios.cameraview.gesture.GestureAction
import com.otaliastudios.cameraview.gesture.GestureFinder
import com.otaliastudios.cameraview.gesture.ScrollGestureFinder
import com.otaliastudios.cameraview.gesture.TapGestureFinder

interface TimeStampCameraFilter {
	val brightnessSeekBar: TimeStampVerticalSeekBar
	val timeStampActivity: TimeStampActivityCallback?
	val cameraView: CameraView
	val cameraFilterHandler: Handler
		get() = Handler(Looper.getMainLooper())
	/**
	 * Reads context and size from cameraView on each call, so the finders see the view's current
	 * size.
	 */
	val cameraGestureController: GestureFinder.Controller
		get() {
			return object : GestureFinder.Controller {
				override fun getContext(): Context {
					return cameraView.context
				}

				override fun getWidth(): Int {
					return cameraView.width
				}

				override fun getHeight(): Int {
					return cameraView.height
				}
			}
		}

	/**
	 * Both finders stay null until initCameraFilter runs. handleCameraTouch dereferences them with
	 * !!, which holds because the touch listener is only installed after they are created.
	 */
	var tapGestureFinder: TapGestureFinder?
	var scrollGestureFinder: ScrollGestureFinder?
	var isCameraFilterUse: Boolean

	/**
	 * Acts only while the bar is VISIBLE and starts the fade 500 ms later.
	 */
	private fun scheduleBrightnessSeekBarHide() {
		if (brightnessSeekBar.visibility == View.VISIBLE) {
			cameraFilterHandler.removeCallbacksAndMessages(null)
			cameraFilterHandler.postDelayed({
				hideBrightnessSeekBar()
			}, 500)
		}
	}

	private fun hideBrightnessSeekBar() {
		try {
			val targetView = brightnessSeekBar
			// Fades alpha to 0 over 250 ms, then sets the bar INVISIBLE, which is the state
			// showBrightnessSeekBar checks for before showing it again.
			targetView.animate().alpha(0f).setDuration(250).setListener(object : Animator.AnimatorListener {
				override fun onAnimationStart(animation: Animator) { }
				override fun onAnimationRepeat(animation: Animator) { }
				override fun onAnimationCancel(animation: Animator) { }
				override fun onAnimationEnd(animation: Animator) {
					invisible(targetView)
				}
			})
		} catch (e: Exception) {
			CLog.e(e.toString())
		}
	}

	private fun handleCameraTouch(
		cameraView: CameraView, view: View, event: MotionEvent
	): Boolean {
		// The tap finder sees each event first; the scroll finder only sees events the tap finder
		// did not claim.
		if (tapGestureFinder!!.onTouchEvent(event)) {
			val gesture = tapGestureFinder?.getGesture()
			if (gesture == Gesture.TAP) {
				TemplateColorLiveData.changeTemplateColor()
			}
		} else if (scrollGestureFinder!!.onTouchEvent(event)) {
			applyScrollGesture(cameraView, scrollGestureFinder!!)
			if (event.action == MotionEvent.ACTION_UP) {
				// Re-enable ViewPager2 swiping once the scroll ends
				timeStampActivity?.viewPagerUserInputEnabled(true)

				// The flag is set only by applyScrollGesture, so a plain lift without a filter
				// scroll schedules no fade.
				if (isCameraFilterUse) {
					isCameraFilterUse = false
					scheduleBrightnessSeekBarHide()
				}
			}
		}
		// Returning true for every event stops CameraView's own onTouchEvent from running, so the
		// finders here handle all gestures.
		return true
	}

	private fun applyScrollGesture(view: CameraView, finder: GestureFinder) {
		val gesture = finder.getGesture()
		val action = view.getGestureAction(gesture)
		val filter = view.getFilter()
		// Acts only when the scroll maps to FILTER_CONTROL_1 and the filter takes one parameter,
		// which initCameraFilter sets up.
		if (action === GestureAction.FILTER_CONTROL_1 && filter is OneParameterFilter) {
			val parameterFilter = filter as OneParameterFilter
			// Disable ViewPager2 swiping while the brightness is adjusted
			timeStampActivity?.viewPagerUserInputEnabled(false)

			val oldValue = parameterFilter.parameter1
			// The new value stays within 0 to 2. The reset value 1.0 corresponds to progress 100,
			// and 2.0 to progress 200.
			val newValue = finder.computeValue(oldValue, 0f, 2f)
			if (newValue != oldValue) {
				parameterFilter.parameter1 = newValue
				isCameraFilterUse = true

				showBrightnessSeekBar()
				// Progress is the parameter times 100, truncated: 1.257 becomes 125.
				brightnessSeekBar.progress = (newValue * 100).toInt()
			} else {
				// The bar is shown and the flag set even when the value did not change, so a lift
				// after any filter scroll still starts the fade.
				isCameraFilterUse = true
				showBrightnessSeekBar()
			}
		}
	}

	private fun showBrightnessSeekBar() {
		// Only reshows from INVISIBLE and restores the alpha that the fade left at 0.
		if (brightnessSeekBar.visibility == View.INVISIBLE) {
			brightnessSeekBar.alpha = 1f
			visible(brightnessSeekBar)
			cameraFilterHandler.removeCallbacksAndMessages(null)
		}
	}

	@SuppressLint("ClickableViewAccessibility")
	fun initCameraFilter() {
		val cameraView = this.cameraView
		// While the view is not VISIBLE, no gestures are mapped and touches are not intercepted,
		// but the seek bar is still set to 100.
		if (cameraView.visibility == View.VISIBLE) {
			cameraView.mapGesture(Gesture.SCROLL_VERTICAL, GestureAction.FILTER_CONTROL_1)
			// TAP maps to no CameraView action; taps are handled only in handleCameraTouch.
			cameraView.mapGesture(Gesture.TAP, GestureAction.NONE)
			val filter = CameraBrightnessFilter()
			cameraView.filter = filter

			tapGestureFinder = TapGestureFinder(cameraGestureController)
			scrollGestureFinder = ScrollGestureFinder(cameraGestureController)

			if (tapGestureFinder != null && scrollGestureFinder != null) {
				tapGestureFinder!!.setActive(true)
				scrollGestureFinder!!.setActive(true)

				cameraView.setOnTouchListener { view, event ->
					handleCameraTouch(cameraView, view, event)
				}
			}
		}
		brightnessSeekBar.progress = 100
	}

	fun resetCameraFilter() {
		val cameraView = this.cameraView
		if (cameraView.visibility == View.VISIBLE) {
			val filter = cameraView.filter
			// Restores 1.0, which matches progress 100. This only happens while the view is
			// visible.
			if (filter is OneParameterFilter) {
				(filter as OneParameterFilter).parameter1 = 1.0f
			}

			brightnessSeekBar.progress = 100
		}
	}
}
