/*
 * Screen that inflates the alarm settings layout and closes when its confirm text is tapped; every
 * toolbar hook returns null or does nothing, so it supplies no toolbar icon, title or right text.
 */
package com.garranix.garranix.ui.menu_more

import android.view.LayoutInflater

import com.garranix.garranix.databinding.ActivityAlarmSettingBinding
import com.garranix.garranix.v2.base.activity.ViewBindActivity

class AlarmSettingActivity : ViewBindActivity<ActivityAlarmSettingBinding>() {
  override fun initView() {
    binding.tvAlarmSettingConfirm.setOnClickListener {
      finish()
    }
  }

  override fun inflateBinding(layoutInflater: LayoutInflater) = ActivityAlarmSettingBinding.inflate(layoutInflater)

  override fun getToolbarLeftIcon() = null

  override fun getToolbarTitle() = null

  override fun getToolbarRightIcon() = null

  override fun getToolbarRightText() = null

  override fun clickToolbarLeftIcon() {}

}
