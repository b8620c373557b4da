/*
 * Pager adapter that supplies the main screen's tab pages from a list of two fragments built once
 * in the secondary constructor. getItem returns those same stored instances every time, so the
 * pager reuses them rather than creating new ones. The adapter may drop the state of off-screen
 * pages, but the list keeps the fragment objects. Only the current page is resumed.
 */
package com.garranix.garranix.ui.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.garranix.garranix.ui.main.fragment.HealthFragment
import com.garranix.garranix.ui.main.fragment.ShoppingFragment

class MainViewPagerAdapter(fm : FragmentManager) :FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private lateinit var listener: OnMainListener
    /**
     * TOTAL_COUNT only sets the initial capacity. The page count comes from the list size, which
     * is 2 after the secondary constructor and 0 if only the primary one ran.
     */
    private val fragments: ArrayList<Fragment> = ArrayList(TOTAL_COUNT)
    constructor(listener: OnMainListener, fm: FragmentManager) : this(fm) {
        this.listener = listener
        fragments.add(HealthFragment.newInstance())
        fragments.add(ShoppingFragment.newInstance())
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        // position must be 0 or 1; any other value throws IndexOutOfBoundsException.
        return fragments[position]
    }

    interface OnMainListener {
        val activity: FragmentActivity
        val fragment: FragmentManager
        fun onAnimationEnd()
        fun setAssetConnet(isConnected: Boolean)
        fun setAssetProtectionVisible(isVisible: Boolean)
        fun getAssetProtectionVisible(): Int
    }

    /**
     * The main tabs' positions. This adapter holds only the health and shopping pages, at 0 and 1.
     */
    companion object {
        val TYPE_HOME= 0
        val TYPE_HEALTH= 1
        val TYPE_COMMUNITY= 2
        val TOTAL_COUNT = 3
    }
}
