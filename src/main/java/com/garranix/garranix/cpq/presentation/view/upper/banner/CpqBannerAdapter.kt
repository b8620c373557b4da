/*
 * Shows banners in a RecyclerView through a ListAdapter, which diffs each submitted list by banner
 * id and equality. Each holder inflates its own row binding, and every bind sets both the banner
 * and the shared view model on it.
 */
package com.garranix.garranix.cpq.presentation.view.upper.banner

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.garranix.garranix.cpq.presentation.cpqList.banner.BannerItem
import com.garranix.garranix.cpq.presentation.vm.CpqViewModel
import com.garranix.garranix.databinding.ListitemBannerItemBinding

class CpqBannerAdapter (private val viewModel : CpqViewModel) : ListAdapter<BannerItem, CpqBannerAdapter.ViewHolder>(object : DiffUtil.ItemCallback<BannerItem>() {
    override fun areItemsTheSame(oldItem: BannerItem, newItem: BannerItem): Boolean {
        // Rows with the same id count as the same banner, so a changed banner is updated in place
        // rather than removed and re-added.
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: BannerItem, newItem: BannerItem): Boolean {
        return oldItem == newItem
    }
}){
    inner class ViewHolder(
        binding: ListitemBannerItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        private val bannerBinding = binding

        fun bind(banner: BannerItem, cpqViewModel: CpqViewModel) {
            bannerBinding.item = banner
            bannerBinding.viewModel = cpqViewModel
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)  : ViewHolder {
        val binding = ListitemBannerItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val element = getItem(position)
        // The view model is set again on each bind, so a recycled holder always points at this
        // adapter's view model.
        holder.bind(element, viewModel)
    }
}
