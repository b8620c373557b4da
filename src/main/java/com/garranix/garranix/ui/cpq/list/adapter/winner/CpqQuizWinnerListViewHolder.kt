/*
 * Fills one row of the quiz winner list from a Winner. Glide loads profileUrl into the photo view,
 * using the options Utils.getGlideCircleOption builds around the profile placeholder drawable. The
 * nickname goes into one text view, and the point value, formatted by Utils.numberCommaWithPoint,
 * goes into the other.
 */
package com.garranix.garranix.ui.cpq.list.adapter.winner

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.garranix.garranix.R
import com.garranix.garranix.databinding.ListitemCpqQuizWinnerBinding
import com.garranix.garranix.model.cqp.Winner
import com.garranix.garranix.utils.Utils

class CpqQuizWinnerListViewHolder(private val binding: ListitemCpqQuizWinnerBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun onBindView(data: Winner) {
        Glide.with(binding.root.context)
            .load(data.profileUrl)
            .apply(Utils.getGlideCircleOption(R.drawable.img_placeholder_profile))
            .into(binding.ivUserPhoto)
        binding.ivUserName.text = data.nickname
        binding.tvUserPoint.text = Utils.numberCommaWithPoint(data.point)
    }
}
