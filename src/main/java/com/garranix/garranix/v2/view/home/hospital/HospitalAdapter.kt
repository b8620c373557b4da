/*
 * Shows hospital card results as a list. The adapter keeps its own mutable copy of the items,
 * creates a HospitalViewHolder for each row that shares one click listener, and binds the item at
 * each position.
 */
package com.garranix.garranix.v2.view.home.hospital

import android.view.LayoutInflater
import android.view.ViewGroup
import com.garranix.garranix.databinding.ListitemHospitalBinding
import com.garranix.garranix.v2.base.view.BaseAdapter
import com.garranix.garranix.v2.data.api.hospital.response.HospitalCardResult

class HospitalAdapter(private val itemList: MutableList<HospitalCardResult>, private val listener: OnReceiptItemClickListener) : BaseAdapter<HospitalCardResult, HospitalViewHolder>() {
    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * Replaces the whole list in place and redraws every row, because no change to a single item
     * is reported.
     */
    fun updateList(list: List<HospitalCardResult>) {
        itemList.clear()
        itemList.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HospitalViewHolder {
        val binding = ListitemHospitalBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HospitalViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: HospitalViewHolder, position: Int) {
        holder.bind(itemList[position])
    }
    /**
     * onItemClick takes the same (kind, id) pair that HospitalCardUtils.getHospitalCardId builds.
     */
    interface OnReceiptItemClickListener {
        fun onItemClick(cardInfo: Pair<String, String?>)
        fun onButtonClick(isReceipt: Boolean, id: String, hospitalId: String, state: String)
    }
}
