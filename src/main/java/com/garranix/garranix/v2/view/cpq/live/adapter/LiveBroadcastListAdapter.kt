/*
 * Feeds a RecyclerView-style list of live broadcasts: it holds the list it was given, inflates one
 * item binding per view holder, and binds each row by position, passing row clicks to the
 * listener.
 */
package com.garranix.garranix.v2.view.cpq.live.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.garranix.garranix.databinding.ListitemCpqQuizLiveBinding
import com.garranix.garranix.v2.base.view.BaseAdapter
import com.garranix.garranix.v2.data.api.live.response.CurrentLiveBroadcastListResult

class LiveBroadcastListAdapter(
    private val itemList: MutableList<CurrentLiveBroadcastListResult>,
    private val clickListener: OnLiveItemClickListener
): BaseAdapter<Any, LiveBroadcastListViewHolder>() {

    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * Replaces the whole contents and redraws every row; the constructor's list is mutated in
     * place, so the caller's original list changes too.
     */
    fun updateList(list: MutableList<CurrentLiveBroadcastListResult>) {
        // copy first so passing the same list instance does not empty it
        val newItems = list.toList()
        itemList.clear()
        itemList.addAll(newItems)
        notifyDataSetChanged()
    }

    override
    fun onCreateViewHolder(parent: ViewGroup, viewType: Int)
            : LiveBroadcastListViewHolder {

        val binding = ListitemCpqQuizLiveBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LiveBroadcastListViewHolder(binding, clickListener)
    }

    override
    fun onBindViewHolder(holder: LiveBroadcastListViewHolder, position: Int)  {
        holder.bind(itemList[position])
    }

    /**
     * Receives the item of the tapped row; the view holder attaches it to the row's root view.
     */
    interface OnLiveItemClickListener {
        fun onItemClick(data: CurrentLiveBroadcastListResult)
    }
}
