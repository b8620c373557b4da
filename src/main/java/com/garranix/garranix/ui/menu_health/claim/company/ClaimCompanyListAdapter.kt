/*
 * Binds a list of insurance company code strings to grid cells, each showing that code's icon and
 * name, and tracks one selected code for the whole list. A tap stores the code in selectedCode and
 * passes it to the registered OnClaimCompanyListClickListener. It then redraws every row, so only
 * the cell whose code matches ends up highlighted. setList and clearSelectItem also redraw all
 * rows. setClickListener must be called before the first tap, because the listener field is
 * lateinit.
 */
package com.garranix.garranix.ui.menu_health.claim.company

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garranix.garranix.databinding.ListitemBrandBinding
import com.garranix.garranix.utils.Utils
import com.garranix.garranix.utils.gone

class ClaimCompanyListAdapter : RecyclerView.Adapter<ClaimCompanyListAdapter.CompanyViewHolder>() {

    /**
     * setList assigns the caller's list here as is, so this field refers to that same list object.
     */
    private var companyCodes: ArrayList<String> = arrayListOf()
    /**
     * An empty string means nothing is selected; onBindView compares it against each row's code.
     */
    private var selectedCode = ""
    private lateinit var companyListClickListener: OnClaimCompanyListClickListener

    interface OnClaimCompanyListClickListener {
        fun onListClick(code: String)
    }

    fun setClickListener(listener: OnClaimCompanyListClickListener) {
        companyListClickListener = listener
    }

    fun setList(list: ArrayList<String>) {
        companyCodes = list
        notifyDataSetChanged()
    }

    override fun getItemCount() = companyCodes.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompanyViewHolder {
        val binding = ListitemBrandBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
        )
        return CompanyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CompanyViewHolder, position: Int) {
        val code = companyCodes[position]
        val name = Utils.getNameFromInsuranceBrandCode(code)
        // Only codes with a non-empty name get their views and click handler set; others are
        // cleared so a reused holder shows nothing from its previous row.
        if (name.isNotEmpty()) {
            holder.onBindView(code)
        } else {
            // Binds the recycled item view again, because the holder's own binding is private to
            // the inner class.
            val emptyBinding = ListitemBrandBinding.bind(holder.itemView)
            emptyBinding.ivLogo.setImageDrawable(null)
            emptyBinding.tvName.text = ""
            emptyBinding.clConnectListBrand.isSelected = false
            // Clearing the handler stops a blank cell from reporting a code left over from a
            // previous row.
            holder.itemView.setOnClickListener(null)
        }
    }

    fun clearSelectItem() {
        selectedCode = ""
        notifyDataSetChanged()
    }

    inner class CompanyViewHolder(private val binding: ListitemBrandBinding) :
            RecyclerView.ViewHolder(binding.root) {
        fun onBindView(code: String) {
            binding.ivLogo.setImageResource(Utils.getIconFromInsuranceBrandCode(code))
            binding.tvName.text = Utils.getNameFromInsuranceBrandCode(code)
            // The check-mark view always stays hidden here; selection shows only through the
            // container's selected state.
            binding.ivBrandSelected.gone()
            // This is recomputed on every bind, so after a full redraw only the row matching
            // selectedCode stays selected.
            binding.clConnectListBrand.isSelected = (selectedCode == code)

            binding.root.setOnClickListener {
                // Highlights the tapped cell at once; the full redraw that follows then clears the
                // earlier one. For example, with A selected, a tap on B leaves only B selected.
                binding.clConnectListBrand.isSelected = true
                selectedCode = code
                // Throws if setClickListener was never called, since the field is lateinit.
                companyListClickListener.onListClick(code)
                notifyDataSetChanged()
            }
        }
    }
}
