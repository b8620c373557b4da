/*
 * Lists live broadcast items through a ListAdapter that diffs them by id and equality. Each bind
 * sets the row width from the current item count, then hands the item and the shared view model to
 * the binding. A list-change hook rebinds the rows when the count crosses one, so row widths stay
 * in step with the list.
 */
package com.garranix.garranix.cpq.presentation.view.upper.liveList

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.garranix.garranix.R
import com.garranix.garranix.cpq.presentation.cpqList.liveBroadcast.LiveBroadcastItem
import com.garranix.garranix.cpq.presentation.vm.CpqViewModel
import com.garranix.garranix.databinding.ListitemCpqQuizLiveBinding

class LiveBroadcastListAdapter (private val viewModel : CpqViewModel) : ListAdapter<LiveBroadcastItem, LiveBroadcastListAdapter.ViewHolder>(object : DiffUtil.ItemCallback<LiveBroadcastItem>() {
    override fun areItemsTheSame(oldItem: LiveBroadcastItem, newItem: LiveBroadcastItem): Boolean {
        // Same id means same row, so the diff updates that row instead of recreating it.
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: LiveBroadcastItem, newItem: LiveBroadcastItem): Boolean {
        return oldItem == newItem
    }
}){
    inner class ViewHolder(binding: ListitemCpqQuizLiveBinding) : RecyclerView.ViewHolder(binding.root) {

        private val liveBinding = binding

        fun bind(item: LiveBroadcastItem, cpqViewModel: CpqViewModel) {
            liveBinding.item = item
            liveBinding.viewModel = cpqViewModel
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)  : ViewHolder {
        val binding = ListitemCpqQuizLiveBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val element = getItem(position)
        // 스크롤아이템은 1개이하면 꽉 채우기
        holder.itemView.apply {
            // The existing layout params are changed in place and assigned back, so the view picks
            // up the new width.
            layoutParams = layoutParams.apply {
                // With itemCount 1 the row takes the full parent width; with 2 or more items each
                // row gets the fixed d_210dp size.
                width = if (itemCount == 1) {
                    ViewGroup.LayoutParams.MATCH_PARENT
                } else
                    context.resources.getDimensionPixelSize(R.dimen.d_210dp)
            }
        }
        holder.bind(element, viewModel)
    }

    // The width depends on the item count, so rows the diff keeps are rebound when the count moves
    // between one and more.
    override fun onCurrentListChanged(previousList: List<LiveBroadcastItem>, currentList: List<LiveBroadcastItem>) {
        // Going from 1 item to 3, the diff only inserts two rows, so without this row 0 would keep
        // its full width; going from 3 items to 4 rebinds nothing.
        if ((previousList.size == 1) != (currentList.size == 1)) notifyItemRangeChanged(0, currentList.size)
    }
}
