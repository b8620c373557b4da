/*
 * Lets a debug user view and drag to reorder the square banner ad order fetched from AdRouter.
 * loadSquareBanners requests the banners on an IO thread and handles the result on the main
 * thread. There, a debug order saved in PrefUtils replaces the server order whenever one is
 * stored. showOrderList then builds a new adapter and attaches drag support through
 * MyItemTouchHelperCallback. The toolbar's right text clears the saved order and reloads, so the
 * server order shows again.
 */
package com.garranix.garranix.v2.view.setting.debug

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.garranix.garranix.R
import com.garranix.garranix.api.service.AdRouter
import com.garranix.garranix.databinding.ActivityDebugSettingSquareBannerBinding
import com.garranix.garranix.databinding.LayoutBaseToolbarBinding
import com.garranix.garranix.utils.CLog
import com.garranix.garranix.utils.PrefUtils
import com.garranix.garranix.utils.Utils
import com.garranix.garranix.utils.extensions.ifTrue
import com.garranix.garranix.v2.base.activity.BindActivity
import com.garranix.garranix.v2.common.MyItemTouchHelperCallback
import com.garranix.garranix.v2.view.setting.debug.adapter.DebugSquareBannerOrderListAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class DebugSettingSquareBannerActivity :
	BindActivity<ActivityDebugSettingSquareBannerBinding>() {

	private lateinit var adapter: DebugSquareBannerOrderListAdapter


	/**
	 * @param doInit 초기화 필요여부
	 */
	private fun loadSquareBanners(doInit: Boolean = false) {
		showLoadingView()
		// When doInit is true, the saved debug order is overwritten with an empty string. The
		// later isNotEmpty check then finds no override and keeps the server order.
		doInit.ifTrue {
			PrefUtils["PREF_DEBUG_SQUARE_BANNER_AD_ORDER"] = ""
		}

		val disposable = AdRouter.api().getSquareBanner(
			//가입일시 문자열의 마지막 3자리
			PrefUtils["PREF_USER_CREATED_AT", ""].let {
				// The last three characters of the saved creation string are parsed as an Int. For
				// example, a string ending in "042" gives 42, and a non-numeric ending gives 0.
				it.takeLast(3)
			}.toIntOrNull() ?: 0,
			"android"
		)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe({
				if (it != null) {
					var order = it.result?.order
					if (order != null) {
						//저장된 디버그 순서가 있으면 그 순서를 사용
						if (PrefUtils["PREF_DEBUG_SQUARE_BANNER_AD_ORDER", ""].isNotEmpty()) {
							// If the stored text cannot be parsed and stringToStringTypeList
							// returns null, the server order is kept.
							order = Utils.stringToStringTypeList(
								PrefUtils["PREF_DEBUG_SQUARE_BANNER_AD_ORDER", ""]
							) ?: order
						}
						hideLoadingView()
						showOrderList(order)
					} else {
						toSnackBar("order is empty:: ${it.error}")
					}
				}
			}, {
				toSnackBar("throw:: ${it.message}")
			})
		disposable.let(::addDisposable)
	}

	private fun showOrderList(list: ArrayList<String>) {
		adapter = DebugSquareBannerOrderListAdapter(list)
		binding.rvSettingSquareBanner.layoutManager = LinearLayoutManager(this)
		binding.rvSettingSquareBanner.adapter = adapter
		val callback = MyItemTouchHelperCallback(adapter)
		val touchHelper = ItemTouchHelper(callback)
		touchHelper.attachToRecyclerView(binding.rvSettingSquareBanner)
	}

	override fun getToolbarTitle(): Int? = R.string.s_common_square_banner_setting
	override fun getToolbarRightText(): Int? = R.string.s_common_square_banner_setting_init
	override fun getToolBarBinding(): LayoutBaseToolbarBinding = binding.baseToolbar
	override fun getLayoutRes(): Int = R.layout.activity_debug_setting_square_banner
	override fun getToolbarLeftIcon(): Int? = R.drawable.ic_arrow_02_style_left_black

	override fun clickToolbarLeftIcon() {
		finish()
	}

	override fun clickToolbarRightText() {
		toSnackBar("초기화")
		loadSquareBanners(doInit = true)
		if (::adapter.isInitialized) adapter.notifyDataSetChanged()
	}

	override fun initView() {
		CLog.i("initView()")
		loadSquareBanners()
	}
}
