/*
 * Adds a top margin above the list's first item only.
 */
package com.garranix.garranix.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves [marginDp] above the first item only.
 */
class FirstTopMarginItemDecoration(private val marginDp: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The margin is turned to pixels by density and truncated. For example, 16dp at density
        // 2.5 gives 40px.
        if (parent.getChildAdapterPosition(view) == 0) outRect.top = (marginDp * view.resources.displayMetrics.density).toInt()
    }
}
