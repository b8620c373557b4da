/*
 * Shows a banner list in a fixed eleven slots: positions 0 to 9 use FameBannerItemViewHolder and
 * position 10 always uses FameLastItemViewHolder. setList copies the caller's banners, appends an
 * empty LottoBanner and rebinds every slot. onBindViewHolder then shows the banner at each
 * position, or hides the slot when there is none. Clicks go to the listener passed to
 * setClickListener.
 */
package com.garranix.garranix.ui.menu_home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.garranix.garranix.api.model.event.LottoBanner
import com.garranix.garranix.databinding.ListitemFameBannerBinding
import com.garranix.garranix.databinding.ListitemFameBannerLastBinding
import com.garranix.garranix.utils.CLog
import com.garranix.garranix.utils.gone

class FameBannerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object

    private val items: ArrayList<LottoBanner> = arrayListOf()
    /**
     * Only click handlers read this, so binding works without it, but a click before
     * setClickListener throws UninitializedPropertyAccessException.
     */
    private lateinit var onFameListClickListener: OnFameListClickListener

    /**
     * The ordinals are used as view types, so TYPE_NORMAL is 0 and TYPE_LAST is 1.
     */
    enum class ListType {
        TYPE_NORMAL,
        TYPE_LAST
    }

    // Fixed number of slots; the last one is the "more" item
    override fun getItemCount(): Int = 11

    override fun getItemViewType(position: Int): Int {
        // Only position 10 gets TYPE_LAST; positions 0 to 9 get TYPE_NORMAL whatever the size of
        // items.
        return if (position == itemCount - 1) ListType.TYPE_LAST.ordinal else ListType.TYPE_NORMAL.ordinal
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        when (holder) {
            is FameBannerItemViewHolder -> {
                try {
                    // A slot past the end of items is bound empty, so it shows no old banner.
                    // The placeholder added in setList fills the slot right after the banners.
                    items.getOrNull(position)?.let {
                        holder.onBindView(it)
                    } ?: holder.onBindEmpty()
                } catch (e: Exception) {
                    // A failed bind is logged and its slot hidden, so one bad banner does not
                    // crash the list.
                    CLog.e(e.message.toString())
                    holder.onBindEmpty()
                }
            }
            is FameLastItemViewHolder -> holder.onBindView()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any view type other than TYPE_NORMAL gets the last-item holder.
        return if (viewType == ListType.TYPE_NORMAL.ordinal) {
            FameBannerItemViewHolder(ListitemFameBannerBinding.inflate(inflater, parent, false))
        } else {
            FameLastItemViewHolder(
                ListitemFameBannerLastBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
        }
    }

    fun setClickListener(listener: OnFameListClickListener) {
        this.onFameListClickListener = listener
    }

    /**
     * Example: 3 banners make items of size 4, so slots 0 to 2 show banners, slot 3 binds the
     * empty entry and slots 4 to 9 are hidden; with 10 or more banners, anything past index 9 is
     * never shown, including the placeholder.
     */
    fun setList(list: ArrayList<LottoBanner>) {
        items.clear()
        items.addAll(list)
        // Empty placeholder entry appended after the banners
        items.add(LottoBanner("", "", "", "", "", "", ""))
        notifyDataSetChanged()
    }

    inner class FameBannerItemViewHolder(private val binding: ListitemFameBannerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBindView(item: LottoBanner) {
            // Set back to visible because a recycled holder may have been hidden by onBindEmpty.
            binding.root.visibility = View.VISIBLE
            Glide.with(binding.root)
                .load(item.imageUrl)
                .transform(FitCenter())
                .into(binding.ivBanner)
            binding.root.setOnClickListener {
                onFameListClickListener.onFameBannerItemClick(item)
            }
        }

        fun onBindEmpty() {
            // Cancels any pending load into the reused ImageView and removes its image.
            Glide.with(binding.root).clear(binding.ivBanner)
            binding.root.setOnClickListener(null)
            binding.root.gone()
        }
    }

    inner class FameLastItemViewHolder(private val binding: ListitemFameBannerLastBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBindView() {
            binding.root.setOnClickListener {
                onFameListClickListener.onFameBannerMoreClick()
            }
        }
    }

    interface OnFameListClickListener {
        fun onFameBannerItemClick(item: LottoBanner)
        /**
         * The empty default body lets implementers ignore this click.
         */
        fun onFameBannerMoreClick() {}
    }
}
