/*
 * Feeds BenefitPoint rows into a RecyclerView through a ListAdapter, using the allowance layout
 * for BenefitPointAllowance subtypes and the normal layout for every other row. Each holder pushes
 * the item, the shared click listener and a last-row flag into its data binding. A one-shot
 * callback registered with setOnBindFirstViewHolder runs after the next bind and is then
 * discarded.
 */
package com.garranix.garranix.benefit.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.garranix.garranix.R
import com.garranix.garranix.databinding.ListitemBenefitPointAllowanceBinding
import com.garranix.garranix.databinding.ListitemBenefitPointBinding

class BenefitPointAdapter(private val onBenefitPointClickListener: OnBenefitPointClickListener) :
    ListAdapter<BenefitPoint, RecyclerView.ViewHolder>(
        object : DiffUtil.ItemCallback<BenefitPoint>() {
            /**
             * Identity here is full equality: a data object matches only itself, while an Event or
             * allowance row whose properties change counts as a different item rather than an
             * updated one.
             */
            override fun areItemsTheSame(oldItem: BenefitPoint, newItem: BenefitPoint): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: BenefitPoint, newItem: BenefitPoint
            ): Boolean {
                // Non-allowance pairs always report equal contents, so they are never rebound
                // because of a content change.
                return if (oldItem is BenefitPoint.BenefitPointAllowance && newItem is BenefitPoint.BenefitPointAllowance) {
                    return oldItem == newItem
                } else true
            }
        }) {

    companion object {
        private const val ITEM_TYPE_NORMAL = 0
        private const val ITEM_TYPE_ALLOWANCE = 1
    }

    // The callback is cleared right after it runs in onBindViewHolder, so it fires once per
    // registration; registering it after binds have already happened makes it wait for the next
    // bind.
    private var bindFirstViewHolderCallback: (() -> Unit)? = null

    override fun getItemViewType(position: Int): Int =
        if (getItem(position) is BenefitPoint.BenefitPointAllowance) ITEM_TYPE_ALLOWANCE else ITEM_TYPE_NORMAL

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The flag is computed from the current list size, so an earlier row's last-row flag is
        // refreshed only when that row is rebound.
        val isLastItem = position == itemCount - 1
        if (holder is AllowanceViewHolder) {
            (getItem(position) as? BenefitPoint.BenefitPointAllowance)?.let { item ->
                holder.bind(item, isLastItem)
            }
        } else if (holder is NormalViewHolder) {
            holder.bind(getItem(position), isLastItem)
        }
        bindFirstViewHolderCallback?.invoke()
        bindFirstViewHolderCallback = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than ITEM_TYPE_ALLOWANCE yields the normal holder.
        return if (viewType == ITEM_TYPE_ALLOWANCE) {
            AllowanceViewHolder(
                ListitemBenefitPointAllowanceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        } else NormalViewHolder(
            ListitemBenefitPointBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    fun setOnBindFirstViewHolder(onBindFirstViewHolder: () -> Unit) {
        bindFirstViewHolderCallback = onBindFirstViewHolder
    }

    inner class NormalViewHolder(val binding: ListitemBenefitPointBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: BenefitPoint, isLastItem: Boolean) {
            binding.benefitPoint = item
            binding.onBenefitPointClickListener = onBenefitPointClickListener
            binding.isLastItem = isLastItem
        }
    }

    inner class AllowanceViewHolder(val binding: ListitemBenefitPointAllowanceBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: BenefitPoint, isLastItem: Boolean) {
            (item as BenefitPoint.BenefitPointAllowance).also {
                binding.benefitPointAllowance = it
            }
            binding.onBenefitPointClickListener = onBenefitPointClickListener
            // The broadcast row always uses c_111111, and the quiz row uses it only while
            // activated (not yet solved), using c_666666 otherwise; both values are colour
            // resource IDs, not colour values.
            binding.descriptionTextColor = if ((item is BenefitPoint.AllowanceBroadcast) || item.isActivated) {
                R.color.c_111111
            } else {
                R.color.c_666666
            }
            binding.isLastItem = isLastItem
        }
    }
}
