/*
 * Holds the live-broadcast row of the quiz list. The init block sets up the lifecycle owner, the
 * shared view model and the inner RecyclerView's adapter and decoration once per holder. bind then
 * only swaps the item, so recycled holders keep that setup.
 */
package com.garranix.garranix.cpq.presentation.cpqList.liveBroadcast

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.garranix.garranix.cpq.presentation.view.upper.liveList.LiveBroadcastListAdapter
import com.garranix.garranix.cpq.presentation.view.upper.liveList.LiveBroadcastListItemDecoration
import com.garranix.garranix.cpq.presentation.vm.CpqQuizListItem
import com.garranix.garranix.cpq.presentation.vm.CpqViewModel
import com.garranix.garranix.databinding.LayoutCpqLiveBroadcastBinding

class CpqLiveBroadcastViewHolder(
    private val binding: LayoutCpqLiveBroadcastBinding,
    cpqViewModel: CpqViewModel,
    lifecycleOwner: LifecycleOwner
) : RecyclerView.ViewHolder(binding.root) {
    init {
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // update the views.
        binding.lifecycleOwner = lifecycleOwner
        binding.viewModel = cpqViewModel
        binding.rvLiveCurrent.adapter = LiveBroadcastListAdapter(cpqViewModel)
        binding.rvLiveCurrent.addItemDecoration(LiveBroadcastListItemDecoration())
    }

    /**
     * Called on every rebind; the adapter and decoration are left unchanged.
     */
    fun bind(item: CpqQuizListItem.LiveBroadcast) {
        binding.item = item
    }
}
