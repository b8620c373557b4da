/*
 * Diffs rows by attendanceCount and rebinds a row when its item's data-class equality fails.
 * getItemViewType turns the box state into a type code, onCreateViewHolder inflates the matching
 * row binding, and ViewHolder.bind sets that binding's variables by checking its concrete class. A
 * hook set through setOnBindFirstViewHolder runs once after the next bind.
 */
package com.garranix.garranix.benefit.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.garranix.garranix.databinding.ListitemBenefitAttendanceDisabledBinding
import com.garranix.garranix.databinding.ListitemBenefitAttendanceEnabledBinding
import com.garranix.garranix.databinding.ListitemBenefitAttendanceFinishedBinding
import com.garranix.garranix.databinding.ListitemBenefitAttendanceLoadingBinding
import com.garranix.garranix.databinding.ListitemBenefitAttendanceWaitingBinding
import com.garranix.garranix.v2.view.home.attendance.AttendanceBox.BoxState

/**
 * The benefit tab's attendance boxes; each box state has its own row layout.
 */
class BenefitAttendanceAdapter(private val onBenefitAttendanceClickListener: OnBenefitAttendanceClickListener) :
    ListAdapter<BenefitAttendance, BenefitAttendanceAdapter.ViewHolder>(
        object : DiffUtil.ItemCallback<BenefitAttendance>() {
            /**
             * Two boxes with the same count are the same row, so a state change updates that row
             * in place instead of removing and inserting it.
             */
            override fun areItemsTheSame(oldItem: BenefitAttendance, newItem: BenefitAttendance) =
                oldItem.attendanceCount == newItem.attendanceCount

            /**
             * Data-class equality compares the five constructor fields; the derived getters are
             * not compared.
             */
            override fun areContentsTheSame(oldItem: BenefitAttendance, newItem: BenefitAttendance) = oldItem == newItem
        }) {

    companion object {
        /**
         * These codes pass only between getItemViewType and onCreateViewHolder.
         */
        private const val ITEM_TYPE_DISABLED = 0
        private const val ITEM_TYPE_ENABLED = 1
        private const val ITEM_TYPE_FINISHED = 2
        private const val ITEM_TYPE_LOADING = 3
        private const val ITEM_TYPE_WAITING = 4
    }

    // One-shot hook, run after the next bind and then cleared.
    private var bindFirstViewHolderCallback: (() -> Unit)? = null

    // The hook runs after whichever position is bound next, not a particular one; setting it again
    // before a bind replaces the pending hook.
    fun setOnBindFirstViewHolder(onBindFirstViewHolder: () -> Unit) {
        bindFirstViewHolderCallback = onBindFirstViewHolder
    }

    // Waiting is matched by type because it carries a time count; the when is exhaustive over the
    // sealed states, so a new state must be mapped here.
    override fun getItemViewType(position: Int): Int = when (getItem(position).boxState) {
        BoxState.Enabled -> ITEM_TYPE_ENABLED
        BoxState.Finished -> ITEM_TYPE_FINISHED
        BoxState.AdLoading -> ITEM_TYPE_LOADING
        is BoxState.Waiting -> ITEM_TYPE_WAITING
        BoxState.Disabled -> ITEM_TYPE_DISABLED
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ViewHolder(
            when (viewType) {
                ITEM_TYPE_ENABLED -> ListitemBenefitAttendanceEnabledBinding.inflate(inflater, parent, false)
                ITEM_TYPE_FINISHED -> ListitemBenefitAttendanceFinishedBinding.inflate(inflater, parent, false)
                ITEM_TYPE_LOADING -> ListitemBenefitAttendanceLoadingBinding.inflate(inflater, parent, false)
                ITEM_TYPE_WAITING -> ListitemBenefitAttendanceWaitingBinding.inflate(inflater, parent, false)
                else -> ListitemBenefitAttendanceDisabledBinding.inflate(inflater, parent, false)
            }
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
        bindFirstViewHolderCallback?.invoke()
        // Cleared after running, so the hook fires once.
        bindFirstViewHolderCallback = null
    }

    inner class ViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: BenefitAttendance) {
            // Only the enabled and waiting rows receive the click listener; the waiting row also
            // gets the countdown value.
            when (val b = binding) {
                is ListitemBenefitAttendanceEnabledBinding -> {
                    b.benefitAttendance = item
                    b.onBenefitAttendanceClickListener = onBenefitAttendanceClickListener
                }
                is ListitemBenefitAttendanceWaitingBinding -> {
                    b.benefitAttendance = item
                    b.onBenefitAttendanceClickListener = onBenefitAttendanceClickListener
                    // Null when the item's state is not Waiting.
                    b.timeCount = (item.boxState as? BoxState.Waiting)?.timeCount
                }
                is ListitemBenefitAttendanceFinishedBinding -> b.benefitAttendance = item
                is ListitemBenefitAttendanceLoadingBinding -> b.benefitAttendance = item
                is ListitemBenefitAttendanceDisabledBinding -> b.benefitAttendance = item
            }
            // Applies the new variables now instead of on the next frame, so a recycled row does
            // not briefly show its previous item.
            binding.executePendingBindings()
        }
    }
}
