/*
 * Shows a grid of insurance company codes whose insuType contains the life type string, and sends
 * a tapped code plus that type string to the pager listener. The listener set in newInstance
 * provides the company list read in onCreateView and receives clicks. Without it, getCompanyCodes
 * falls back to an empty list, so the grid starts empty. The owner can later replace the list with
 * setCompanyList, which applies the same filter, or reset the highlight with clearSelectedItem.
 */
package com.garranix.garranix.ui.menu_health.claim.company

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.garranix.garranix.R
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.databinding.FragmentConnectBrandBinding
import com.garranix.garranix.model.InsuranceCompany
import com.garranix.garranix.ui.certificate.GridItemDecoration
import com.garranix.garranix.utils.Utils
import com.garranix.garranix.utils.gone

class ClaimCompanyLifeFragment : Fragment(), ClaimCompanyListAdapter.OnClaimCompanyListClickListener {

    companion object {
        /**
         * Assigns the listener before onCreateView, which needs it to load the initial codes.
         */
        fun newInstance(listener: ClaimCompanyPagerAdapter.OnClaimCompanyItemClickListener): ClaimCompanyLifeFragment {
            val fragment = ClaimCompanyLifeFragment()
            fragment.listener = listener
            return fragment
        }
    }

    var _binding: FragmentConnectBrandBinding? = null
    private val binding get() = _binding!!
    private var listener: ClaimCompanyPagerAdapter.OnClaimCompanyItemClickListener? = null
    private val adapter = ClaimCompanyListAdapter()
    /**
     * Resolved once per instance; it serves as the filter key and as the type string passed to
     * every onItemClick call.
     */
    private val insuranceType = GarranixApp.string(R.string.s_insurance_claim_company_type_life)

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentConnectBrandBinding.inflate(inflater, container, false)
        binding.tvTitle.gone()
        binding.rvBrand.adapter = adapter
        binding.rvBrand.addItemDecoration(GridItemDecoration(Utils.dpToPx(6f)))
        // Required before the first tap, because the adapter's listener field is lateinit.
        adapter.setClickListener(this)
        adapter.setList(getCompanyCodes())
        return binding.root
    }

    override fun onListClick(code: String) {
        listener?.onItemClick(code, insuranceType)
    }

    private fun getCompanyCodes(): ArrayList<String> {
        // Filters the companies by type and maps them to codes, so [X(life), Y(association)]
        // becomes [X.code]; with no listener, the result is empty.
        return listener?.getInsuranceCompanyList()?.filter {
            it.insuType.contains(insuranceType)
        }?.map { it.code }?.toCollection(ArrayList()) ?: ArrayList()
    }

    fun clearSelectedItem() {
        adapter.clearSelectItem()
    }

    /**
     * Refilters a list supplied by the caller with the same rule and replaces the adapter's list
     * without clearing its selection.
     */
    fun setCompanyList(list: ArrayList<InsuranceCompany>) {
        adapter.setList(list.filter {
            it.insuType.contains(insuranceType)
        }.map { it.code }.toCollection(ArrayList()))
    }
}
