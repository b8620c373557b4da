/*
 * Defines a closed set of event values: navigation requests carrying ids, URLs or dates, ad
 * display, list refresh, banner clicks, back press, tester logs and progress or error view
 * toggles. Being sealed, every implementation sits in this file, so a `when` over it can be
 * exhaustive.
 */
package com.garranix.garranix.cpq.presentation.vm

import com.garranix.garranix.cpq.presentation.cpqList.banner.BannerItem
import com.garranix.garranix.v2.data.repository.quiz.model.QuizMainBottomAdOrder

sealed interface CpqEvent {
    data class TryGoToLiveBroadcast(val url: String, val id: String, val endDate: String) :
        CpqEvent

    /**
     * broadcastIdList is a single String, not a collection; the same holds in GoToPastBroadcast.
     */
    data class GoToUpcomingBroadcast(val broadcastIdList: String) : CpqEvent

    data class GoToPastBroadcast(val broadcastIdList: String) : CpqEvent

    data class GoToQuizDetailPage(val id: Long) : CpqEvent
    data class GoToMissionSavePlacePage(val id: Long) : CpqEvent
    data class ShowMediationAd(val adTypeList: QuizMainBottomAdOrder) : CpqEvent
    /**
     * Data objects are singletons, so payload-free events compare equal and print their own name.
     */
    data object UpdateTotalList : CpqEvent

    data class HandleBannerClick(
        val banner: BannerItem,
    ) : CpqEvent

    data object OnClickFAQ : CpqEvent

    data object OnBackPressed : CpqEvent

    data class AddTesterLog(
        val log: String,
    ) : CpqEvent

    data object ShowProgressBar : CpqEvent

    data object HideProgressBar : CpqEvent

    data object ShowErrorView : CpqEvent
}
