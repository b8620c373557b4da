/*
 * Shows insurance-claim terms as checkbox rows in a RecyclerView and reports what the user does
 * through a listener. setList replaces the held items and redraws every row. Each bound row
 * mirrors an item's title and check flag. A checkbox toggle is forwarded with the row's position,
 * and a tap on the row's image is forwarded with the item's title and contents.
 */
package com.garranix.garranix.ui.menu_health.claim.tos

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garranix.garranix.databinding.ListitemInsuranceClaimTosBinding
import com.garranix.garranix.model.InsuranceCompanyTOS

class ClaimTOSAdapter : RecyclerView.Adapter<ClaimTOSAdapter.TOSViewHolder>() {
    interface OnTOSCheckListener {
        fun checkTOS(check: Boolean, order: Int)
        fun showDetailTOS(title: String, description: String)
    }

    /**
     * setList copies the items in, so adding to or removing from the caller's list shows nothing
     * until setList is called again.
     */
    private val tosList = ArrayList<InsuranceCompanyTOS>()
    /**
     * Must be set through setClickListener before any checkbox is toggled or image tapped, or the
     * lateinit access throws.
     */
    private lateinit var onImageClickListener: OnTOSCheckListener

    override fun getItemCount(): Int = tosList.count()

    override fun onBindViewHolder(holder: TOSViewHolder, position: Int) {
        val tosItem = tosList[position]

        holder.onBindView(tosItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TOSViewHolder {
        return TOSViewHolder(ListitemInsuranceClaimTosBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    fun setClickListener(listener: OnTOSCheckListener) {
        this.onImageClickListener = listener
    }

    fun setList(list: ArrayList<InsuranceCompanyTOS>) {
        tosList.clear()
        tosList.addAll(list)
        // The whole list may change at once, so every row is rebound rather than diffed.
        notifyDataSetChanged()
    }

    inner class TOSViewHolder(private val binding: ListitemInsuranceClaimTosBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBindView(tos: InsuranceCompanyTOS) {
            binding.cbAcceptClaimTos.text = tos.title
            binding.cbAcceptClaimTos.isChecked = tos.check
            // layoutPosition is read when the toggle happens, so the reported order is the row's
            // current place in the layout, not its position at bind time.
            binding.cbAcceptClaimTos.setOnCheckedChangeListener { _, isChecked ->
                onImageClickListener.checkTOS(isChecked, layoutPosition)
            }
            // Hands over the item's own title and contents so the listener can open a detail view
            // without looking the item up again.
            binding.ivCbAcceptClaimTos.setOnClickListener {
                onImageClickListener.showDetailTOS(tos.title, tos.contents)
            }
        }
    }
}
