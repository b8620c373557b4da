// Stand-in for the Brilalio view library's Utils: dp conversion and linear range mapping.
package com.brilalio.view.utils

import android.content.res.Resources

object Utils {
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    /** Maps [value] from [inMin]..[inMax] onto [outMin]..[outMax], clamped to the output range. */
    fun mappingOf(value: Long, inMin: Long, inMax: Long, outMin: Long, outMax: Long): Long {
        if (inMax == inMin) return outMax
        val mapped = outMin + (value - inMin) * (outMax - outMin) / (inMax - inMin)
        return mapped.coerceIn(minOf(outMin, outMax), maxOf(outMin, outMax))
    }
}
