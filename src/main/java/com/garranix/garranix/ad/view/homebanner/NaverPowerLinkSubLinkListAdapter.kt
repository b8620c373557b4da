/*
 * Shows an ad's sublinks as a RecyclerView list, with each row displaying the sublink's name. A
 * tap on a row passes that row's SubLinkData to the listener given to the constructor. The diff
 * callback uses whole-object equality both to match items and to compare their contents.
 */
package com.garranix.garranix.ad.view.homebanner

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.garranix.garranix.databinding.LayoutNaverPowerlinkSublinkItemBinding
import com.garranix.garranix.v2.data.api.homebanner.response.NaverKeywordAdData

class NaverPowerLinkSubLinkListAdapter(private val onItemClickListener: (NaverKeywordAdData.SubLinkData) -> Unit) :
    ListAdapter<NaverKeywordAdData.SubLinkData, NaverPowerLinkSubLinkListAdapter.ViewHolder>(
        object : DiffUtil.ItemCallback<NaverKeywordAdData.SubLinkData>() {
            /**
             * Items match only when all fields are equal, so a sublink whose fields change counts
             * as a removed item plus an inserted one rather than an update.
             */
            override fun areItemsTheSame(
                oldItem: NaverKeywordAdData.SubLinkData,
                newItem: NaverKeywordAdData.SubLinkData
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: NaverKeywordAdData.SubLinkData,
                newItem: NaverKeywordAdData.SubLinkData
            ): Boolean {
                return oldItem == newItem
            }
        }
    ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutNaverPowerlinkSublinkItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    // Binding gets the item through its current position, so a recycled row picks up the data for
    // its new item.
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position), onItemClickListener)
    }

    class ViewHolder(private val binding: LayoutNaverPowerlinkSublinkItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: NaverKeywordAdData.SubLinkData, onItemClickListener: (NaverKeywordAdData.SubLinkData) -> Unit) {
            binding.sublinkText.text = item.name
            // The listener is set again on each bind, so a recycled row reports its current item
            // and not the one it showed before.
            binding.root.setOnClickListener { onItemClickListener(item) }
        }

    }


}
