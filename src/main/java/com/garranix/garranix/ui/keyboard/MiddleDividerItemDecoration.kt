package com.garranix.garranix.ui.keyboard

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws [divider] only between the keys of the grid: a vertical line right of every key but the
 * last in its row, a horizontal one under every key but those of the last row.
 */
class MiddleDividerItemDecoration(context: Context, private val divider: Drawable) : RecyclerView.ItemDecoration() {
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val count = parent.adapter?.itemCount ?: 0
        // Example: 10 keys in 3 columns give (10 - 1) / 3 * 3 = 9, so only position 9 is in the
        // last row.
        val lastRowStart = (count - 1) / spanCount * spanCount
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            // Views being removed have no adapter position and get no divider.
            if (position == RecyclerView.NO_POSITION) continue
            if (position % spanCount < spanCount - 1) {
                // At least 1 px for drawables with no intrinsic size. The line is centred on the
                // key's edge.
                val w = divider.intrinsicWidth.coerceAtLeast(1)
                divider.setBounds(child.right - w / 2, child.top, child.right - w / 2 + w, child.bottom)
                divider.draw(c)
            }
            if (position < lastRowStart) {
                val h = divider.intrinsicHeight.coerceAtLeast(1)
                divider.setBounds(child.left, child.bottom - h / 2, child.right, child.bottom - h / 2 + h)
                divider.draw(c)
            }
        }
    }
}
