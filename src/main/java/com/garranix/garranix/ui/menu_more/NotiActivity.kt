/*
 * Labels the settings screen, then ties each switch to a flag so it starts from the stored value
 * and writes back every change at once. Seven switches use NotificationSetting properties;
 * marketing consent is kept in preferences directly and also records the day it changed, which
 * showMarketingDate renders under that switch.
 */
package com.garranix.garranix.ui.menu_more

import android.view.LayoutInflater
import android.widget.Switch
import com.garranix.garranix.R
import com.garranix.garranix.databinding.ActivityNotiBinding
import com.garranix.garranix.databinding.LayoutBaseToolbarBinding
import com.garranix.garranix.notification.NotificationSetting
import com.garranix.garranix.utils.PrefUtils
import com.garranix.garranix.v2.base.activity.ViewBindActivity
import org.joda.time.DateTime

/**
 * Notification settings: each switch shows and stores one of the flags the push paths read.
 */
class NotiActivity : ViewBindActivity<ActivityNotiBinding>() {

    override fun inflateBinding(layoutInflater: LayoutInflater) = ActivityNotiBinding.inflate(layoutInflater)

    override fun getToolBarBinding(): LayoutBaseToolbarBinding = binding.baseToolbar

    override fun getToolbarLeftIcon(): Int = R.drawable.ic_arrow_02_style_left_black

    override fun getToolbarTitle(): Int = R.string.s_noti_setting_title

    override fun clickToolbarLeftIcon() = onBackPressed()

    override fun initView() {
        binding.tvSection1.setText(R.string.s_noti_setting_section_push)
        binding.tvSection2.setText(R.string.s_noti_setting_section_method)
        binding.tvMarketingTitle.setText(R.string.s_noti_setting_marketing)
        binding.tvReminderTitle.setText(R.string.s_noti_setting_reminder)
        binding.tvReminderDesc.setText(R.string.s_noti_setting_reminder_desc)

        bind(binding.svTodayLive, NotificationSetting.isLiveBroadcastNotificationEnabled) { NotificationSetting.isLiveBroadcastNotificationEnabled = it }
        bind(binding.svTodayQuiz, NotificationSetting.isQuizNotificationEnabled) { NotificationSetting.isQuizNotificationEnabled = it }
        bind(binding.svCommunity, NotificationSetting.isCommunityNotificationEnabled) { NotificationSetting.isCommunityNotificationEnabled = it }
        bind(binding.svLuckycash, NotificationSetting.isLuckyCashNotificationEnabled) { NotificationSetting.isLuckyCashNotificationEnabled = it }
        // The reminder switch maps to the lotto flag.
        bind(binding.svReminder, NotificationSetting.isLottoNotificationEnabled) { NotificationSetting.isLottoNotificationEnabled = it }
        bind(binding.svSound, NotificationSetting.isSoundEnabled) { NotificationSetting.isSoundEnabled = it }
        bind(binding.svVibration, NotificationSetting.isVibrationEnabled) { NotificationSetting.isVibrationEnabled = it }

        // Runs before any change so a consent date stored earlier is already shown.
        showMarketingDate()
        bind(binding.svMarketing, PrefUtils["PREF_NOTI_MARKETING_CHECK_STATE", false]) {
            PrefUtils["PREF_NOTI_MARKETING_CHECK_STATE"] = it
            // The day of the consent change is shown under the switch
            PrefUtils["PREF_NOTI_MARKETING_CHECK_DATE"] = DateTime.now().toString("yyyy.MM.dd")
            showMarketingDate()
        }
    }

    private fun bind(switch: Switch, checked: Boolean, save: (Boolean) -> Unit) {
        // The switch is checked before the listener is attached, so showing the stored value does
        // not write it back.
        switch.isChecked = checked
        switch.setOnCheckedChangeListener { _, isChecked -> save(isChecked) }
    }

    private fun showMarketingDate() {
        val date = PrefUtils["PREF_NOTI_MARKETING_CHECK_DATE", ""]
        // Empty while no change has been recorded; otherwise the stored consent picks the agreed
        // or refused text, with the date as its argument.
        binding.tvMarketingDate.text = if (date.isEmpty()) "" else getString(
            if (PrefUtils["PREF_NOTI_MARKETING_CHECK_STATE", false]) R.string.s_noti_setting_marketing_agreed
            else R.string.s_noti_setting_marketing_refused, date
        )
    }
}
