/*
 * Supplies winner rows to a RecyclerView: it keeps one list of winners, inflates a fresh row
 * binding for each new view holder, and passes the winner at each position to that holder to draw.
 * The list is replaced only through setList, which then redraws every row.
 */
package com.garranix.garranix.ui.cpq.list.adapter.winner

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garranix.garranix.base.BaseAdapter
import com.garranix.garranix.databinding.ListitemCpqQuizWinnerBinding
import com.garranix.garranix.model.cqp.Winner

import java.util.ArrayList

class CpqQuizWinnerListAdapter: BaseAdapter() {
    /**
     * Starts empty, so no rows appear until setList is called.
     */
    private var item = arrayListOf<Winner>()

    override fun createBaseViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return CpqQuizWinnerListViewHolder(
            ListitemCpqQuizWinnerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int = item.size

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        (holder as CpqQuizWinnerListViewHolder).onBindView(item[position])
    }

    override fun setList(list: ArrayList<*>) {
        item = list as ArrayList<Winner>
        notifyDataSetChanged()
    }


    override fun setClickListener(listener: Any) {
    }
}
