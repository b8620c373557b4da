package com.garranix.garranix.mission_save_place.presentation.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.garranix.garranix.databinding.ListitemMissionSavePlaceHowToGetPointBinding
import com.garranix.garranix.mission_save_place.domain.model.HowToGetPointItem

/** The steps of the point-earning guide; the layout's submitList binding hands it the quiz's items. */
class HowToGetPointAdapter : ListAdapter<HowToGetPointItem, HowToGetPointAdapter.ViewHolder>(object : DiffUtil.ItemCallback<HowToGetPointItem>() {
    /**
     * Items carry no id, so identity is full equality. A changed item counts as removed and
     * inserted, not updated.
     */
    override fun areItemsTheSame(oldItem: HowToGetPointItem, newItem: HowToGetPointItem) = oldItem == newItem
    override fun areContentsTheSame(oldItem: HowToGetPointItem, newItem: HowToGetPointItem) = oldItem == newItem
}) {
    class ViewHolder(private val binding: ListitemMissionSavePlaceHowToGetPointBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: HowToGetPointItem) {
            binding.howToGetPointItem = item
            // Applies the item now rather than on the next frame, so a recycled row does not
            // briefly show its previous item.
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ListitemMissionSavePlaceHowToGetPointBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(getItem(position))
}
