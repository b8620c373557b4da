/*
 * Fills one live-broadcast row: remaining cash in a formatted string, the title, a Glide-loaded
 * thumbnail, and a click handler that hands the item to the adapter's listener.
 */
package com.garranix.garranix.v2.view.cpq.live.adapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.garranix.garranix.R
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.databinding.ListitemCpqQuizLiveBinding
import com.garranix.garranix.utils.Utils
import com.garranix.garranix.v2.base.view.BaseViewHolder
import com.garranix.garranix.v2.data.api.live.response.CurrentLiveBroadcastListResult
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class LiveBroadcastListViewHolder(
    private val binding: ListitemCpqQuizLiveBinding,
    private val clickListener: LiveBroadcastListAdapter.OnLiveItemClickListener,
): BaseViewHolder(binding) {
    fun bind(item: CurrentLiveBroadcastListResult) {
        // The localized string is a format template; remainingCash goes through Utils.numberComma
        // before being inserted.
        binding.tvLiveCurrentPoint.text = GarranixApp.string(R.string.s_cpq_live_current_point).format(Utils.numberComma(item.remainingCash))
        binding.tvLiveTitle.text = item.title

        // Center-crops, then rounds all corners by 8dp converted to pixels, caching both the
        // original and the transformed image on disk.
        Glide.with(itemView).load(item.imageUrl)
            .transform(
                CenterCrop(),
                RoundedCornersTransformation(Utils.dpToPx(8f), 0,
                    RoundedCornersTransformation.CornerType.ALL)
            )
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(binding.ivLiveThumbnail)

        // Set on every bind so a recycled holder reports its current item, not an earlier one.
        binding.root.setOnClickListener { clickListener.onItemClick(item) }

    }
}
