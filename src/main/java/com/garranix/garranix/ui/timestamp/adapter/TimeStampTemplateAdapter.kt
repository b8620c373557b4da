/*
 * Backs a RecyclerView list of timestamp templates, inflating one row binding per holder and
 * binding each row from the list held by the base adapter. Selection is single-choice: selectItem
 * finds the row by template type, clears any earlier flags through clearSelection, then flags and
 * redraws the match.
 */
package com.garranix.garranix.ui.timestamp.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garranix.garranix.base.BaseRecyclerViewAdapter
import com.garranix.garranix.databinding.ListitemTimeStampTemplateBinding
import com.garranix.garranix.ui.timestamp.data.TimeStampTemplateData
import com.garranix.garranix.ui.timestamp.data.TimeStampTemplateType

class TimeStampTemplateAdapter(itemList: List<TimeStampTemplateData>) :
    BaseRecyclerViewAdapter<TimeStampTemplateData>(itemList as MutableList<TimeStampTemplateData>) {

    private val itemList = itemList

    override fun onBindView(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TimeStampTemplateHolder) {
            holder.initData(getItem(position))
        }
    }

    /**
     * Returns the matched index, or -1 with nothing changed when no row has that type, since
     * getOrNull(-1) yields null. Example: A selected at 0, selecting B's type clears and redraws
     * row 0, sets row 1, returns 1.
     */
    fun selectItem(templateType: TimeStampTemplateType): Int {
        val index = list?.indexOfFirst { it.templateType == templateType } ?: -1
        list?.getOrNull(index)?.let {
            clearSelection()
            it.isSelected = true
            notifyItemChanged(index)
        }
        return index
    }

    private fun clearSelection() {
        list?.forEachIndexed { index, item ->
            if (item.isSelected) {
                item.isSelected = false
                notifyItemChanged(index)
            }
        }
    }

    fun isTemplateSelected(position: Int): Boolean = getItem(position)?.isSelected ?: false
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = ListitemTimeStampTemplateBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return TimeStampTemplateHolder(binding)
    }
}
