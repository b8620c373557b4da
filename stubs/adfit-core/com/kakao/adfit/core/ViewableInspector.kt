// Stand-in for AdFit core's ViewableInspector: the share of a view's area that is visible on screen.
package com.kakao.adfit.core

import android.graphics.Rect
import android.view.View

internal object ViewableInspector {
    fun getViewableRatio(view: View, overlayMaxAlpha: Float): Float = getViewableRatio(view, 0, 0, overlayMaxAlpha)

    /** Visible area over full area; 0 when hidden, detached or the visible part is smaller than the minimum size. */
    @Suppress("UNUSED_PARAMETER")
    fun getViewableRatio(view: View, minWidth: Int, minHeight: Int, overlayMaxAlpha: Float): Float {
        if (!view.isShown || view.windowToken == null || view.width <= 0 || view.height <= 0) return 0f
        val rect = Rect()
        if (!view.getGlobalVisibleRect(rect)) return 0f
        if (rect.width() < minWidth || rect.height() < minHeight) return 0f
        return (rect.width().toFloat() * rect.height()) / (view.width.toFloat() * view.height)
    }
}
