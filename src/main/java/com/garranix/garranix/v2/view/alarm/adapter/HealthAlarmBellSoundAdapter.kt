/*
 * Shows a list of health alarm sound items in a RecyclerView and reports which item the user taps
 * through the listener passed to the constructor. Callers hand over new lists with submitList, and
 * DiffUtil then updates only the rows that changed.
 */
package com.garranix.garranix.v2.view.alarm.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.garranix.garranix.databinding.ListitemHealthAlarmSoundBinding
import com.garranix.garranix.v2.data.model.healthalarm.HealthAlarmSoundItem

class HealthAlarmBellSoundAdapter(
    val onItemClickListener: (HealthAlarmSoundItem) -> Unit
) : ListAdapter<HealthAlarmSoundItem, HealthAlarmBellSoundAdapter.ViewHolder>(
    object : DiffUtil.ItemCallback<HealthAlarmSoundItem>() {
        override fun areItemsTheSame(oldItem: HealthAlarmSoundItem, newItem: HealthAlarmSoundItem): Boolean {
            // Rows are matched by id, so an item that keeps its id but changes other fields is
            // rebound in place rather than removed and reinserted.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: HealthAlarmSoundItem, newItem: HealthAlarmSoundItem): Boolean {
            // Rebinding depends on HealthAlarmSoundItem's equals.
            return oldItem == newItem
        }
    }
) {
    class ViewHolder(private val binding: ListitemHealthAlarmSoundBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: HealthAlarmSoundItem, onItemClickListener: (HealthAlarmSoundItem) -> Unit) {
            binding.item = item
            // The click handler is set again on every bind because holders are recycled, so the
            // listener always receives the item now shown in that row.
            binding.root.setOnClickListener { onItemClickListener(item) }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position), onItemClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The attach flag is false because RecyclerView adds the row view to the parent itself.
        return ViewHolder(
            ListitemHealthAlarmSoundBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
