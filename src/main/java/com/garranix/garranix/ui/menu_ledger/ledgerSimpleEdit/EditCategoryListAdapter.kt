/*
 * Shows a list of SelectCategory rows, drawing each row's icon, name and selected state from the
 * list given to setList. Taps go to the listener set with setClickListener, with the row position
 * and its categoryValue. That field is lateinit, so it must be set before any row is tapped.
 */
package com.garranix.garranix.ui.menu_ledger.ledgerSimpleEdit

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garranix.garranix.databinding.ListitemCategoryBinding
import com.garranix.garranix.model.SelectCategory

class EditCategoryListAdapter : RecyclerView.Adapter<EditCategoryListAdapter.EditCategoryViewHolder>() {

  private lateinit var clickListener: OnCategoryClickListener
  private var list = ArrayList<SelectCategory>()

  override fun getItemCount(): Int {
    return list.size
  }

  override fun onBindViewHolder(holder: EditCategoryViewHolder, position: Int) {
    holder.onBindView(position)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EditCategoryViewHolder {
    return EditCategoryViewHolder(ListitemCategoryBinding.inflate(LayoutInflater.from(parent.context),parent,false))
  }

  /**
   * Keeps the caller's list object itself, so later changes to that list show on the next bind.
   */
  fun setList(list: ArrayList<SelectCategory>) {
    this.list = list
  }


  fun setClickListener(listener: OnCategoryClickListener) {

    clickListener = listener
  }

  inner class EditCategoryViewHolder(private val binding: ListitemCategoryBinding)
    : RecyclerView.ViewHolder(binding.root){
    fun onBindView(position:Int){
      binding.ivLedgerCategoryIcon.setBackgroundResource(list[position].categoryIcon)
      binding.tvLedgerCategoryName.text = list[position].categoryName
      binding.root.isSelected = list[position].isSelected

      // The handler keeps the position from bind time and reads categoryValue from the list when
      // the tap happens.
      binding.root.setOnClickListener {
        clickListener.onCategoryClick(position, list[position].categoryValue)
      }
    }
  }

  interface OnCategoryClickListener {
    fun onCategoryClick(position: Int, value: String)
  }
}
