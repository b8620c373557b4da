/*
 * Models the rows of the quiz list screen as a sealed hierarchy. Each subtype hands its fixed
 * ViewType to the parent, so code that draws the list can choose a layout from viewType alone and
 * then cast to the matching subtype for its data.
 */
package com.garranix.garranix.cpq.presentation.vm

import com.garranix.garranix.cpq.presentation.cpqList.banner.BannerItem
import com.garranix.garranix.cpq.presentation.cpqList.liveBroadcast.LiveBroadcastItem
import com.garranix.garranix.cpq.presentation.cpqList.quiz.CpqQuizItem
import org.joda.time.DateTime

sealed class CpqQuizListItem(val viewType: ViewType) {
    data class Banner(
        val bannerList: List<BannerItem>,
        val scrollIndex: Int = 0
    ) : CpqQuizListItem(ViewType.Banner) {
        /**
         * Gives a 1-based position over the total, so a scrollIndex of 2 with 5 banners gives
         * "3/5". It is computed when the object is built, so changing the index takes a copy().
         */
        val bannerText = "${scrollIndex + 1}/${bannerList.size}"
    }

    data class UpcomingQuiz(
        val countDownText: String?,
        val countdownToQuiz: DateTime?,
    ) : CpqQuizListItem(ViewType.UpcomingQuiz)

    data class LiveBroadcast(
        val liveBroadcastList: List<LiveBroadcastItem>
    ) : CpqQuizListItem(ViewType.LiveBroadcast)

    data class Quiz(
        val quiz: CpqQuizItem
    ) : CpqQuizListItem(ViewType.Quiz)

    data class TopAd(
        val index: Int
    ) : CpqQuizListItem(ViewType.TopAd)

    data class BottomAd(
        val index: Int
    ) : CpqQuizListItem(ViewType.BottomAd)

    enum class ViewType {
        Banner,
        UpcomingQuiz,
        LiveBroadcast,
        Quiz,
        TopAd,
        BottomAd
    }
}
