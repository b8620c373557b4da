/*
 * Lets a RecyclerView row be dragged vertically or swiped horizontally, and passes each move or
 * swipe to the listener as adapter positions so the listener can change the underlying data.
 */
package com.garranix.garranix.v2.common

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Lets rows be dragged up or down and swiped away sideways, and reports both to [listener].
 */
class MyItemTouchHelperCallback(private val listener: ItemTouchHelperListener) : ItemTouchHelper.Callback() {

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, ItemTouchHelper.START or ItemTouchHelper.END)

    /**
     * The listener's Boolean becomes ItemTouchHelper's answer to whether the row actually moved to
     * the target's place.
     */
    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean =
        listener.onItemMove(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        listener.onItemSwipe(viewHolder.bindingAdapterPosition)
    }
}
