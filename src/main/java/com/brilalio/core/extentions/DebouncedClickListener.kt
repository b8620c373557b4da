/*
 * Click listener that passes the view to its action only once the debounce interval has passed
 * since the last accepted click.
 */
package com.brilalio.core.extentions

import android.os.SystemClock
import android.view.View

internal class DebouncedClickListener(
    private val debounceInterval: Long,
    private val clickAction: (View) -> Unit
) : View.OnClickListener {

    private var lastClickTime: Long = 0

    override fun onClick(view: View?) {
        val currentTime = SystemClock.elapsedRealtime()
        if (currentTime - lastClickTime >= debounceInterval) {
            // Only accepted clicks move the time forward, so ignored taps don't extend the wait.
            lastClickTime = currentTime
            view?.let { clickAction(it) }
        }
    }
}
