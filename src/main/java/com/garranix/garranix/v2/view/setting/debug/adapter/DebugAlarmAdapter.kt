/*
 * Lists notification channels for debugging and, on a row tap, sends a test notification through
 * that channel via NotificationUtils. Rows are diffed by ListAdapter, so callers supply data by
 * submitting a list.
 */
package com.garranix.garranix.v2.view.setting.debug.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.garranix.garranix.databinding.ListitemDebugAlarmBinding
import com.garranix.garranix.utils.notification.NotificationChannelData
import com.garranix.garranix.utils.notification.NotificationData
import com.garranix.garranix.utils.notification.NotificationUtils

class DebugAlarmAdapter :
    ListAdapter<NotificationChannelData, RecyclerView.ViewHolder>(
        object : DiffUtil.ItemCallback<NotificationChannelData>() {
            /**
             * Both callbacks compare with ==, so an item whose content changes counts as a
             * different item, and DiffUtil treats it as a removal plus an insertion instead of an
             * in-place change.
             */
            override fun areContentsTheSame(
                oldItem: NotificationChannelData,
                newItem: NotificationChannelData
            ): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(
                oldItem: NotificationChannelData,
                newItem: NotificationChannelData
            ): Boolean {
                return oldItem == newItem
            }
        }) {

    inner class ViewHolder(private val binding: ListitemDebugAlarmBinding) :
        RecyclerView.ViewHolder(binding.root){

        fun bind(item: NotificationChannelData) {
            binding.alarmTextView.text = item.name
            binding.alarmItem.setOnClickListener {

                //알람 채널이 비활성화된 경우 토스트 띄우는
                if (!item.isEnable) {
                    Toast.makeText(binding.root.context, "알람이 비활성화 되었습니다.", Toast.LENGTH_SHORT).show()
                }
                // The toast does not return early, so the test notification is sent whether or not
                // the channel is enabled. Its text is the channel name plus a suffix.
                NotificationUtils.sendNotification(
                    binding.root.context,
                    item,
                    NotificationData.Test("${item.name} 테스트")
                )

            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return ViewHolder(ListitemDebugAlarmBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }

    // The cast holds because onCreateViewHolder only builds this ViewHolder.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(getItem(position))
    }

}
