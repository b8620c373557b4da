// Stand-in for the Coupang ads SDK's small view and resource helpers.
package com.telvilia.ads.tools

import android.content.Context
import android.view.View
import androidx.annotation.StringRes
import com.telvilia.ads.AdsContext

fun Context.dpToPx(dp: Int): Int = (dp * resources.displayMetrics.density + 0.5f).toInt()

fun View.gone() {
    visibility = View.GONE
}

fun View.isvisible(): Boolean = visibility == View.VISIBLE

val View.isvisible: Boolean get() = isvisible()

fun strings(@StringRes resId: Int): String = AdsContext.application!!.getString(resId)
