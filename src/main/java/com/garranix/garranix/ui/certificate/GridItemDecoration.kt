package com.garranix.garranix.ui.certificate

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves [space] pixels between the cells of a grid, none on its outer edges; every column keeps
 * the same width.
 */
class GridItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val position = parent.getChildAdapterPosition(view)
        val column = position % spanCount
        // Example: space 12 and 3 columns give left/right of 0/8, 4/4 and 8/0, so each column
        // gives up 8 px.
        outRect.left = column * space / spanCount
        outRect.right = space - (column + 1) * space / spanCount
        // The first row gets no top gap.
        if (position >= spanCount) outRect.top = space
    }
}
