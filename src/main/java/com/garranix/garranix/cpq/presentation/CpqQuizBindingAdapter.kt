/*
 * Data-binding adapters for quiz list rows: one picks a reward-rate badge image, and the other
 * styles a title by whether the quiz is closed.
 */
package com.garranix.garranix.cpq.presentation

import android.graphics.Typeface
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.garranix.garranix.R
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.cpq.presentation.cpqList.quiz.CpqQuizItem

@BindingAdapter("quiz:rewardImage")
fun rewardImage(imageView: ImageView, rewardRateType: CpqQuizItem.RewardRateType?) {
  // A null or any other rate type sets nothing, so the ImageView keeps whatever image it already
  // shows.
  when (rewardRateType) {
    CpqQuizItem.RewardRateType.ONE_AND_A_HALF -> {imageView.setImageResource(R.drawable.img_mission_save_place_reward_one_and_a_half)}
    CpqQuizItem.RewardRateType.DOUBLE -> {imageView.setImageResource(R.drawable.img_mission_save_place_reward_double)}
    else -> {}
  }
}

@BindingAdapter("quiz:setTitleStyle")
fun setTitleStyle(textView: TextView, isQuizClosed: Boolean) {
  // Closed quizzes get normal weight with c_666666, and open ones get bold with c_111111.
  if (isQuizClosed) {
    textView.setTypeface(null, Typeface.NORMAL)
    textView.setTextColor(GarranixApp.color(R.color.c_666666))
  } else {
    textView.setTypeface(null, Typeface.BOLD)
    textView.setTextColor(GarranixApp.color(R.color.c_111111))
  }
}
