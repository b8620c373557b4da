/*
 * Shows a list of attached image URIs as rounded, center-cropped thumbnails and reports taps back
 * to the screen. addAllList replaces the whole list and redraws it. Each bound thumbnail forwards
 * its own URI to the listener given through setAttachImageClickListener. That listener must be set
 * before the first tap.
 */
package com.garranix.garranix.ui.menu_health.claim.finalcheck

import android.annotation.SuppressLint
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.garranix.garranix.databinding.ListitemClaimAttachFileBinding
import com.garranix.garranix.utils.Utils

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class ClaimFinalCheckAttachListAdapter : RecyclerView.Adapter<ViewHolder>() {

    interface OnAttachImageClickListener {
        fun detailPicture(uri: Uri)
    }

    inner class PictureViewHolder(private val binding: ListitemClaimAttachFileBinding) :
        ViewHolder(binding.root) {
        /**
         * Glide center-crops the image first and then rounds all four corners by 4dp, converted to
         * pixels. DiskCacheStrategy.ALL keeps both the source and the transformed result on disk,
         * so scrolling back reloads from cache.
         */
        fun onBindView(uri: Uri?) {
            Glide.with(binding.root.context)
                .load(uri)
                .transform(
                    CenterCrop(), RoundedCornersTransformation(
                        Utils.dpToPx(4f),
                        0,
                        RoundedCornersTransformation.CornerType.ALL
                    )
                )
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.ivClaimFile)

            // The listener is lateinit, so a tap before setAttachImageClickListener has run throws
            // UninitializedPropertyAccessException.
            binding.ivClaimFile.setOnClickListener {
                onCameraClickListener.detailPicture(uri!!)
            }
        }
    }

    private var attachList = ArrayList<Uri>()
    private lateinit var onCameraClickListener: OnAttachImageClickListener

    fun setAttachImageClickListener(listener: OnAttachImageClickListener) {
        onCameraClickListener = listener
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addAllList(piclist: ArrayList<Uri>) {
        // Clearing and then copying means later changes to the caller's list don't show until
        // addAllList is called again.
        attachList.clear()
        attachList.addAll(piclist)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return attachList.size
    }

    /**
     * The cast always holds because onCreateViewHolder only ever creates PictureViewHolder.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        (holder as PictureViewHolder).onBindView(attachList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return PictureViewHolder(
            ListitemClaimAttachFileBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }
}
