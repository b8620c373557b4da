/*
 * Supplies the free cash pager's pages from a list of fragments created up front. The listener
 * constructor adds one FreeCashCpqFragment at index TYPE_CPQ, and getCount and getItem read that
 * list.
 */
package com.garranix.garranix.ui.freecash

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.garranix.garranix.ui.freecash.frgment.FreeCashCpqFragment

class FreeCashViewPagerAdapter : FragmentStatePagerAdapter {

    companion object {
        val TYPE_CPQ = 0
        val TOTAL_COUNT = 1
    }

    /**
     * The list is sized to TOTAL_COUNT and filled only by the listener constructor.
     */
    private val fragments: ArrayList<Fragment> = ArrayList(TOTAL_COUNT)
    private lateinit var listener: OnFreeCashListener

    interface OnFreeCashListener {
        val fragment: FragmentManager
        val activity: FragmentActivity
    }

    /**
     * With this constructor alone the list stays empty, so getCount returns 0 and listener is
     * never set.
     */
    constructor(fm: FragmentManager) : super(fm)
    constructor(listener: OnFreeCashListener, fm: FragmentManager) : this(fm) {
        this.listener = listener
        // Adding at index TYPE_CPQ (0) works only because the list is still empty, so that index
        // equals its size.
        fragments.add(TYPE_CPQ, FreeCashCpqFragment())
    }

    override fun getCount(): Int {
        return fragments.size
    }

    /**
     * position must be below fragments.size; the pager passes 0 only.
     */
    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }
}
