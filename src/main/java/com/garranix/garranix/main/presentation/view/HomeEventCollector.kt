/*
 * Routes each home event to the matching HomeFragment action and passes along the event's fields.
 * The view model only describes what should happen, and the fragment carries it out.
 */
package com.garranix.garranix.main.presentation.view

import com.garranix.garranix.main.presentation.vm.HomeEvent
import kotlinx.coroutines.flow.FlowCollector

internal class HomeEventCollector constructor(
  private val fragment: HomeFragment
) : FlowCollector<HomeEvent> {
  override suspend fun emit(value: HomeEvent) {
    handleEvent(value)
  }

  private suspend fun handleEvent(event: HomeEvent) {
    when (event) {
      is HomeEvent.OnNewIntent -> fragment.handleIntentExtras(event.newIntent)
      is HomeEvent.MoveToLottoBoxScreen -> fragment.openLottoWinInventory()
      HomeEvent.RequestCameraPermissions -> fragment.requestCameraPermissions()
      is HomeEvent.ChangeTab -> fragment.selectTab(event.tabMenu)
      is HomeEvent.MoveToHospitalEventTab -> {
        fragment.loadHospitalEventUrl(event.url, event.shouldClearHistory)
      }
      is HomeEvent.MainNotice -> fragment.showMainNoticeDialog(event.noticeList)
      is HomeEvent.TotalNotice -> fragment.showNoticeDialog(event.noticeList, true)
      is HomeEvent.ShowNewUserRewardDialog -> fragment.showSignupRewardPopup(event.completeDeferred)
      is HomeEvent.ShowIntentRewardDialog -> fragment.showRewardPopup(fragment.rewardPopupUrl, event.completeDeferred)
      is HomeEvent.GoToDPointHistory -> fragment.openPointHistory(event.canShowMedicash)
      HomeEvent.GoToMedicashHistory -> {
        fragment.openMedicashHistory()
      }
      HomeEvent.CheckBatteryOptimization -> fragment.requestBatteryOptimizationExemption()
      is HomeEvent.SendDebugLog -> {
        fragment.sendDebugLog2(event.log)
      }
    }
  }
}
