/*
 * Supplies the four pages of a ViewPager2 main screen, building a new fragment per position while
 * the given FragmentManager and Lifecycle host them.
 */
package com.garranix.garranix.v2.view.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.garranix.garranix.v2.view.community.CommunityViewModelFragment
import com.garranix.garranix.v2.view.home.HomeViewModelFragment
import com.garranix.garranix.v2.view.setting.SettingViewModelFragment
import com.garranix.garranix.v2.view.shoppping.ShoppingViewModelFragment

class MainPagerAdapter(
	fm: FragmentManager,
	lifecycle: Lifecycle,
) : FragmentStateAdapter(fm, lifecycle) {
	/**
	 * TYPE values match the positions in createFragment; keep them and TOTAL_FRAGMENT_COUNT in
	 * step.
	 */
	companion object {
		const val TYPE_HOME = 0
		const val TYPE_COMMUNITY = 1
		const val TYPE_SHOPPING = 2
		const val TYPE_SETTING = 3
		const val TOTAL_FRAGMENT_COUNT = 4
	}

	/**
	 * Fragment 구성
	 * 0: Home Fragment
	 * 1: Community Fragment
	 * 2: Shopping Fragment
	 * 3: Setting Fragment
	 */
	override fun createFragment(position: Int): Fragment = when (position) {
		// Any position other than 0 to 2, including 3, falls to the else branch and gives the
		// setting fragment.
		0 -> HomeViewModelFragment.newInstance()
		1 -> CommunityViewModelFragment.newInstance()
		2 -> ShoppingViewModelFragment.newInstance()
		else -> SettingViewModelFragment.newInstance()
	}

	/**
	 * A count of 4 limits requests to positions 0 through 3.
	 */
	override fun getItemCount(): Int = TOTAL_FRAGMENT_COUNT
}
