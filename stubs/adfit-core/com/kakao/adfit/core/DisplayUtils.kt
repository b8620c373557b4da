// Stand-in for AdFit core's DisplayUtils: dp to pixels with the context's density.
package com.kakao.adfit.core

import android.content.Context

internal object DisplayUtils {
    fun dpToPx(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
