/*
 * Serves a two-page pager in which each page holds a coupon list, a pull-to-refresh layout and an
 * empty-state group. The two inner list adapters live as long as this adapter, while the page
 * bindings are kept only once the pages are created, so data that arrives first fills the adapters
 * and appears when the page binds. Refresh, paging and shopping requests go out through the
 * OnCouponListener given to setOnListener, and each set*Data call stops the refresh spinner and
 * updates the empty state.
 */
package com.garranix.garranix.ui.coupon

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garranix.garranix.databinding.ListitemDisableCouponListBinding
import com.garranix.garranix.databinding.ListitemEnableCouponListBinding
import com.garranix.garranix.model.ShopCoupon
import com.garranix.garranix.utils.gone
import com.garranix.garranix.utils.visible

/**
 * The two pages of the coupon box: position 0 the usable coupons, position 1 the used ones.
 * [context] receives the coupon clicks of both lists.
 */
class CouponPagerAdapter(context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Implemented by the host; while none is set, these gestures do nothing.
     */
    interface OnCouponListener {
        fun onEnableCouponRefresh()
        fun onEnableCouponPaging()
        fun onDisableCouponRefresh()
        fun onDisableCouponPaging()
        fun onShoppingGo()
    }

    private var listener: OnCouponListener? = null
    private val enableAdapter = CouponEnableListAdapter().apply { setClickListener(context) }
    private val disableAdapter = CouponDisableListAdapter().apply { setClickListener(context) }
    /**
     * Null until onCreateViewHolder creates the page, so the show*State calls do nothing until
     * then and onBindViewHolder applies the state later.
     */
    private var enablePage: ListitemEnableCouponListBinding? = null
    private var disablePage: ListitemDisableCouponListBinding? = null

    fun setOnListener(listener: OnCouponListener) {
        this.listener = listener
    }

    /**
     * Empties the usable list, for example before a refresh; the whole list changes, hence the
     * full redraw.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun enableCouponClear() {
        enableAdapter.couponDataClear()
        enableAdapter.notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun disableCouponClear() {
        disableAdapter.couponDataClear()
        disableAdapter.notifyDataSetChanged()
    }

    fun setEnableCoouponData(data: ShopCoupon) {
        // A null list is shown as an empty one, which makes the empty-state group visible.
        enableAdapter.setList(data.enableList ?: arrayListOf<Any>())
        showEnableState()
    }

    fun setDisableCoouponData(data: ShopCoupon) {
        disableAdapter.setList(data.disableList ?: arrayListOf<Any>())
        showDisableState()
    }

    private fun showEnableState() = enablePage?.apply {
        srlEnableCouponRefresh.isRefreshing = false
        if (enableAdapter.itemCount == 0) gEnableCouponEmpty.visible() else gEnableCouponEmpty.gone()
    }

    private fun showDisableState() = disablePage?.apply {
        srlDisableCouponRefresh.isRefreshing = false
        if (disableAdapter.itemCount == 0) gDisableCouponEnable.visible() else gDisableCouponEnable.gone()
    }

    override fun getItemCount(): Int = 2

    /**
     * The view type equals the position, so position 0 gets the usable page and 1 the used page.
     */
    override fun getItemViewType(position: Int): Int = position

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == 0) {
            val page = ListitemEnableCouponListBinding.inflate(inflater, parent, false)
            page.rvEnableCouponList.setUp(enableAdapter) { listener?.onEnableCouponPaging() }
            page.srlEnableCouponRefresh.setOnRefreshListener { listener?.onEnableCouponRefresh() }
            page.tvBuyCoupon.setOnClickListener { listener?.onShoppingGo() }
            enablePage = page
            // The holder needs no fields because the page binding is kept in this adapter.
            object : RecyclerView.ViewHolder(page.root) {}
        } else {
            val page = ListitemDisableCouponListBinding.inflate(inflater, parent, false)
            page.rvDisableCouponList.setUp(disableAdapter) { listener?.onDisableCouponPaging() }
            page.srlDisableCouponRefresh.setOnRefreshListener { listener?.onDisableCouponRefresh() }
            disablePage = page
            object : RecyclerView.ViewHolder(page.root) {}
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Binding only reapplies the spinner and empty state to the page binding already kept.
        if (position == 0) showEnableState() else showDisableState()
    }

    /** Asks for the next page when the list is scrolled to its end. */
    private fun RecyclerView.setUp(list: RecyclerView.Adapter<*>, onPaging: () -> Unit) {
        layoutManager = LinearLayoutManager(context)
        adapter = list
        addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // dy > 0 limits paging to downward scrolls, and canScrollVertically(1) false means
                // the bottom of the list is reached.
                if (dy > 0 && !recyclerView.canScrollVertically(1)) onPaging()
            }
        })
    }
}
