package com.garranix.garranix.utils

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout

/** Links a TabLayout to a ViewPager2 (through Material's mediator); [strategy] names each tab. */
class TabLayoutMediator(tabLayout: TabLayout, viewPager: ViewPager2, private val strategy: TabConfigurationStrategy) {

    /**
     * The callback receives the Material tab and its page index.
     */
    fun interface TabConfigurationStrategy {
        fun onConfigureTab(tab: TabLayout.Tab, position: Int)
    }

    /**
     * Material's mediator calls the strategy for every tab whenever it rebuilds the tabs.
     */
    private val mediator = com.google.android.material.tabs.TabLayoutMediator(tabLayout, viewPager) { tab, position ->
        strategy.onConfigureTab(tab, position)
    }

    /**
     * The ViewPager2 must have its adapter before this call. Material's mediator throws otherwise.
     */
    fun attach() = mediator.attach()

    fun detach() = mediator.detach()
}
