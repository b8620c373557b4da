/*
 * Binds insurance claim history entries to list rows, each showing a date, an insurer name and a
 * status label. The activity fills the adapter through setList and registers itself through
 * setClickListener. Rows then report taps back with the claim id and date. Every row uses one
 * layout, so a single view type is returned.
 */
package com.garranix.garranix.ui.menu_health.claim.history

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garranix.garranix.R
import com.garranix.garranix.api.model.InsuranceClaimListData
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.databinding.ListitemInsuranceClaimHistoryBinding
import com.garranix.garranix.utils.Utils

/**
 * 보험금 청구 내역 목록 어댑터
 * */
class ClaimHistoryListAdapter : RecyclerView.Adapter<ClaimHistoryListAdapter.HistoryViewHolder>() {

    interface OnClaimHistoryClickListener {
        fun onItemClick(id: String, date: String)
    }

    /**
     * The adapter's own copy of the displayed entries; setList replaces its whole content.
     */
    private val items = ArrayList<InsuranceClaimListData>()
    /**
     * Unset until setClickListener is called, so a row click before that throws.
     */
    private lateinit var claimHistoryClickListener: OnClaimHistoryClickListener

    override fun getItemViewType(position: Int) = 0
    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder {
        return HistoryViewHolder(
            ListitemInsuranceClaimHistoryBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    fun setClickListener(listener: OnClaimHistoryClickListener) {
        this.claimHistoryClickListener = listener
    }

    /**
     * Copies the given entries rather than keeping the caller's list, then redraws every row.
     */
    fun setList(list: ArrayList<InsuranceClaimListData>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: HistoryViewHolder, i: Int) {
        val data = items[i]
        holder.onBindView(data)
    }

    inner class HistoryViewHolder(private val binding: ListitemInsuranceClaimHistoryBinding) : RecyclerView.ViewHolder(binding.root) {

        fun onBindView(data: InsuranceClaimListData){
            // createdAt holds seconds, and appending three zeros turns it into milliseconds:
            // 1600000000 becomes 1600000000000 before it is formatted as year.month.day.
            binding.tvClaimHistoryDate.text = Utils.convertMillis("${data.createdAt!!}000".toLong(), "yyyy.MM.dd")
            binding.tvClaimHistoryCompany.text = (Utils.getNameFromInsuranceBrandCode(data.companyCode!!))

            // Both failure statuses show the fail text in red, FAX_SUCCESS shows the success text
            // in grey, and any other status, including null, shows the in-progress text in grey.
            when(data.status) {
                "DOCUMENT_FAIL", "FAX_FAIL" -> {
                    binding.tvClaimHistoryTreatmentReason.text = GarranixApp.string(R.string.s_insurance_claim_status_fail)
                    binding.tvClaimHistoryTreatmentReason.setTextColor(GarranixApp.color(R.color.c_ff2f4a))
                }
                "FAX_SUCCESS" -> {
                    binding.tvClaimHistoryTreatmentReason.text = GarranixApp.string(R.string.s_insurance_claim_status_success)
                    binding.tvClaimHistoryTreatmentReason.setTextColor(GarranixApp.color(R.color.c_666666))
                }
                else -> {
                    binding.tvClaimHistoryTreatmentReason.text = GarranixApp.string(R.string.s_insurance_claim_status_ing)
                    binding.tvClaimHistoryTreatmentReason.setTextColor(GarranixApp.color(R.color.c_666666))
                }
            }

            binding.clClaimHistory.setOnClickListener {
                // The date is formatted again the same way, so the detail screen receives the same
                // text shown in the row.
                claimHistoryClickListener.onItemClick(data.id!!, Utils.convertMillis("${data.createdAt}000".toLong(), "yyyy.MM.dd"))
            }
        }
    }
}
