/*
 * Keeps the benefit screen's point entries and turns taps on them into navigation events. A
 * private MutableStateFlow of BenefitPointsState is the single source of truth, and it is exposed
 * as a list StateFlow for the UI. Three async sources write into that state: remote config,
 * fetched once at construction, sets the Event flag, while refresh runs the broadcast and quiz use
 * cases. Each writer uses update with copy, so it changes only its own entry. A tap goes through
 * the listener to handleBenefitPointClick, which logs the tap and then calls triggerEvent.
 */
package com.garranix.garranix.benefit.view.vm

import androidx.lifecycle.viewModelScope
import com.garranix.garranix.app.GarranixFirebaseEvent
import com.garranix.garranix.app.FirebaseEventUtils
import com.garranix.garranix.benefit.domain.usecase.IsAllowanceBroadcastOnAirUseCase
import com.garranix.garranix.benefit.domain.usecase.IsSolvedAllAllowanceQuizUseCase
import com.garranix.garranix.benefit.view.BenefitPoint
import com.garranix.garranix.benefit.view.BenefitPointsState
import com.garranix.garranix.benefit.view.OnBenefitPointClickListener
import com.garranix.garranix.v2.base.vm.BasicViewModel
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PointViewModel : BasicViewModel<PointEvent>() {

    private val allowanceBroadcastOnAirUseCase: IsAllowanceBroadcastOnAirUseCase =
        IsAllowanceBroadcastOnAirUseCase()
    private val solvedAllAllowanceQuizUseCase: IsSolvedAllAllowanceQuizUseCase =
        IsSolvedAllAllowanceQuizUseCase()

    /**
     * The UI gets this instance through getOnBenefitPointClickListener, and every tap is forwarded
     * to handleBenefitPointClick.
     */
    private val benefitPointClickListener: OnBenefitPointClickListener =
        object : OnBenefitPointClickListener {
            override fun onBenefitPointClick(benefitPoint: BenefitPoint) {
                handleBenefitPointClick(benefitPoint)
            }
        }

    /**
     * Every flag starts as false, so entries show their off state until remote config or a use
     * case succeeds.
     */
    private val benefitPointsStateFlow: MutableStateFlow<BenefitPointsState> = MutableStateFlow(
        BenefitPointsState(
            BenefitPoint.AllowanceQuiz(false),
            BenefitPoint.AllowanceBroadcast(false),
            BenefitPoint.CashReview,
            BenefitPoint.Event(false),
            BenefitPoint.Mission,
            BenefitPoint.RouletteOrFiveMinuteGame,
            BenefitPoint.Invitation,
            BenefitPoint.HospitalReceiptOrReservation,
            BenefitPoint.HospitalEvent
        )
    )
    private val stateFlow: StateFlow<BenefitPointsState>
        get() = benefitPointsStateFlow.asStateFlow()

    /**
     * Each state is mapped through toList. Until a collector has received its first mapped value,
     * subscribers see an empty list.
     */
    val benefitPoints: StateFlow<List<BenefitPoint>>
        get() = stateFlow
            .map { state -> state.toList() }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(),
                initialValue = emptyList()
            )

    /**
     * Only remote config is loaded here. The broadcast and quiz flags stay false until refresh or
     * their fetch methods are called.
     */
    init {
        fetchRemoteConfig()
    }

    /**
     * The else branch can only be reached by CashReview. The when in handleBenefitPointClick has
     * no else and covers all nine entries, so these branches plus CashReview cover them all.
     */
    private fun logBenefitPointEvent(benefitPoint: BenefitPoint) {
        when (benefitPoint) {
            is BenefitPoint.AllowanceQuiz -> FirebaseEventUtils.logFirebaseEventWithThrottle(
                GarranixFirebaseEvent.GarranixBenefitActivityQuiz
            )

            is BenefitPoint.AllowanceBroadcast -> FirebaseEventUtils.logFirebaseEventWithThrottle(
                GarranixFirebaseEvent.GarranixBenefitActivityBroadcast
            )

            is BenefitPoint.Event -> FirebaseEventUtils.logFirebaseEventWithThrottle(
                GarranixFirebaseEvent.GarranixBenefitActivityPoint
            )

            BenefitPoint.Mission -> FirebaseEventUtils.logFirebaseEventWithThrottle(
                GarranixFirebaseEvent.GarranixBenefitActivityMission
            )

            BenefitPoint.RouletteOrFiveMinuteGame -> FirebaseEventUtils.logFirebaseEventWithThrottle(
                GarranixFirebaseEvent.GarranixBenefitActivityRoulette
            )

            BenefitPoint.Invitation -> FirebaseEventUtils.logFirebaseEventWithThrottle(
                GarranixFirebaseEvent.GarranixBenefitActivityInvite
            )

            BenefitPoint.HospitalReceiptOrReservation -> FirebaseEventUtils.logFirebaseEventWithThrottle(
                GarranixFirebaseEvent.GarranixBenefitActivityHospital
            )

            BenefitPoint.HospitalEvent -> FirebaseEventUtils.logFirebaseEventWithThrottle(
                GarranixFirebaseEvent.GarranixBenefitActivityEvent
            )

            else -> FirebaseEventUtils.logFirebaseEventWithThrottle(
                GarranixFirebaseEvent.GarranixBenefitActivityCashReview
            )
        }
    }

    /**
     * The choice depends on whether the broadcast is on air. For example, true leads to
     * MoveToAllowanceQuizActivity, and false leads to the live broadcast list web activity.
     */
    private fun getBroadcastPointEvent(isAllowanceBroadcastOnAir: Boolean): PointEvent {
        return if (isAllowanceBroadcastOnAir) PointEvent.MoveToAllowanceQuizActivity
        else PointEvent.MoveToLiveBroadcastListWebActivity
    }

    /**
     * Logging always happens before the event is triggered. This when is an expression without
     * else, so adding a BenefitPoint case makes this branch list fail to compile until the case is
     * handled.
     */
    private fun handleBenefitPointClick(benefitPoint: BenefitPoint) {

        // log
        logBenefitPointEvent(benefitPoint)

        // event
        val pointEvent: PointEvent = when (benefitPoint) {
            is BenefitPoint.AllowanceQuiz -> PointEvent.MoveToAllowanceQuizActivity
            is BenefitPoint.AllowanceBroadcast -> getBroadcastPointEvent(benefitPoint.isAllowanceBroadcastOnAir)
            BenefitPoint.CashReview -> PointEvent.MoveToCashReviewWebViewActivity
            is BenefitPoint.Event -> PointEvent.MoveToOfferWallActivity
            BenefitPoint.Mission -> PointEvent.MoveToMissionActivity
            BenefitPoint.RouletteOrFiveMinuteGame -> PointEvent.MoveToGameActivity
            BenefitPoint.Invitation -> PointEvent.MoveToInviteActivity
            BenefitPoint.HospitalReceiptOrReservation -> PointEvent.LoadHospitalReceiptOrReservationWebView
            BenefitPoint.HospitalEvent -> PointEvent.MoveToHospitalEventWebView
        }

        // triggerEvent comes from BasicViewModel and delivers the chosen PointEvent to its
        // observers.
        triggerEvent(pointEvent)
    }

    /**
     * The minimum fetch interval is 3600 seconds, which is one hour. Fetches made within that
     * window can be served from previously fetched values rather than the server.
     */
    private fun fetchRemoteConfig() {
        FirebaseRemoteConfig.getInstance().run {
            setConfigSettingsAsync(
                FirebaseRemoteConfigSettings.Builder()
                    .setMinimumFetchIntervalInSeconds(3600)
                    .build()
            )
            fetchAndActivate().addOnCompleteListener { task: Task<Boolean> ->
                if (!task.isSuccessful) {
                    // If the fetch fails, the Event entry keeps its previous flag, which starts as
                    // false.
                    return@addOnCompleteListener
                }

                // This reads the activated value for the key. It runs on the task's completion
                // listener, not inside viewModelScope.
                val isOfferWallEnabled: Boolean = this.getBoolean(
                    "android_offerwall_enabled"
                )
                // update retries its lambda on concurrent change. A use case writing another entry
                // at the same moment therefore cannot overwrite this result, or be overwritten by
                // it.
                benefitPointsStateFlow.update { previous ->
                    previous.copy(
                        event = previous.event.copy(isOfferWallEnabled)
                    )
                }
            }
        }
    }

    fun getOnBenefitPointClickListener(): OnBenefitPointClickListener = benefitPointClickListener

    /**
     * The state changes only on success. A failed result leaves the previous on-air flag and
     * upcoming time in place.
     */
    fun fetchAllowanceBroadcastOnAir() {
        viewModelScope.launch {
            allowanceBroadcastOnAirUseCase().onSuccess { broadcastInfo ->
                benefitPointsStateFlow.update { previous ->
                    previous.copy(
                        allowanceBroadcast = previous.allowanceBroadcast.copy(
                            broadcastInfo.isAllowanceBroadcastOnAir,
                            broadcastInfo.upcomingBroadcastTime
                        )
                    )
                }
            }
        }
    }

    /**
     * The two fetches start as separate coroutines, so they run independently and may finish in
     * either order. This is safe because each one updates a different entry.
     */
    fun refresh() {
        fetchAllowanceBroadcastOnAir()
        fetchIsSolvedAllAllowanceQuiz()
    }

    fun fetchIsSolvedAllAllowanceQuiz() {
        viewModelScope.launch {
            // On success only the quiz entry's solved flag is replaced. The rest of the state is
            // copied unchanged.
            solvedAllAllowanceQuizUseCase().onSuccess { isSolvedAllQuiz ->
                benefitPointsStateFlow.update { previous ->
                    previous.copy(
                        allowanceQuiz = previous.allowanceQuiz.copy(isSolvedAllQuiz)
                    )
                }
            }
        }
    }
}
