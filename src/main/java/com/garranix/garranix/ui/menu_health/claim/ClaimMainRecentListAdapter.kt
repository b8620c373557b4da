/*
 * Lists at most three recent insurance claims, each row showing the company name looked up from
 * its brand code, the creation date and a status label whose text and colour follow the claim
 * status. setList replaces the data, and every row forwards a tap to the one listener set through
 * setClickListener.
 */
package com.garranix.garranix.ui.menu_health.claim

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garranix.garranix.R
import com.garranix.garranix.api.model.InsuranceClaimListData
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.databinding.ListitemInsuranceClaimRecentBinding
import com.garranix.garranix.utils.Utils

class ClaimMainRecentListAdapter : RecyclerView.Adapter<ClaimMainRecentListAdapter.RecentViewHolder>() {

    interface OnClickListener {
        fun onListClick()
    }

    private var list = ArrayList<InsuranceClaimListData>()

    /**
     * With five claims in the list, three rows are bound, positions 0 to 2, so only the first
     * three entries appear.
     */
    override fun getItemCount(): Int {
        //최대 3개까지 노출
        return if (list.size <= 3) {
            list.size
        } else {
            3
        }
    }

    override fun getItemViewType(position: Int): Int {
        return 0
    }

    /**
     * Must be set before any row is tapped, because reading an unassigned lateinit property
     * throws.
     */
    private lateinit var onClickListener: OnClickListener

    fun setClickListener(listener: OnClickListener) {
        this.onClickListener = listener
    }

    /**
     * Copies the entries into the adapter's own list, so later changes to the caller's list stay
     * hidden until the next setList call.
     */
    fun setList(list: ArrayList<InsuranceClaimListData>) {
        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecentViewHolder, position: Int) {
        holder.onBindView(list[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecentViewHolder {
        val binding = ListitemInsuranceClaimRecentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RecentViewHolder(binding)
    }

    inner class RecentViewHolder(private val binding: ListitemInsuranceClaimRecentBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Notify list click
         */
        private fun notifyListClick() {
            onClickListener.onListClick()
        }

        fun onBindView(data: InsuranceClaimListData) {
            binding.tvClaimRecentCompany.text = Utils.getNameFromInsuranceBrandCode(data.companyCode!!)
            // createdAt holds seconds as text, and appending three zeros scales it to
            // milliseconds, so "12" becomes 12000 before formatting.
            binding.tvClaimRecentDate.text = Utils.convertMillis((data.createdAt!! + "000").toLong(), "yyyy.MM.dd")

            // Any status other than the three named ones, null included, falls to the in-progress
            // label.
            when (data.status) {
                "DOCUMENT_FAIL", "FAX_FAIL" -> {
                    binding.tvClaimStatus.text = GarranixApp.string(R.string.s_insurance_claim_status_fail)
                    binding.tvClaimStatus.setTextColor(GarranixApp.color(R.color.c_ff2f4a))
                }
                "FAX_SUCCESS" -> {
                    binding.tvClaimStatus.text = GarranixApp.string(R.string.s_insurance_claim_status_success)
                    binding.tvClaimStatus.setTextColor(GarranixApp.color(R.color.c_666666))
                }
                else -> {
                    binding.tvClaimStatus.text = GarranixApp.string(R.string.s_insurance_claim_status_ing)
                    binding.tvClaimStatus.setTextColor(GarranixApp.color(R.color.c_666666))
                }
            }

            // The callback carries no row data, so the listener learns only that some row was
            // tapped, not which one.
            binding.clClaimHistory.setOnClickListener { notifyListClick() }
        }
    }
}
