/*
 * Shows a list of Banner images and reports taps to the listener passed to setClickListener.
 * setList gives the adapter its own copy of the items. Each row loads its image as a bitmap
 * through Glide and shows it in the image view. It then paints the row background with the
 * bitmap's top-left pixel.
 */
package com.garranix.garranix.ui.cpq.list.banner

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.garranix.garranix.base.BaseAdapter
import com.garranix.garranix.databinding.ListitemBannerItemBinding
import com.garranix.garranix.model.Banner

class CpqBannerAdapter : BaseAdapter() {

    /**
     * Late-initialized, so setClickListener must run before any banner is tapped; reading it
     * earlier throws.
     */
    private lateinit var onBannerClickListener: OnBannerClickListener

    private var banners: ArrayList<Any?> = arrayListOf()

    interface OnBannerClickListener {
        fun onBannerClick(banner: Banner)
    }

    inner class BannerViewHolder(private val binding: ListitemBannerItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Glide target of this holder's latest load, null until the first bind; kept so the next
         * bind can cancel it.
         */
        private var target: CustomTarget<Bitmap>? = null

        fun onBindView(banner: Banner) {
            itemView.let {
                // Clearing the old request when a recycled holder is rebound stops an earlier
                // banner's bitmap from arriving after the new bind and overwriting it.
                target?.let { old -> Glide.with(it).clear(old) }
                target = Glide.with(it).asBitmap().load(banner.image).fitCenter().into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        binding.ivBanner.setImageBitmap(resource)

                        // Fill the banner background with the image's top-left pixel color
                        val intColor = resource.getPixel(0, 0)
                        val a = Color.alpha(intColor)
                        val r = Color.red(intColor)
                        val g = Color.green(intColor)
                        val b = Color.blue(intColor)
                        val color = Color.argb(a, r, g, b)
                        binding.clBannerLayout.setBackgroundColor(color)
                    }

                    // Runs when Glide clears this target, including the clear on the next bind, so
                    // the view stops showing a bitmap Glide may reuse.
                    override fun onLoadCleared(placeholder: Drawable?) {
                        binding.ivBanner.setImageDrawable(placeholder)
                    }
                })
                it.setOnClickListener {
                    onBannerClickListener.onBannerClick(banner)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return banners.size
    }

    override fun createBaseViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ListitemBannerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BannerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BannerViewHolder) {
            // getItemCount is banners.size, so bound positions stay below it and the modulo
            // returns them unchanged, e.g. 3 % 5 = 3.
            holder.onBindView(banners[position % itemCount] as Banner)
        }
    }

    override fun setClickListener(listener: Any) {
        onBannerClickListener = listener as OnBannerClickListener
    }

    override fun setList(list: ArrayList<*>) {
        // Every element must be a Banner, since onBindViewHolder casts each one. Copying into
        // banners means later changes to the caller's list are not seen until setList runs again.
        val items = list as ArrayList<Any?>
        this.banners.clear()
        this.banners.addAll(items)
        notifyDataSetChanged()
    }
}
