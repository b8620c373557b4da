package com.garranix.garranix.v2.common

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * A WebView that tells its swipe-refresh owner whether the page is scrolled to the top, so
 * pulling down refreshes only from there.
 */
class CommonWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr) {

    private var swipeRefreshHandler: ((Boolean) -> Unit)? = null

    /**
     * Passing null stops the reports.
     */
    fun setSwipeRefreshing(handleSwipeRefreshing: ((Boolean) -> Unit)?) {
        swipeRefreshHandler = handleSwipeRefreshing
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // Runs on every scroll change, so the handler should be cheap. true only when the page is
        // at the very top.
        swipeRefreshHandler?.invoke(t == 0)
    }
}
