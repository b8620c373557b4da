/*
 * Splits each gap between grid columns across its two neighbours so every cell keeps the same
 * width.
 */
package com.garranix.garranix.ui.menu_shopping.shoppingCategory

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves [spaceDp] between the category cells of the grid, none on its outer edges.
 */
class ShoppingCategoryItemDecoration(private val spaceDp: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val space = (spaceDp * view.resources.displayMetrics.density).toInt()
        // A layout manager that is not a GridLayoutManager is treated as one column.
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val position = parent.getChildAdapterPosition(view)
        val column = position % spanCount
        // With space 30px and 3 spans, the left/right offsets are 0/20, 10/10 and 20/0 for columns
        // 0, 1 and 2. Each inner gap then sums to 30 and every cell loses 20.
        outRect.left = column * space / spanCount
        outRect.right = space - (column + 1) * space / spanCount
        // Only rows after the first get a top gap, so the grid's top edge stays flush.
        if (position >= spanCount) outRect.top = space
    }
}
