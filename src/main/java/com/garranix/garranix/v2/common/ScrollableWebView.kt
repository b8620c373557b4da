/*
 * Turns WebView scroll changes into up-or-down callbacks for one listener and keeps parent views
 * from taking its touch gestures.
 */
package com.garranix.garranix.v2.common

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.WebView
import com.garranix.garranix.utils.Utils
import kotlin.math.abs

class ScrollableWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr) {

    /**
     * Only one listener is kept, and setting another replaces it.
     */
    private var verticalScrollListener: OnVerticalScrollListener? = null

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // The vertical scroll listener ignores scroll changes smaller than 5dp
        if(abs(t - oldt) < Utils.getDp(5)) return
        // Reports true when the top offset grew, as when oldt is 100 and t is 180, and false when
        // it shrank.
        verticalScrollListener?.onVerticalScroll(t > oldt)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // This runs on each touch event, so ancestor views stop intercepting the gesture before
        // the WebView handles it.
        requestDisallowInterceptTouchEvent(true)
        return super.onTouchEvent(event)
    }

    fun setOnVerticalScrollListener(onVerticalScrollListener: OnVerticalScrollListener) {
        verticalScrollListener = onVerticalScrollListener
    }

    companion object

    interface OnVerticalScrollListener {
        fun onVerticalScroll(isScrolledUp: Boolean)
    }
}
