/*
 * Binds one home menu entry to its icon, title and new badge, and reports the entry's type code
 * when the item is tapped.
 */
package com.garranix.garranix.v2.view.home.menu.adapter

import android.view.View

import com.garranix.garranix.databinding.ListitemHomeMenuItemBinding
import com.garranix.garranix.utils.gone
import com.garranix.garranix.utils.visible
import com.garranix.garranix.v2.base.view.BaseViewHolder
import com.garranix.garranix.v2.view.home.menu.HomeMenuData

class HomeMenuViewHolder (
    private val binding: ListitemHomeMenuItemBinding,
    private val onMenuClick: ((type: Int) -> Unit)? = null
) : BaseViewHolder(binding) {

    fun bind(item: HomeMenuData) {
        binding.ivHomeMenu.setImageResource(item.icon)
        binding.tvHomeMenu.setText(item.title)
        binding.clHomeMenuItem.setOnClickListener { handleItemClick(item, it) }

        // Both branches set the badge, so a reused holder does not keep the previous entry's
        // badge.
        if (item.isNewBadgeEnabled) {
            binding.tvHomeMenuNewBadge.visible()
        } else {
            binding.tvHomeMenuNewBadge.gone()
        }
    }

    private fun handleItemClick(item: HomeMenuData, view: View) {
        // With no callback, a tap does nothing.
        onMenuClick?.invoke(item.type)
    }
}
