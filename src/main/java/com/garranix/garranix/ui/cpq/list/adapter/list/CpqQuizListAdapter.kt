/*
 * Keeps CpqQuizList items in a private list and binds each row through CpqQuizListViewHolder,
 * giving every holder the listener passed to the constructor. setList adds to the current items
 * instead of replacing them, so a full reload needs initQuizList first.
 */
package com.garranix.garranix.ui.cpq.list.adapter.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garranix.garranix.base.BaseAdapter
import com.garranix.garranix.databinding.ListitemCpqQuizBinding
import com.garranix.garranix.model.cqp.CpqQuizList
import java.util.ArrayList

class CpqQuizListAdapter(
    var onItemClickListener: CpqQuizListViewHolder.OnItemClickListener
) : BaseAdapter() {

    private var quizList = arrayListOf<CpqQuizList>()

    override fun createBaseViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = ListitemCpqQuizBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The layout is a data-binding one whose item this holder never sets: its first bind runs now, before onBindView fills the views
        binding.executePendingBindings()
        return CpqQuizListViewHolder(binding, onItemClickListener)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        (holder as CpqQuizListViewHolder).onBindView(quizList[position])
    }

    override fun getItemCount(): Int = quizList.size

    /**
     * Returns the beginDate of the last item held, or an empty string when the list is empty.
     */
    fun getLastItemBeginDate(): String = if(quizList.isEmpty()) "" else quizList.last().beginDate

    @Suppress("UNCHECKED_CAST")
    override fun setList(list: ArrayList<*>) {
        // Adds the new items after the existing ones, then redraws every row with
        // notifyDataSetChanged.
        quizList.addAll(list as java.util.ArrayList<CpqQuizList>)
        notifyDataSetChanged()
    }

    /**
     * Clears the items and notifies the view.
     */
    fun initQuizList() {
        quizList = arrayListOf()
        notifyDataSetChanged()
    }

    override fun setClickListener(listener: Any) {
    }
}
