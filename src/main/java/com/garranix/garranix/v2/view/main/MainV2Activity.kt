package com.garranix.garranix.v2.view.main

import com.garranix.garranix.R
import com.garranix.garranix.api.model.InsuranceClaimTotalInfo
import com.garranix.garranix.model.InsuranceClaimRecentHospital
import com.garranix.garranix.model.InsuranceSearchResult
import com.garranix.garranix.model.event.GarranixEventData
import com.garranix.garranix.model.health.MedicineHistoryResult
import com.garranix.garranix.utils.CLog
import com.garranix.garranix.utils.Utils
import com.garranix.garranix.utils.extensions.ifTrue
import com.garranix.garranix.utils.gone
import com.garranix.garranix.utils.visible
import com.garranix.garranix.v2.vm.MainViewModel

/**
 * Every setter in this file ignores its Boolean argument. eventData must be a GarranixEventData
 * whose data matches the target type, or the cast throws ClassCastException.
 */
class InsuranceInfoSetter(private val activity: MainV2Activity, private val eventData: Any) :
    (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        activity.deepLinkManager.insuranceInfo = (eventData as GarranixEventData).data as InsuranceSearchResult
    }
}

class MedicineInfoSetter(private val activity: MainV2Activity, private val eventData: Any) :
    (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        activity.deepLinkManager.medicineInfo = (eventData as GarranixEventData).data as MedicineHistoryResult
    }
}

class InsuranceClaimRecentHospitalSetter(private val activity: MainV2Activity, private val eventData: Any) :
    (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        activity.deepLinkManager.insuranceClaimRecentHospital = (eventData as GarranixEventData).data as InsuranceClaimRecentHospital
    }
}

class ClaimTotalInfoSetter(private val activity: MainV2Activity, private val eventData: Any) :
    (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        activity.deepLinkManager.claimTotalInfo = (eventData as GarranixEventData).data as InsuranceClaimTotalInfo
    }
}

class ErrorEventCollector(
    private val model: MainViewModel,
    private val activity: MainV2Activity,
) {
    /**
     * collect suspends until the flow completes, so each collector here needs its own coroutine to
     * run alongside the others.
     */
    suspend fun collectErrorEvents() {
        model.errorEvent.collect { (resultCode, resultMessage) ->
            activity.onError(resultCode, resultMessage)
        }
    }
}

class MedicashCollectionLauncher(
    private val model: MainViewModel,
    private val activity: MainV2Activity,
) {
    suspend fun collectMedicash() {
        model.medicash.collect {
            // When medicash can't be shown, the container is hidden whichever tab is selected.
            if (it.canShowMedicash) {
                // 메디캐시 톳버 표시 시 navSetting 선택 되어 있으면 메디캐시 않 보이게 처리
                if (activity.binding.bnvMain.selectedItemId == R.id.navSetting) {
                    activity.binding.baseToolbar.clToolbarMedicashContainer.gone()
                } else {
                    activity.binding.baseToolbar.clToolbarMedicashContainer.visible()
                    activity.binding.baseToolbar.tvMedicash.text = Utils.numberComma(it.medicashAmount)
                }
            } else {
                activity.binding.baseToolbar.clToolbarMedicashContainer.gone()
            }
        }
    }
}

class StepsCollectionLauncher(
    private val model: MainViewModel,
    private val activity: MainV2Activity,
) {
    suspend fun collectSteps() {
        model.steps.collect { stepCount ->
            CLog.e("STEPS:: " + stepCount)
            activity.updateStepCount(stepCount)
        }
    }
}

class LottoValidDateCollectionLauncher(
    private val model: MainViewModel,
    private val activity: MainV2Activity,
) {
    suspend fun collectLottoValidDate() {
        model.lottoValidDate.collect {
            // Each emission overwrites lottoApplyUrl, so only the latest value is kept.
            activity.lottoApplyUrl = it
        }
    }
}

class StartForegroundCollectionLauncher(
    private val model: MainViewModel,
    private val activity: MainV2Activity,
) {
    suspend fun collectRequestStartForeground() {
        model.requestStartForeground.collect {
            // Only true emissions start the service. False is ignored and stops nothing already
            // running.
            it.ifTrue { activity.startForegroundService() }
        }
    }
}
