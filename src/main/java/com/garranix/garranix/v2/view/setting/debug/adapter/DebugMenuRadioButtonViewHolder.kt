/*
 * Shows the debug server mode as three radio buttons and stores the checked choice under
 * PREF_DEBUG_MODE. Changes after the first are reported to the listener as DebugMenu.ChangeServer.
 */
package com.garranix.garranix.v2.view.setting.debug.adapter

import android.widget.RadioGroup
import com.garranix.garranix.R
import com.garranix.garranix.databinding.ListitemDebugMenuRadioButtonBinding
import com.garranix.garranix.model.debug.DebugMenu
import com.garranix.garranix.utils.PrefUtils
import com.garranix.garranix.v2.base.view.BaseViewHolder

class DebugMenuRadioButtonViewHolder(
    private val binding: ListitemDebugMenuRadioButtonBinding,
    private val listener: DebugMenuAdapter.OnDebugItemClickListener
) : BaseViewHolder(binding), RadioGroup.OnCheckedChangeListener {

    /**
     * Skips the callback caused by bind's own initial check, so only a later change notifies the
     * listener.
     */
    private var firstCheckDone = false

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // Each check writes the preference before the flag test, including the first, bind-driven
        // one. A cleared group matches no id and writes nothing.
        when (checkedId) {
            R.id.rbDebugServerTest -> PrefUtils.setCommit("PREF_DEBUG_MODE", "DEV_DEBUG_MODE_TEST")
            R.id.rbDebugServerQA -> PrefUtils.setCommit("PREF_DEBUG_MODE", "DEV_DEBUG_MODE_QA")
            R.id.rbDebugServerRelease -> PrefUtils.setCommit("PREF_DEBUG_MODE", "DEV_DEBUG_MODE_RELEASE")
        }
        if (firstCheckDone) {
            listener.onItemClick(DebugMenu.ChangeServer)
        } else {
            firstCheckDone = true
        }
    }

    fun bind() {
        binding.rgDebugServerMode.setOnCheckedChangeListener(this)
        // A missing value reads as the test mode, and any unknown value also selects the test
        // button.
        val serverMode: String = PrefUtils.preferences.getString("PREF_DEBUG_MODE", "DEV_DEBUG_MODE_TEST") as String
        when (serverMode) {
            "DEV_DEBUG_MODE_QA" -> binding.rbDebugServerQA.isChecked = true
            "DEV_DEBUG_MODE_RELEASE" -> binding.rbDebugServerRelease.isChecked = true
            else -> binding.rbDebugServerTest.isChecked = true
        }
    }
}
