package com.garranix.garranix.utils

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver.OnGlobalLayoutListener

class SoftKeyboardVisiblityChecker(activity: Activity, visibilityListener: OnKeyboardVisibility) {
    interface OnKeyboardVisibility {
        fun onKeyboardShown(keyboardHeight: Int)
        fun onKeyboardHidden()
    }

    private var rootView: View? = null // decor view of the activity's window
    private var layoutListener: OnGlobalLayoutListener? = null

    private fun attachListener(activity: Activity, visibilityListener: OnKeyboardVisibility?) {
        if (activity == null) {
            throw NullPointerException("activity is null..")
        }
        rootView = activity.window.decorView
        // Keeps the last visible height and compares each new layout against it, ignoring changes
        // smaller than the threshold.
        layoutListener = object : OnGlobalLayoutListener {
            private val visibleFrame: Rect = Rect()
            private var lastHeight = 0

            // small hack to get events of keyboard
            override fun onGlobalLayout() {
                rootView!!.getWindowVisibleDisplayFrame(visibleFrame)
                val height = visibleFrame.height()
                // On the first layout, lastHeight is 0, so the height is only recorded as the
                // baseline.
                if (lastHeight != 0) {
                    if (lastHeight > height + keyboardThreshold) {
                        // Moving from big to smaller dimensions should be triggered when keyboard opens on the screen
                        val keyboardHeight = rootView!!.height - visibleFrame.bottom
                        if (visibilityListener != null) {
                            visibilityListener!!.onKeyboardShown(keyboardHeight)
                        }
                    } else if (lastHeight + keyboardThreshold < height) {
                        // Moving from small to bigger dimensions should be triggered when keyboard is closed
                        if (visibilityListener != null) {
                            visibilityListener!!.onKeyboardHidden()
                        }
                    }
                }
                lastHeight = height
            }
        }
        rootView!!.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    /**
     * Must be called when the activity goes away, otherwise the listener stays registered on the
     * decor view.
     */
    fun desctructor() {
        if (rootView != null && layoutListener != null) {
            rootView!!.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        }
    }

    companion object {
        private const val keyboardThreshold = 150 // we consider dimension difference of 150px as keyboard alerts
    }

    init {
        attachListener(activity, visibilityListener)
    }
}
