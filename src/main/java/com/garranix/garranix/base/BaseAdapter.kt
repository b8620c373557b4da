package com.garranix.garranix.base

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * An adapter fed through [setList] and [setClickListener]; its rows come from [createBaseViewHolder].
 */
abstract class BaseAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The list is untyped, so each subclass must cast it to its own row type. The same applies to
     * the listener below.
     */
    abstract fun setList(list: ArrayList<*>)

    abstract fun setClickListener(listener: Any)

    abstract fun createBaseViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        createBaseViewHolder(parent, viewType)
}
