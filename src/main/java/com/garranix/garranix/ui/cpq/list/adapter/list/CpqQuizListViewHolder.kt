/*
 * Fills one quiz row from a CpqQuizList and reports a tap to the listener as the quiz id.
 * onBindView sets the title and the winner count. It loads an icon from a URL or uses a default
 * drawable, then switches the row between an in-progress look and an ended look based on lock.
 */
package com.garranix.garranix.ui.cpq.list.adapter.list

import android.graphics.Typeface
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.garranix.garranix.R
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.databinding.ListitemCpqQuizBinding
import com.garranix.garranix.model.cqp.CpqQuizList
import com.garranix.garranix.utils.Utils
import com.garranix.garranix.utils.gone
import com.garranix.garranix.utils.visible

class CpqQuizListViewHolder(
    private val binding: ListitemCpqQuizBinding,
    private val onItemClickListener: OnItemClickListener
) : RecyclerView.ViewHolder(binding.root) {

    interface OnItemClickListener {
        fun onClickItem(id: Long)
    }

    fun onBindView(quiz: CpqQuizList)  {
        binding.apply {
            // Each space becomes a non-breaking space, which stops the title from wrapping between
            // words.
            tvQuizTitle.text = quiz.title.replace(" ", "\u00A0") // Non-breaking space

            // 우승자 수
            tvPeopleCount.text = String.format(GarranixApp.string(R.string.s_cpq_quiz_join), Utils.numberComma(quiz.winner))
            tvPeopleCount.setTextColor(GarranixApp.color(R.color.c_666666))
            // 아이콘
            // 1. 텍스트 공백 제거 후 null or 공백일 경우 퀴즈 노출 기본 아이콘
            if (quiz.iconImageUrl?.trim().isNullOrEmpty()){
                ivQuizTitleIcon.setImageResource(R.drawable.ic_quiz_ing)
            } else {
                Glide.with(binding.root.context).load(quiz.iconImageUrl).into(ivQuizTitleIcon)
            }

            // 진행 중
            if (quiz.lock == 0){
                ivCashIcon.visible()
                ivQuizIng.visible()
                tvCashLeft.visible()
                tvQuizEnd.gone()

                // 잔여 적립금
                tvCashLeft.text = String.format(GarranixApp.string(R.string.s_cpq_quiz_cash_left), Utils.numberCommaWithPoint(quiz.point))

                // 퀴즈 진행 중일 경우 텍스트 색상 변경
                tvQuizTitle.setTypeface(null, Typeface.BOLD)
                tvQuizTitle.setTextColor(GarranixApp.color(R.color.c_111111))
                tvCashLeft.setTextColor(GarranixApp.color(R.color.c_111111))

            } else {
                // 진행 종료
                ivCashIcon.gone()
                ivQuizIng.gone()
                tvCashLeft.gone()
                tvQuizEnd.visible()

                tvQuizEnd.text = GarranixApp.string(R.string.s_cpq_quiz_end)

                // 퀴즈 종료시 글씨 bold 제거
                tvQuizTitle.setTypeface(null, Typeface.NORMAL)
                tvQuizTitle.setTextColor(GarranixApp.color(R.color.c_666666))
                tvCashLeft.setTextColor(GarranixApp.color(R.color.c_666666))
            }

            // 퀴즈 클릭
            root.setOnClickListener { onQuizClicked(quiz, it) }
        }
    }

    private fun onQuizClicked(quiz: CpqQuizList, view: View) {
        onItemClickListener.onClickItem(quiz.id)
    }
}
