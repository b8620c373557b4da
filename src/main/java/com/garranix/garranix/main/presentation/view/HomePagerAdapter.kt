package com.garranix.garranix.main.presentation.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.garranix.garranix.benefit.view.BenefitFragment
import com.garranix.garranix.ui.event.HospitalEventFragment
import com.garranix.garranix.v2.view.community.CommunityViewModelFragment
import com.garranix.garranix.v2.view.home.HomeViewModelFragment
import com.garranix.garranix.v2.view.shoppping.ShoppingViewModelFragment

/** The five pages of HomeFragment, in HomeFragment.TabMenu order. */
class HomePagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * The page count follows the enum. A new TabMenu entry adds a page and needs a branch below.
     */
    override fun getItemCount(): Int = HomeFragment.TabMenu.entries.size

    /**
     * position indexes TabMenu.entries directly, so reordering the enum reorders the pages. A
     * position outside 0 until size throws.
     */
    override fun createFragment(position: Int): Fragment = when (HomeFragment.TabMenu.entries[position]) {
        HomeFragment.TabMenu.TabHome -> HomeViewModelFragment.newInstance()
        HomeFragment.TabMenu.TabBenefit -> BenefitFragment.newInstance()
        HomeFragment.TabMenu.TabHospitalEvent -> HospitalEventFragment.newInstance()
        HomeFragment.TabMenu.TabCommunity -> CommunityViewModelFragment.newInstance()
        HomeFragment.TabMenu.TabDPointMall -> ShoppingViewModelFragment.newInstance()
    }
}
