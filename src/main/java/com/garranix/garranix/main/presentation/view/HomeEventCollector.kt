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
    // The when must stay exhaustive over HomeEvent; a new event type needs a branch here or this
    // stops compiling as a statement-only match may hide it.
    when (event) {
      is HomeEvent.OnNewIntent -> fragment.onNewIntent(event.newIntent)
      is HomeEvent.MoveToLottoBoxScreen -> fragment.showLottoBoxScreen()
      HomeEvent.RequestCameraPermissions -> fragment.requestCameraPermissions()
      is HomeEvent.ChangeTab -> fragment.changeTab(event.tabMenu)
      is HomeEvent.MoveToHospitalEventTab -> {
        fragment.moveToHospitalEventTab(event.url, event.shouldClearHistory)
      }
      is HomeEvent.MainNotice -> fragment.showMainNotice(event.noticeList)
      is HomeEvent.TotalNotice -> fragment.showTotalNotice(
        noticeList = event.noticeList,
        firstPageShown = true
      )
      is HomeEvent.ShowNewUserRewardDialog -> fragment.showNewUserRewardDialog(event.completeDeferred)
      is HomeEvent.ShowIntentRewardDialog -> fragment.showIntentRewardDialog(
        fragment.intentRewardTarget,
        event.completeDeferred
      )
      is HomeEvent.GoToDPointHistory -> fragment.showDPointHistory(event.canShowMedicash)
      HomeEvent.GoToMedicashHistory -> {
        fragment.goToMedicashHistory()
      }
      HomeEvent.CheckBatteryOptimization -> fragment.checkBatteryOptimization()
      is HomeEvent.SendDebugLog -> {
        fragment.sendDebugLog(event.log)
      }
    }
  }
}
