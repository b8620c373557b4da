/*
 * Shows a debug screen listing notification channels in a vertical RecyclerView. The toolbar
 * title, layout, binding and back icon come from the BindActivity overrides. initView builds the
 * list once: it sets a LinearLayoutManager and a DebugAlarmAdapter given a fixed list of twelve
 * NotificationChannelData entries, so the rows follow the order written there. The toolbar's left
 * icon finishes the activity.
 */
package com.garranix.garranix.v2.view.setting.debug

import androidx.recyclerview.widget.LinearLayoutManager
import com.garranix.garranix.R
import com.garranix.garranix.databinding.ActivityDebugAlarmBinding
import com.garranix.garranix.databinding.LayoutBaseToolbarBinding
import com.garranix.garranix.utils.notification.NotificationChannelData
import com.garranix.garranix.v2.base.activity.BindActivity
import com.garranix.garranix.v2.view.setting.debug.adapter.DebugAlarmAdapter

class DebugAlarmActivity : BindActivity<ActivityDebugAlarmBinding>() {

    override fun getToolbarTitle(): Int = R.string.s_common_alarm_setting

    override fun getLayoutRes(): Int = R.layout.activity_debug_alarm

    override fun getToolBarBinding(): LayoutBaseToolbarBinding = binding.baseToolbar

    override fun getToolbarLeftIcon(): Int = R.drawable.ic_arrow_02_style_left_black

    override fun clickToolbarLeftIcon() {
        finish()
    }

    override fun initView() {
        binding.alarmList.layoutManager = LinearLayoutManager(this)
        // submitList runs inside apply on the new adapter, so the adapter already holds the list
        // when it is assigned to the RecyclerView.
        binding.alarmList.adapter = DebugAlarmAdapter().apply {
            submitList(
                listOf(
                    NotificationChannelData.Quiz,
                    NotificationChannelData.LiveBroadcast,
                    NotificationChannelData.Community,
                    NotificationChannelData.LuckyCash,
                    NotificationChannelData.CashDeal,
                    NotificationChannelData.Miscellaneous,
                    NotificationChannelData.ReceiptOrReservation,
                    NotificationChannelData.HospitalEvent,
                    NotificationChannelData.CashReview,
                    NotificationChannelData.HealthAlarm,
                    NotificationChannelData.Invoice,
                    NotificationChannelData.Lotto
                )
            )
        }
    }
}
