/*
 * Binds one upcoming-quiz row. The view model and lifecycle owner are set once per holder, and
 * only the item changes when the holder is reused.
 */
package com.garranix.garranix.cpq.presentation.cpqList.upcomingQuiz

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.garranix.garranix.cpq.presentation.vm.CpqQuizListItem
import com.garranix.garranix.cpq.presentation.vm.CpqViewModel
import com.garranix.garranix.databinding.LayoutCpqUpcomingQuizBinding

class CpqUpcomingQuizViewHolder(
    private val binding: LayoutCpqUpcomingQuizBinding,
    cpqViewModel: CpqViewModel,
    lifecycleOwner: LifecycleOwner,
) : RecyclerView.ViewHolder(binding.root) {
    init {
        binding.lifecycleOwner = lifecycleOwner
        binding.viewModel = cpqViewModel
    }
    fun bind(item: CpqQuizListItem.UpcomingQuiz)
    {
        // Replaces the bound item each time the adapter reuses this holder for another position.
        binding.item = item
    }
}
