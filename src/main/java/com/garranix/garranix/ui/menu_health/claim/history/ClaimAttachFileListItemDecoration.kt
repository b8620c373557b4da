/*
 * Adds a right-side gap after every file except the last, so the list ends flush with its edge.
 */
package com.garranix.garranix.ui.menu_health.claim.history

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Puts 8dp between the attached files of a horizontal list. */
class ClaimAttachFileListItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // With 3 files last is 2, so positions 0 and 1 get the gap; at density 2, 8dp becomes
        // 16px.
        val last = (parent.adapter?.itemCount ?: 0) - 1
        if (parent.getChildAdapterPosition(view) < last) outRect.right = (8 * view.resources.displayMetrics.density).toInt()
    }
}
