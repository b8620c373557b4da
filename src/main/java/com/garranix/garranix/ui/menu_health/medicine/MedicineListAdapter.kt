/*
 * Shows medicine history records in a RecyclerView as header, body and footer rows, with each
 * row's layout picked from the record's own viewType. setList replaces the records and lets
 * DiffUtil dispatch the changes. getItemViewType turns each record's type into its enum ordinal,
 * and onCreateViewHolder maps that ordinal back to one of three holders. Body and footer holders
 * pass clicks to the listener given through setClickListener, but only if it was set before the
 * row was bound.
 */
package com.garranix.garranix.ui.menu_health.medicine

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.garranix.garranix.databinding.ListitemMedicineBodyBinding
import com.garranix.garranix.databinding.ListitemMedicineFooterBinding
import com.garranix.garranix.databinding.ListitemMedicineHeaderBinding
import com.garranix.garranix.model.health.MedicineHistoryInfo
import com.garranix.garranix.v2.view.health.medicine.MedicineFragment

class MedicineListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list. setList clears and refills this same instance instead of replacing it, so the
     * adapter always reads from one list object.
     */
    private var items = ArrayList<MedicineHistoryInfo>()
    /**
     * Stays unset until setClickListener is called. The holders check isInitialized before using
     * it, so rows bound before then get no click handlers until they are bound again.
     */
    private lateinit var clickListener: OnMedicineListClickListener


    override fun getItemCount(): Int = items.size

    /**
     * Every branch returns the ordinal, so the view type is simply the enum's position, which
     * onCreateViewHolder matches back to a layout. A record with a null viewType throws here.
     */
    override fun getItemViewType(position:Int): Int {
        return when(val type = items[position].viewType!!){
            MedicineFragment.ViewType.TYPE_HEADER ->{type.ordinal}
            MedicineFragment.ViewType.TYPE_FOOTER ->{type.ordinal}
            else -> {type.ordinal}
        }
    }

    /**
     * Dispatches on the holder class created for this position's view type; each holder kind binds
     * the same record type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        var type = items[position]
        when (holder) {
            is HeaderViewHolder ->{
                holder.onBindView(type)
            }
            is ChildViewHolder ->{
                holder.onBindView(type)
            }
            is FooterViewHolder ->{
                holder.onBindView(type)
            }
        }

    }

    /**
     * Any ordinal other than header or footer falls through to the body layout, so every other
     * ViewType value shares ChildViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when(viewType){
            MedicineFragment.ViewType.TYPE_HEADER.ordinal ->{
                val binding = ListitemMedicineHeaderBinding.inflate(inflater, parent, false)
                HeaderViewHolder(binding)
            }
            MedicineFragment.ViewType.TYPE_FOOTER.ordinal ->{
                val binding = ListitemMedicineFooterBinding.inflate(inflater, parent, false)
                FooterViewHolder(binding)
            }
            else ->{
                val binding = ListitemMedicineBodyBinding.inflate(inflater, parent, false)
                ChildViewHolder(binding)
            }
        }
    }

    fun setClickListener(listener:OnMedicineListClickListener){
        this.clickListener = listener
    }


    /**
     * The diff is calculated while items still holds the old records, and only then are the
     * contents swapped and the updates dispatched. Clearing first would make DiffUtil compare
     * against an empty list.
     */
    fun setList(list : ArrayList<MedicineHistoryInfo>){
        val result = DiffUtil.calculateDiff(DiffUtilCallback(items, list))
        this.items.clear()
        this.items.addAll(list)
        result.dispatchUpdatesTo(this@MedicineListAdapter)
    }


    inner class HeaderViewHolder(private val binding:ListitemMedicineHeaderBinding) : RecyclerView.ViewHolder(
        binding.root
    ){
        fun onBindView(info:MedicineHistoryInfo){
            // The first two dateTypeArray entries fill the two date views. A shorter array gives
            // empty text, while a null array leaves the text null.
            binding.tvMedicineMmDd.text = info.dateTypeArray?.getOrElse(0) { "" }
            binding.tvMedicineE.text = info.dateTypeArray?.getOrElse(1) { "" }
            binding.tvMedicineAmount.text = info.personalCharge
        }
    }

    inner class ChildViewHolder(private val binding:ListitemMedicineBodyBinding) : RecyclerView.ViewHolder(
        binding.root
    ){
        @SuppressLint("SetTextI18n")
        fun onBindView(info:MedicineHistoryInfo){
            binding.tvMedicineBodyUsage.text = info.usageAreaArray?.getOrElse(0) { "" }
            binding.tvMedicineBodyUserCost.text = info.personalCharge
            binding.tvMedicineBodyCorCost.text = info.corporationCharge
            // The icon value is converted to an Int and used as a drawable resource id; when icon
            // is null the background is left as it was.
            info.icon?.toInt()?.let { binding.ivMedicineBodyCategoryIcon.setBackgroundResource(it) }

            // listener
            if(this@MedicineListAdapter::clickListener.isInitialized){
                // Handlers are attached again on every bind, so each one captures the record now
                // shown in this recycled view.
                binding.root.setOnClickListener {
                    clickListener.onListClick(info)
                }
                binding.clMedicineBodyReturnCost.setOnClickListener {
                    clickListener.onMedicineReturnCost(info)
                }
                binding.llBodyHospitalSearch.setOnClickListener {
                    clickListener.onHospitalSearchClick(info)
                }
            }
        }
    }

    /**
     * Same fields and click wiring as ChildViewHolder, bound to the footer layout's views.
     */
    inner class FooterViewHolder(private val binding:ListitemMedicineFooterBinding) : RecyclerView.ViewHolder(
        binding.root
    ){
        fun onBindView(info:MedicineHistoryInfo) {
            binding.tvMedicineFooterUsage.text = info.usageAreaArray?.getOrElse(0) { "" }
            binding.tvMedicineFooterUserCost.text = info.personalCharge
            binding.tvMedicineFooterCorCost.text = info.corporationCharge
            info.icon?.toInt()?.let { binding.ivMedicineFooterCategoryIcon.setBackgroundResource(it) }

            // listener
            if (this@MedicineListAdapter::clickListener.isInitialized) {
                binding.root.setOnClickListener {
                    clickListener.onListClick(info)
                }
                binding.clMedicineFooterReturnCost.setOnClickListener {
                    clickListener.onMedicineReturnCost(info)
                }
                binding.llFooterHospitalSearch.setOnClickListener {
                    clickListener.onHospitalSearchClick(info)
                }
            }
        }
    }

    /**
     * Implemented by whoever owns the list. Each callback receives the tapped row's record, for a
     * tap on the whole row, its return-cost area or its hospital-search area.
     */
    interface OnMedicineListClickListener {
        fun onListClick(info: MedicineHistoryInfo)
        fun onMedicineReturnCost(info:MedicineHistoryInfo)
        fun onHospitalSearchClick(info:MedicineHistoryInfo)
    }
}
