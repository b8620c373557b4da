/*
 * Lays out one invite slot for each Boolean in items, with a person icon for true and an empty
 * icon for false. setList swaps in the caller's list and redraws every row.
 */
package com.garranix.garranix.ui.menu_more

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garranix.garranix.databinding.ListitemInviteBinding

class InviteAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var items = ArrayList<Boolean>()
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = items[position]
        if (holder is InviteViewHolder) {
            holder.onBindView(data)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = ListitemInviteBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return InviteViewHolder(binding)
    }

    fun setList(list: ArrayList<Boolean>){
        items = list
        // Rebinds every visible row, since no per-item change is worked out.
        notifyDataSetChanged()
    }

    inner class InviteViewHolder(private val binding: ListitemInviteBinding):
        RecyclerView.ViewHolder(binding.root){
        fun onBindView(value:Boolean){
            // Both branches set both icons, so a recycled row never keeps the icon from its last
            // state.
            if (value == true){
                binding.ivPerson.visibility =View.VISIBLE
                binding.ivEmpty.visibility = View.GONE
            }else if(value == false){
                binding.ivPerson.visibility =View.GONE
                binding.ivEmpty.visibility = View.VISIBLE
            }
        }
    }


}
