/*
 * Runs the insurance-company selection step. On first bind, the view holder links a ViewPager2 of
 * three company-type pages to a tab strip, and it enables the next button only after a company is
 * picked. It also serves as the pages' click listener and shares its company list with them. It
 * records the picked company and asks the pager adapter to clear selections on the other pages.
 * Pressing next hands the company to the host and moves on.
 */
package com.garranix.garranix.ui.menu_health.claim.company

import android.view.View

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.garranix.garranix.R
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.app.GarranixApp.Companion.string
import com.garranix.garranix.databinding.PageitemInsuranceCompanySelectBinding
import com.garranix.garranix.model.InsuranceCompany
import com.garranix.garranix.ui.menu_health.claim.ClaimPagerAdapter
import com.garranix.garranix.utils.TabLayoutMediator
import com.google.android.material.tabs.TabLayout

class ClaimSelectCompanyViewHolder(private val binding: PageitemInsuranceCompanySelectBinding
                                   ,val listener: ClaimPagerAdapter.OnClaimListener) :
    RecyclerView.ViewHolder(binding.root), View.OnClickListener,
    ClaimCompanyPagerAdapter.OnClaimCompanyItemClickListener {

    private lateinit var selectedCompany: InsuranceCompany
    private var pagerAdapter: ClaimCompanyPagerAdapter? = null
    /**
     * Limits setup to the first bind, so rebinding does not create a second adapter or add more
     * listeners.
     */
    private var bound = false
    private var companyList = arrayListOf<InsuranceCompany>()

    /**
     * An empty code means nothing is selected, and this value gates the next button.
     */
    private var selectedCode = ""

    /**
     * Matches the type by comparing it with localized strings. Any value that is neither
     * association nor indemnity is treated as life.
     */
    private fun toPageType(type:String) = if(type == string(R.string.s_insurance_claim_company_type_association))
        ClaimCompanyPagerAdapter.TYPE_ASSOCIATION
    else if (type == string(R.string.s_insurance_claim_company_type_indemnity))
        ClaimCompanyPagerAdapter.TYPE_INDEMNITY
    else ClaimCompanyPagerAdapter.TYPE_LIFE

    private fun setTabTitle(tab: TabLayout.Tab, i:Int) {
        // Tab positions 0, 1 and everything else must follow the adapter's TYPE_ constants.
        tab.text = when(i) {
            0->string(R.string.s_insurance_claim_company_indemnity)
            1->string(R.string.s_insurance_claim_company_life)
            else->string(R.string.s_insurance_claim_company_association)
        }
    }

    override fun getInsuranceCompanyList(): ArrayList<InsuranceCompany> {
        // Returns the live list rather than a copy, so later replacements made by
        // setInsuranceCompanyAllList show through it.
        return companyList
    }

    fun onBindView() {
        if(!bound) {
            val pagerAdapter = ClaimCompanyPagerAdapter(listener.getFragment(), (listener.getActivity() as FragmentActivity).lifecycle)
            // Set before the adapter is attached, because createFragment reads this lateinit
            // listener.
            pagerAdapter.setItemClickListener(this)
            this.pagerAdapter = pagerAdapter
            binding.vpInsuranceCompany.adapter = pagerAdapter

            TabLayoutMediator(binding.tlTabs, binding.vpInsuranceCompany, object: TabLayoutMediator.TabConfigurationStrategy {
                override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                    setTabTitle(tab, position)
                }

            }).attach()

            binding.tlTabs.addOnTabSelectedListener(object:TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    if(tab != null) {
                        // Moves the pager to match a tapped tab.
                        binding.vpInsuranceCompany.currentItem = tab.position
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {

                }

                override fun onTabReselected(tab: TabLayout.Tab?) {

                }
            })

            binding.tvClaimInsuranceSelectNextButton.setOnClickListener(this)
            binding.tvClaimInsuranceSelectNextButton.isEnabled = selectedCode.isNotEmpty()

            bound = true

            // Runs only once, after the adapter is in place.
            listener.getDBInsuranceCompanyList()
        }
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.tv_claim_insurance_select_next_button -> {
                // Logs an analytics event before passing the selection on.
                GarranixApp.fireBaseEvent("\uac74\uac15_\uc2e4\ube44\ubcf4\ud5d8\uccad\uad6c_\ubcf4\ud5d8\uc0ac\uc120\ud0dd\uc644\ub8cc_\ud074\ub9ad")
                listener.setClaimCompany(selectedCompany)
                listener.nextPage()
            }
        }
    }

    override fun onItemClick(code: String, type:String) {
        selectedCode = code
        // Looks up the full company object in companyList by the clicked code.
        selectedCompany = companyList.find { it.code == code }!!

        binding.tvClaimInsuranceSelectNextButton.isEnabled = selectedCode.isNotEmpty()

        // A pick on the life page, for example, clears the indemnity and association pages so that
        // only one selection is visible.
        pagerAdapter!!.clearAnotherPageSelectedItem(toPageType(type))
    }

    fun setInsuranceCompanyAllList(companyList: List<InsuranceCompany>) {
        // Fills the existing list in place, so any holder of the reference from
        // getInsuranceCompanyList sees the new contents.
        this.companyList.clear()
        this.companyList.addAll(companyList as ArrayList<InsuranceCompany>)
        pagerAdapter?.setInsuranceCompanyList(companyList)
    }
}
