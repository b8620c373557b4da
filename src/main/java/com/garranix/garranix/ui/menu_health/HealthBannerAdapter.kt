/*
 * Shows banners as image rows and reports taps to an optional listener. Assigning list copies the
 * given banners in and rebinds every row. Each bind loads the banner image with Glide, shows it,
 * and paints the row background with the color of the image's top-left pixel. Each holder keeps
 * its last Glide target so a recycled row can cancel the previous load first.
 */
package com.garranix.garranix.ui.menu_health

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.garranix.garranix.databinding.ListitemLedgerBannerItemBinding
import com.garranix.garranix.model.Banner

class HealthBannerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var items = arrayListOf<Banner>()
    /**
     * Nullable, so taps with no listener set are ignored.
     */
    var clickListener: OnHealthBannerClickListener? = null

    interface OnHealthBannerClickListener {
        fun onBannerClick(banner: Banner)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Guards the index even though getItemCount bounds positions to the list size.
        if (holder is BannerItemViewHolder && position < items.size) {
            holder.onBindView(items[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BannerItemViewHolder(ListitemLedgerBannerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    /**
     * Copies the given list into the adapter's own list. Later changes to the caller's list show
     * up only after the list is set again.
     */
    var list: ArrayList<Banner>
        get() = items
        set(list) {
            // The copy is made before clearing, so assigning the getter's own list back (same
            // object) does not wipe the data.
            val source = ArrayList(list)
            items.clear()
            items.addAll(source)
            notifyDataSetChanged()
        }

    inner class BannerItemViewHolder(private val binding: ListitemLedgerBannerItemBinding) : RecyclerView.ViewHolder(binding.root) {
        private var target: CustomTarget<Bitmap>? = null

        fun onBindView(banner: Banner) {
            //서버에서 이미지 불러오는 함수
            target?.let { Glide.with(binding.root).clear(it) }
            target = Glide.with(binding.root)
                .asBitmap()
                .load(banner.image)
                .fitCenter()
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        binding.ivBanner.setImageBitmap(resource)
                        // The top-left pixel sets the background. Splitting it into ARGB and
                        // rebuilding gives back the same color value, alpha included.
                        val color = resource.getPixel(0, 0)
                        val a = Color.alpha(color)
                        val r = Color.red(color)
                        val g = Color.green(color)
                        val b = Color.blue(color)
                        binding.clBannerLayout.setBackgroundColor(Color.argb(a, r, g, b))
                    }

                    // Called when Glide releases the bitmap, so the view stops showing it.
                    override fun onLoadCleared(placeholder: Drawable?) {
                        binding.ivBanner.setImageDrawable(placeholder)
                    }
                })

            binding.root.setOnClickListener {
                clickListener?.onBannerClick(banner)
            }
        }
    }
}
