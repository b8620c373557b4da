/*
 * Supplies the three company-type pages to a ViewPager2 and keeps the page fragments it creates in
 * a list indexed by page type, so callers can reach those pages later. Each page is built with the
 * shared click listener, so setItemClickListener must be called before the pager asks for its
 * first page. Company lists and selection clearing go only to pages that exist, and padded slots
 * are skipped.
 */
package com.garranix.garranix.ui.menu_health.claim.company

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.garranix.garranix.model.InsuranceCompany

class ClaimCompanyPagerAdapter(fm:FragmentManager, l: Lifecycle) : FragmentStateAdapter(fm, l) {

    companion object {
        /**
         * These values are both page positions in the pager and indexes into fragments, so their
         * order must match the order of the pages.
         */
        const val TYPE_INDEMNITY = 0
        const val TYPE_LIFE = 1
        const val TYPE_ASSOCIATION = 2
    }

    private lateinit var onClaimCompanyItemClickListener: OnClaimCompanyItemClickListener
    /**
     * Lists every page type so clearAnotherPageSelectedItem can visit all pages except one.
     */
    private val pageTypes = arrayListOf(TYPE_INDEMNITY, TYPE_LIFE, TYPE_ASSOCIATION)
    // Indexed by page type
    private val fragments = ArrayList<Fragment>(pageTypes.size)

    interface OnClaimCompanyItemClickListener {
        fun onItemClick(code:String, type:String)
        fun getInsuranceCompanyList(): ArrayList<InsuranceCompany>
    }

    /**
     * Clears the selection on every page except the given type. For example, with TYPE_LIFE and
     * only the indemnity page created (size 1), indemnity is cleared and association is skipped
     * because 1 is not greater than 2. Padding slots hold a plain Fragment, so the as? cast gives
     * null and nothing is called.
     */
    fun clearAnotherPageSelectedItem(type:Int) {
        pageTypes.filter { it != type }.forEach {
            if(fragments.size > it)
            when (it) {
                TYPE_INDEMNITY -> (fragments[TYPE_INDEMNITY] as? ClaimCompanyIndemnityFragment)?.clearSelectedItem()
                TYPE_LIFE -> (fragments[TYPE_LIFE] as? ClaimCompanyLifeFragment)?.clearSelectedItem()
                TYPE_ASSOCIATION -> (fragments[TYPE_ASSOCIATION] as? ClaimCompanyAssociationFragment)?.clearSelectedItem()
            }
        }
    }

    override fun createFragment(position: Int): Fragment {
        val fragment = when(position) {
            TYPE_INDEMNITY -> {
                // Pages may be created in any order; slots of pages not created yet are padded.
                putFragment(position, ClaimCompanyIndemnityFragment.newInstance(onClaimCompanyItemClickListener))
                fragments[position]
            }
            TYPE_LIFE -> {
                putFragment(position, ClaimCompanyLifeFragment.newInstance(onClaimCompanyItemClickListener))
                fragments[position]
            }
            else -> {
                // Any position other than 0 or 1 falls back to the association slot.
                putFragment(TYPE_ASSOCIATION, ClaimCompanyAssociationFragment.newInstance(onClaimCompanyItemClickListener))
                fragments[TYPE_ASSOCIATION]
            }
        }
        return fragment
    }

    private fun putFragment(position: Int, fragment: Fragment) {
        // Pads with placeholder fragments up to the target slot. If position 2 is created first on
        // an empty list, three placeholders are added and slot 2 is then replaced.
        while (fragments.size <= position) fragments.add(Fragment())
        fragments[position] = fragment
    }

    fun setInsuranceCompanyList(list:ArrayList<InsuranceCompany>) {
        // Only reaches pages already created. Pages created after this call are not updated by it.
        for (position in 0 until fragments.size) {
            when (position) {
                TYPE_INDEMNITY -> (fragments[position] as? ClaimCompanyIndemnityFragment)?.setCompanyList(list)
                TYPE_LIFE -> (fragments[position] as? ClaimCompanyLifeFragment)?.setCompanyList(list)
                TYPE_ASSOCIATION -> (fragments[position] as? ClaimCompanyAssociationFragment)?.setCompanyList(list)
            }
        }
    }

    fun setItemClickListener(listener: OnClaimCompanyItemClickListener) {
        onClaimCompanyItemClickListener = listener
    }

    /**
     * This fixed count must stay equal to the number of page types.
     */
    override fun getItemCount() = 3
}
