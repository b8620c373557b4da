/*
 * Pages through banner images. setList feeds in Banner items, and each page loads its image with
 * Glide and tints the surrounding layout with the colour of the image's top-left pixel. Taps are
 * passed to the listener given through setClickListener. That field is lateinit, so the listener
 * must be set before any page is tapped.
 */
package com.garranix.garranix.ui.menu_shopping.shoppingBanner

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.garranix.garranix.databinding.ListitemBannerItemBinding
import com.garranix.garranix.model.Banner

class ShoppingBannerAdapter : RecyclerView.Adapter<ShoppingBannerAdapter.BannerViewHolder>() {

    private var banners = ArrayList<Banner>()
    private lateinit var onBannerClickListener: OnBannerClickListener

    interface OnBannerClickListener{
        fun onBannerClick(banner: Banner)
    }

    fun setClickListener(listener: OnBannerClickListener) {
        onBannerClickListener = listener
    }

    override fun getItemCount(): Int {
        return banners.size
    }

    fun setList(list: ArrayList<Banner>){
        // Appends to the current list rather than replacing it.
        banners.addAll(list)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        // Skips binding when the position is past the end of the list.
        if(position < banners.size){
            banners[position].let { holder.onBindView(it)}
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        return BannerViewHolder(ListitemBannerItemBinding.inflate(
            LayoutInflater.from(parent.context),parent,false))
    }

    inner class BannerViewHolder(private val binding: ListitemBannerItemBinding):RecyclerView.ViewHolder(binding.root){
        /**
         * Holds the last Glide request so that a recycled holder can cancel it.
         */
        private var target: CustomTarget<Bitmap>? = null

        fun onBindView(banner: Banner){
            // Clearing the earlier request stops an older image from arriving after the holder has
            // been rebound to another banner.
            target?.let { Glide.with(binding.root).clear(it) }
            target = Glide.with(binding.root)
                .asBitmap()
                .load(banner.image)
                .centerCrop()
                .into(object : CustomTarget<Bitmap>(){
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        binding.ivBanner.setImageBitmap(resource)
                        // Samples the top-left pixel. For an opaque red corner (alpha 255, red
                        // 255, green 0, blue 0), the layout background becomes the same opaque
                        // red.
                        val pixel = resource.getPixel(0, 0)
                        val alpha = Color.alpha(pixel)
                        val red = Color.red(pixel)
                        val green = Color.green(pixel)
                        val blue = Color.blue(pixel)
                        binding.clBannerLayout.setBackgroundColor(Color.argb(alpha, red, green, blue))
                    }
                    // When Glide clears the request, the bitmap is dropped and the placeholder is
                    // shown in its place.
                    override fun onLoadCleared(placeholder: Drawable?) {
                        binding.ivBanner.setImageDrawable(placeholder)
                    }
                })
            // The click handler captures the banner from this bind, so a rebound holder reports
            // its new banner.
            binding.root.setOnClickListener { view ->
                run {
                    onBannerClickListener.onBannerClick(banner)
                }
            }
        }
    }
}
