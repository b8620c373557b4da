/*
 * Declares the home screen's events as a sealed hierarchy, so a when over HomeEvent can be
 * exhaustive. The nested classes from ShowNoticeDialog onward extend HomeScreenEvent instead, so
 * such a when does not cover them. Events that carry a CompletableDeferred let the sender suspend
 * until the receiver completes it.
 */
package com.garranix.garranix.main.presentation.vm

import android.content.Intent
import com.garranix.garranix.api.model.Notice
import com.garranix.garranix.main.presentation.view.HomeFragment
import kotlinx.coroutines.CompletableDeferred

sealed class HomeEvent {
    data object MoveToLottoBoxScreen: HomeEvent()
    data class MoveToHospitalEventTab(val url: String, val shouldClearHistory: Boolean): HomeEvent()
    data object CheckBatteryOptimization : HomeEvent()
    data class OnNewIntent(val newIntent: Intent) : HomeEvent()
    data class ChangeTab(val tabMenu: HomeFragment.TabMenu) : HomeEvent()
    data class SendDebugLog(val log: String) : HomeEvent()
    /**
     * The deferred defaults to null, so nothing waits on the dialog; when one is passed, the
     * sender can await it until the handler completes it.
     */
    data class ShowIntentRewardDialog(val completeDeferred: CompletableDeferred<Unit>? = null) : HomeEvent()
    data object RequestCameraPermissions : HomeEvent()
    /**
     * Unlike ShowIntentRewardDialog, the deferred is non-null here, so there is always one to
     * complete.
     */
    data class ShowNewUserRewardDialog(val completeDeferred: CompletableDeferred<Unit>): HomeEvent()
    data class MainNotice(val noticeList: List<Notice>) : HomeEvent()
    data class TotalNotice(val noticeList: List<Notice>) : HomeEvent()
    data object GoToMedicashHistory : HomeEvent()
    data class GoToDPointHistory(val canShowMedicash: Boolean) : HomeEvent()

    // What HomeFragment shows from HomeViewModel.homeEvent, one dialog at a time.
    data class ShowNoticeDialog(val notices: List<Notice>, val isStartNotice: Boolean) : HomeScreenEvent()
    data class ShowMainNoticeDialog(val notices: List<Notice>) : HomeScreenEvent()
    data class ShowSignupRewardPopup(val completionSignal: CompletableDeferred<Unit>?) : HomeScreenEvent()
    data class ShowRewardPopup(val url: String?, val completionSignal: CompletableDeferred<Unit>?) : HomeScreenEvent()
    data object ShowLottoDialog : HomeScreenEvent()
    data class NavigateToBenefitTabWithLuckyCash(val enterPush: Boolean) : HomeScreenEvent()
}

/** The events of HomeViewModel.homeEvent; they are declared inside HomeEvent. */
sealed class HomeScreenEvent
