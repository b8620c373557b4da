/*
 * Shows a list of goods interleaved with brand header rows, and answers the sticky header
 * decoration's queries about that same list. Entries whose viewType is 1 become header rows that
 * show the affiliate name. Every other type becomes a goods row with an image, a name, a converted
 * price and a click handler. The decoration calls isHeader, getHeaderPositionForItem,
 * getHeaderLayout and bindHeaderData with adapter positions, so those positions must stay inside
 * the list last given to setList.
 */
package com.garranix.garranix.ui.menu_shopping.shoppingCategory

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.garranix.garranix.R
import com.garranix.garranix.databinding.ListitemGoodsHeaderBinding
import com.garranix.garranix.databinding.ListitemGoodsItemBinding
import com.garranix.garranix.model.ShopGoodsData
import com.garranix.garranix.utils.GarranixEventBus
import com.garranix.garranix.utils.PrefUtils
import com.garranix.garranix.utils.Utils

class ShoppingCategoryGoodsAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>(), StickyHeaderItemDecoration.StickyHeaderListener {

    private var items : ArrayList<ShopGoodsData> = arrayListOf()

    override fun getItemViewType(position: Int): Int {
        return items[position].viewType
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
        if (viewType == 1) {
            return CategoryGoodsHeaderViewHolder(ListitemGoodsHeaderBinding.inflate(layoutInflater,parent,false))
        } else {
            return CategoryGoodsViewHolder(ListitemGoodsItemBinding.inflate(layoutInflater, parent, false))
        }
    }

    /**
     * Only one of the two safe casts matches, so each row is bound by its own holder type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? CategoryGoodsHeaderViewHolder)?.onBindView(items[position])
        (holder as? CategoryGoodsViewHolder)?.onBindView(items[position])

    }

    /**
     * Keeps the given list object itself and redraws every row, because no per-item change is
     * computed.
     */
    fun setList(list: ArrayList<ShopGoodsData>) {
        items = list
        notifyDataSetChanged()
    }

    override fun isHeader(itemPosition: Int): Boolean {
        return items[itemPosition].viewType == 1
    }

    override fun getHeaderLayout(headerPosition: Int): Int {
        return R.layout.listitem_goods_header
    }

    override fun bindHeaderData(header: View, headerPosition: Int) {
        header.findViewById<TextView>(R.id.tv_brand_name).setText(items[headerPosition].affiliate)
    }

    /**
     * Walks back from the item to the nearest header: with headers at 0 and 4, item 6 gives 4. If
     * no header is found before index 0, it returns 0 even when that entry is not a header.
     */
    override fun getHeaderPositionForItem(itemPosition: Int): Int {
        var position = itemPosition
        while (!isHeader(position)) {
            position--
            if (position < 0) {
                position = 0
                break
            }
        }
        return position
    }


    class CategoryGoodsViewHolder(private val binding: ListitemGoodsItemBinding): RecyclerView.ViewHolder(binding.root) {

        /**
         * Read once when the holder is created; it defaults to 1 so that prices stay unchanged
         * when nothing is stored.
         */
        private val exchangeRate: Float = PrefUtils.preferences.getFloat("PREF_SHOP_EXCHANGE_RATE", 1f)
        private fun onGoodsClick(categoryGoods: ShopGoodsData, view: View) {
            GarranixEventBus.sendEvent(categoryGoods.goodsId)
        }

        fun onBindView(categoryGoods: ShopGoodsData) {
            Glide.with(binding.root)
                .load(categoryGoods.imageUrl)
                .apply(Utils.getGlideSquarePlaceOption(R.drawable.img_placeholder_shop))
                .into(binding.ivGoodsImage)
            binding.tvGoodsName.text = categoryGoods.affiliate + "\n" + categoryGoods.title
            var price: Float = categoryGoods.price.toFloat()
            // A zero or negative rate is ignored and the raw price is shown. For example, price
            // 1000 at rate 1.25 shows 1250, and any fraction is cut off by toLong.
            if (exchangeRate > 0f) {
                price *= exchangeRate
            }
            binding.tvGoodsPrice.text = Utils.numberCommaWithPoint(price.toLong())
            binding.root.setOnClickListener {
                onGoodsClick(categoryGoods, it)
            }
        }
    }

    class CategoryGoodsHeaderViewHolder(private val binding: ListitemGoodsHeaderBinding): RecyclerView.ViewHolder(binding.root) {
        fun onBindView(categoryGoods: ShopGoodsData) {
            binding.tvBrandName.text = categoryGoods.affiliate
        }
    }

}
