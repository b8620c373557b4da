/*
 * A RecyclerView adapter base class that keeps a mutable item list and notifies RecyclerView after
 * each change. onBindViewHolder sets click and long-click listeners on every item view, then hands
 * the binding itself to the subclass through onBindView. The listeners read the holder's current
 * adapter position when they fire and pass it to a single adapter-wide listener.
 */
package com.garranix.garranix.base

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garranix.garranix.utils.extensions.size

/**
 * v2.base.widget.BaseAdapter
 */
@Deprecated("Deprecated Use v2.base.widget.BaseAdapter")
abstract class BaseRecyclerViewAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
    }

    interface OnItemLongClickListener {
        fun onItemLongClick(view: View, position: Int)
    }

    private var clickListener: OnItemClickListener? = null

    private var longClickListener: OnItemLongClickListener? = null

    /**
     * The constructors that take itemList store the caller's list object itself, so the add,
     * remove and clear calls here change that list too.
     */
    private var items: MutableList<T>? = ArrayList()

    private var context: Context? = null

    /**
     * Keeps the empty ArrayList initializer and leaves context null.
     */
    constructor() : super()

    @JvmOverloads
    constructor(context: Context) {
        this.context = context
        this.items = ArrayList()
    }

    @JvmOverloads
    constructor(context: Context, itemList: MutableList<T>) {
        this.context = context
        this.items = itemList
    }

    @JvmOverloads
    constructor(itemList: MutableList<T>) {
        this.items = itemList
    }

    abstract fun onBindView(holder: RecyclerView.ViewHolder, position: Int)

    /**
     * Reports holder.itemView, which is the same view the listener was attached to.
     */
    private fun handleItemClick(holder: RecyclerView.ViewHolder, position: Int, view: View) {
        clickListener?.apply {
            onItemClick(holder.itemView, position)
        }
    }

    private fun handleItemLongClick(holder: RecyclerView.ViewHolder, position: Int, view: View): Boolean {
        longClickListener?.apply {
            onItemLongClick(holder.itemView, position)
        }
        // Returning false tells Android the long press was not consumed.
        return false
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        clickListener = onItemClickListener
    }

    fun setOnItemLongClickListener(onItemLongClickListener: OnItemLongClickListener) {
        longClickListener = onItemLongClickListener
    }

    fun addItem(position: Int, item: T) {
        this.items?.add(position, item)
        // position must be between 0 and the current size, or add throws
        // IndexOutOfBoundsException.
        notifyItemInserted(position)
    }

    /**
     * Appends to the end and then refreshes the whole list.
     */
    fun addItem(items: List<T>) {
        this.items?.addAll(items)
        notifyDataSetChanged()
    }

    fun removeItem(position: Int) {
        this.items?.removeAt(position)
        notifyItemRemoved(position)
    }

    fun clearItem() {
        this.items?.clear()
        notifyDataSetChanged()
    }

    /**
     * Replaces the contents in place, so the stored list object stays the same.
     */
    fun updateItem(itemList: MutableList<T>) {
        this.items?.clear()
        this.items?.addAll(itemList)
        notifyDataSetChanged()
    }

    fun getItem(position: Int): T? {
        // A position at or past itemCount returns null instead of throwing.
        return (if (position < itemCount) items?.get(position) else null)
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    /**
     * Exposes the live backing list under a read-only type.
     */
    val list: List<T>?
        get() = items

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The position is read from the holder when the item is clicked.
        holder.itemView.setOnClickListener { view: View ->
            val pos = holder.adapterPosition
            // NO_POSITION comes up when the holder is removed or awaiting layout; the click is
            // then dropped.
            if (pos != RecyclerView.NO_POSITION) handleItemClick(holder, pos, view)
        }
        holder.itemView.setOnLongClickListener { view: View ->
            val pos = holder.adapterPosition
            if (pos != RecyclerView.NO_POSITION) handleItemLongClick(holder, pos, view) else false
        }
        // onBindView runs after the listeners are set, so a subclass that sets its own click
        // listener on itemView replaces these.
        onBindView(holder, position)
    }
}
