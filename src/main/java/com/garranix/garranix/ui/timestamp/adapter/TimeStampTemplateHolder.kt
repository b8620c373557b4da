/*
 * Draws one template row: the thumbnail image, plus a check background and check mark that are
 * made visible when the item is flagged selected and set to gone otherwise.
 */
package com.garranix.garranix.ui.timestamp.adapter

import androidx.recyclerview.widget.RecyclerView

import com.garranix.garranix.databinding.ListitemTimeStampTemplateBinding
import com.garranix.garranix.ui.timestamp.data.TimeStampTemplateData
import com.garranix.garranix.utils.gone
import com.garranix.garranix.utils.visible

class TimeStampTemplateHolder(val binding: ListitemTimeStampTemplateBinding) : RecyclerView.ViewHolder(binding.root) {

    fun initData(timeStampTemplate: TimeStampTemplateData?) {
        // A null item leaves every view as it was.
        timeStampTemplate?.let {
            binding.ivTemplate.setImageResource(it.thumbnailResourceId)

            if (it.isSelected) {
                binding.vCheckBg.visible()
                binding.ivTemplateCheck.visible()
            } else {
                binding.vCheckBg.gone()
                binding.ivTemplateCheck.gone()
            }
        }
    }
}
