/*
 * Backs a drag-and-swipe debug list of square banner ad names: a move reorders entries and a swipe
 * deletes one. After each change, the full list is saved to PREF_DEBUG_SQUARE_BANNER_AD_ORDER via
 * Utils.stringTypeListToString. The adapter acts as an ItemTouchHelperListener, so whatever calls
 * onItemMove and onItemSwipe drives both the shown list and the stored order.
 */
package com.garranix.garranix.v2.view.setting.debug.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.garranix.garranix.databinding.ListitemDebugBottomBannerAdOrderBinding
import com.garranix.garranix.utils.CLog
import com.garranix.garranix.utils.PrefUtils
import com.garranix.garranix.utils.Utils
import com.garranix.garranix.utils.extensions.toArrayList
import com.garranix.garranix.v2.base.view.BaseAdapter
import com.garranix.garranix.v2.base.view.BaseViewHolder
import com.garranix.garranix.v2.common.ItemTouchHelperListener

class DebugSquareBannerOrderListAdapter(itemList: MutableList<String>) :
    BaseAdapter<String, DebugSquareBannerOrderListAdapter.SquareBannerOrderListViewHolder>(),
    ItemTouchHelperListener {

    /**
     * Holds the caller's list itself, not a copy, so edits here are visible to whoever passed it
     * in.
     */
    private val items = itemList

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        // Remove-then-insert shifts the other entries. For [A, B, C] moving 0 to 2, removing gives
        // [B, C] and inserting at 2 gives [B, C, A].
        val item = items[fromPosition]
        items.removeAt(fromPosition)
        items.add(toPosition, item)

        notifyItemMoved(fromPosition, toPosition)

        PrefUtils.set("PREF_DEBUG_SQUARE_BANNER_AD_ORDER", Utils.stringTypeListToString(items.toArrayList()))
        CLog.d("onItemMove : ${Utils.stringTypeListToString(items.toArrayList())}")
        return true
    }

    override fun onItemSwipe(position: Int) {
        // The position must be a valid index, since removeAt throws otherwise.
        items.removeAt(position)
        notifyItemRemoved(position)

        PrefUtils.set("PREF_DEBUG_SQUARE_BANNER_AD_ORDER", Utils.stringTypeListToString(items.toArrayList()))
        CLog.d("onItemSwipe : ${Utils.stringTypeListToString(items.toArrayList())}")
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SquareBannerOrderListViewHolder {
        val binding: ListitemDebugBottomBannerAdOrderBinding = ListitemDebugBottomBannerAdOrderBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return SquareBannerOrderListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SquareBannerOrderListViewHolder, position: Int) {
        holder.bind(items[position])
    }

    inner class SquareBannerOrderListViewHolder(private val binding: ListitemDebugBottomBannerAdOrderBinding)
        : BaseViewHolder(binding){
        fun bind(name: String) {
            binding.tvDevAdName.text = name
        }
    }
}
