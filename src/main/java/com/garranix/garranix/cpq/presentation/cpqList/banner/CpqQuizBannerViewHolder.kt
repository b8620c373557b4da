/*
 * Holds the quiz list's banner row and wires a banner pager to the shared view model.
 */
package com.garranix.garranix.cpq.presentation.cpqList.banner

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.garranix.garranix.cpq.presentation.view.upper.banner.CpqBannerAdapter
import com.garranix.garranix.cpq.presentation.vm.CpqQuizListItem
import com.garranix.garranix.cpq.presentation.vm.CpqViewModel
import com.garranix.garranix.databinding.LayoutCpqQuizBannerBinding

class CpqQuizBannerViewHolder(
    private val binding: LayoutCpqQuizBannerBinding,
    cpqViewModel: CpqViewModel,
    lifecycleOwner: LifecycleOwner
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Runs once per holder: the lifecycle owner lets the binding observe live data, and the pager
     * adapter shares the same view model.
     */
    init {
        binding.lifecycleOwner = lifecycleOwner
        binding.vpCpqBanner.adapter = CpqBannerAdapter(cpqViewModel)
        binding.viewModel = cpqViewModel
    }

    /**
     * A rebind only swaps the row item, and the adapter stays as set in init.
     */
    fun bind(item: CpqQuizListItem.Banner) {
        binding.item = item
    }
}
