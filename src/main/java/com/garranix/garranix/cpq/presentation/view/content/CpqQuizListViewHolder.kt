/*
 * Binds one quiz row of a RecyclerView list. The view model is attached once when the holder is
 * created, and each bind swaps only the quiz shown, so a recycled holder keeps its view model.
 */
package com.garranix.garranix.cpq.presentation.view.content

import androidx.recyclerview.widget.RecyclerView
import com.garranix.garranix.cpq.presentation.vm.CpqQuizListItem
import com.garranix.garranix.cpq.presentation.vm.CpqViewModel
import com.garranix.garranix.databinding.ListitemCpqQuizBinding

/**
 * 포인트 퀴즈 리스트 > 퀴즈
 */

class CpqQuizListViewHolder(
    binding: ListitemCpqQuizBinding,
    cpqViewModel: CpqViewModel
) : RecyclerView.ViewHolder(binding.root) {

    private val quizBinding = binding

    init {
        quizBinding.viewModel = cpqViewModel
    }

    fun bind(item: CpqQuizListItem.Quiz) {
        quizBinding.item = item.quiz
    }
}
