/*
 * Adds an 8dp right gap after every list item except the last.
 */
package com.garranix.garranix.utils.timestamp

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Puts 8dp between the templates of the horizontal template list. */
class TimeStampTemplateItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val last = (parent.adapter?.itemCount ?: 0) - 1
        // Example: with 5 items, last is 4, so positions 0 to 3 get the gap; at density 2.0 the
        // gap is 16px.
        if (parent.getChildAdapterPosition(view) < last) outRect.right = (8 * view.resources.displayMetrics.density).toInt()
    }
}
