/*
 * Drives the debug menu list: one normal row per DebugMenu, followed by one extra row that holds
 * the server-mode radio group. Both holder types get the same click listener, so menu taps and
 * server changes both arrive through one onItemClick callback.
 */
package com.garranix.garranix.v2.view.setting.debug.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.garranix.garranix.databinding.ListitemDebugMenuRadioButtonBinding
import com.garranix.garranix.databinding.ListitemDebugNormalBinding
import com.garranix.garranix.model.debug.DebugMenu
import com.garranix.garranix.v2.base.view.BaseAdapter
import com.garranix.garranix.v2.base.view.BaseViewHolder

class DebugMenuAdapter(
    itemList: List<DebugMenu>,
    listener: OnDebugItemClickListener
) : BaseAdapter<DebugMenu, BaseViewHolder>() {
    private val menus = itemList
    private val listener = listener
    enum class ListType {
        TYPE_NORMAL,
        TYPE_RADIO_BUTTON
    }

    interface OnDebugItemClickListener {
        fun onItemClick(menu: DebugMenu)
    }

    /**
     * One more than the menu count for the trailing radio row. With 3 menus this gives 4:
     * positions 0-2 are normal and 3 is radio.
     */
    override fun getItemCount(): Int {
        return menus.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == itemCount -1) ListType.TYPE_RADIO_BUTTON.ordinal else ListType.TYPE_NORMAL.ordinal
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Normal holders are only created for positions below menus.size, so menus[position] stays
        // in range.
        when(holder) {
            is DebugMenuNormalViewHolder -> {
                holder.bind(menus[position])
            }
            is DebugMenuRadioButtonViewHolder -> {
                holder.bind()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Any view type other than TYPE_NORMAL's ordinal yields the radio holder.
        return if (viewType == ListType.TYPE_NORMAL.ordinal) {
            val binding = ListitemDebugNormalBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            DebugMenuNormalViewHolder(binding, listener)
        } else {
            val binding = ListitemDebugMenuRadioButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            DebugMenuRadioButtonViewHolder(binding, listener)
        }
    }
}
