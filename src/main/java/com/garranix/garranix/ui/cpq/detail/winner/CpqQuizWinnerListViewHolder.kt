/*
 * Fills one winner row from a Winner: the profile picture is loaded as a circle with a placeholder
 * image, then the nickname and the comma-formatted point total are set.
 */
package com.garranix.garranix.ui.cpq.detail.winner

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.garranix.garranix.R
import com.garranix.garranix.databinding.ListitemCpqQuizWinnerBinding
import com.garranix.garranix.model.cpq.domain.Winner
import com.garranix.garranix.utils.Utils

class CpqQuizWinnerListViewHolder(
    private val binding: ListitemCpqQuizWinnerBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Called by the adapter for each row as it is shown; Glide loads the picture asynchronously,
     * while both text fields are set at once.
     */
    fun onBindView(data: Winner) {

        // 프로필 이미지 (원형, 대체이미지 img_placeholder_profile)
        Glide.with(binding.root.context)
            .load(data.profileUrl)
            .apply(Utils.getGlideCircleOption(R.drawable.img_placeholder_profile))
            .into(binding.ivUserPhoto)

        // nickname
        binding.ivUserName.text = data.nickname

        // point 3자리 콤마 표시
        binding.tvUserPoint.text = Utils.numberCommaWithPoint(data.point)
    }
}
