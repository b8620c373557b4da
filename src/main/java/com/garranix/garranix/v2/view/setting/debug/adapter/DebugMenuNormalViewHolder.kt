/*
 * Binds one DebugMenu to a text row: it sets the title and forwards a tap on the title to the
 * adapter's listener with that menu. Only the title view is clickable.
 */
package com.garranix.garranix.v2.view.setting.debug.adapter

import com.garranix.garranix.databinding.ListitemDebugNormalBinding
import com.garranix.garranix.model.debug.DebugMenu
import com.garranix.garranix.utils.CLog
import com.garranix.garranix.v2.base.view.BaseViewHolder

class DebugMenuNormalViewHolder(
    private val binding: ListitemDebugNormalBinding,
    private val listener: DebugMenuAdapter.OnDebugItemClickListener
) : BaseViewHolder(binding) {
    fun bind(item: DebugMenu) {
        CLog.e("DEBUG", "initViewHolder::${item}")
        binding.tvDebugNormalTitle.text = item.title
        binding.tvDebugNormalTitle.setOnClickListener {
            listener.onItemClick(item)
        }
    }
}
