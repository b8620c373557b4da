/*
 * Runs the home screen's one-shot events, its startup dialog sequence, the notice lists and the
 * medicash balance. Every posted event first suspends until both the home screen and its web view
 * are marked ready, so events raised earlier are held back, not sent early. The startup flow takes
 * a new-user or existing-user path, and each dialog step waits on a CompletableDeferred that the
 * UI completes when that dialog finishes. Notices are fetched while the earlier dialogs run and
 * are shown once each fetch ends. Lotto dialogs go through a separate queue that shows one at a
 * time.
 */
package com.garranix.garranix.main.presentation.vm

import android.content.Intent
import androidx.lifecycle.viewModelScope
import com.garranix.garranix.api.model.Notice
import com.garranix.garranix.app.GarranixFirebaseEvent
import com.garranix.garranix.app.FirebaseEventUtils
import com.garranix.garranix.main.domain.usecase.AddNoticeLogUseCase
import com.garranix.garranix.main.domain.usecase.AddNoticeNotShowIdUseCase
import com.garranix.garranix.main.domain.usecase.AddNoticeOrderIdUseCase
import com.garranix.garranix.main.domain.usecase.FetchMainNoticeUseCase
import com.garranix.garranix.main.domain.usecase.FetchTotalNoticeUseCase
import com.garranix.garranix.main.domain.usecase.GetMedicashUseCase
import com.garranix.garranix.main.presentation.view.HomeFragment
import com.garranix.garranix.model.NoticeLog
import com.garranix.garranix.model.TotalNotice
import com.garranix.garranix.model.event.GarranixEventData
import com.garranix.garranix.utils.DPointUtil
import com.garranix.garranix.utils.GarranixEventBus
import com.garranix.garranix.utils.PrefUtils
import com.garranix.garranix.v2.base.vm.BasicViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.joda.time.DateTime

@HiltViewModel
class HomeViewModel @Inject constructor(
    private val fetchTotalNotice: FetchTotalNoticeUseCase,
    private val fetchMainNotice: FetchMainNoticeUseCase,
    private val addNoticeOrderId: AddNoticeOrderIdUseCase,
    private val addNoticeNotShowId: AddNoticeNotShowIdUseCase,
    private val addNoticeLog: AddNoticeLogUseCase,
) : BasicViewModel<HomeEvent>() {

    /**
     * Built on first use by fetchMedicash rather than supplied through the constructor.
     */
    private val medicashUseCase: GetMedicashUseCase by lazy {
        GetMedicashUseCase()
    }

    /**
     * Null means no balance is known yet; only a successful fetchMedicash sets it, and a failed
     * fetch keeps the previous value.
     */
    private val medicashState: MutableStateFlow<Int?> = MutableStateFlow(null)

    /**
     * Eager sharing keeps this in step with medicashState from creation; it stays false until the
     * first successful fetch.
     */
    private val shouldShowMedicashState: StateFlow<Boolean> =
        medicashState.map { it != null }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * These two complete once and are never reset, so marking a screen as ready cannot be undone.
     */
    private val homeScreenShown: CompletableDeferred<Unit> = CompletableDeferred()
    private val homeWebViewLoaded: CompletableDeferred<Unit> = CompletableDeferred()

    /**
     * Replaced by each notifyOnNewIntent and completed by completeIntentHandling; while it is
     * null, the dialog flow does not wait for intent handling.
     */
    private var intentDeferred: CompletableDeferred<Unit>? = null
    /**
     * Non-null while the startHomeDialogFlow coroutine runs; handleRewardDialogUrlFromIntent posts
     * nothing during that time.
     */
    private var homeDialogJob: Job? = null

    private val mainNoticeState: MutableStateFlow<List<Notice>> =
        MutableStateFlow(listOf())
    private val mainNoticeFlow: StateFlow<List<Notice>> =
        mainNoticeState.asStateFlow()

    private val totalNoticeState: MutableStateFlow<TotalNotice> =
        MutableStateFlow(TotalNotice(null, null))
    private val totalNoticeFlow: StateFlow<TotalNotice> =
        totalNoticeState.asStateFlow()

    private val homeVisitEventLogger = HomeVisitEventLogger()

    val dPoint: StateFlow<Int?>
        get() = DPointUtil.dPoint

    val medicash: StateFlow<Int?>
        get() = medicashState.asStateFlow()

    val shouldShowHomeScreen: Boolean
        get() = homeScreenShown.isCompleted

    val isHomeWebViewLoaded: Boolean
        get() = homeWebViewLoaded.isCompleted

    val shouldShowMedicash: StateFlow<Boolean>
        get() = shouldShowMedicashState

    val totalNotice: StateFlow<TotalNotice>
        get() = totalNoticeFlow

    /**
     * Default MutableSharedFlow has no replay, so an event emitted while nothing collects is lost.
     */
    private val homeEventFlow = MutableSharedFlow<HomeScreenEvent>()
    val homeEvent: SharedFlow<HomeScreenEvent> = homeEventFlow.asSharedFlow()

    // Dialogs wait here while another one is showing; processHomeDialogQueue shows the next.
    private val homeDialogQueue = ArrayDeque<HomeScreenEvent>()
    /**
     * True from the moment a dialog is dequeued until processHomeDialogQueue finds the queue
     * empty; the UI must call processHomeDialogQueue when a dialog closes, or the queued dialogs
     * never appear.
     */
    private var isHomeDialogShowing = false

    private fun enqueueHomeDialog(event: HomeScreenEvent) {
        homeDialogQueue.addLast(event)
        if (!isHomeDialogShowing) processHomeDialogQueue()
    }

    fun processHomeDialogQueue() {
        // Example: queue [A], nothing showing, so A is emitted and the flag becomes true; B queues
        // behind it; the close call emits B; the next call finds the queue empty and clears the
        // flag.
        val next = homeDialogQueue.removeFirstOrNull()
        isHomeDialogShowing = next != null
        next?.let { postHomeEvent(it) }
    }

    /**
     * Sends through homeEventFlow, not the base class's triggerEvent that postEvent uses.
     */
    private fun postHomeEvent(event: HomeScreenEvent) {
        viewModelScope.launch {
            waitUntilHomeScreenIsVisible()
            homeEventFlow.emit(event)
        }
    }

    fun requestShowLottoDialog() = enqueueHomeDialog(HomeEvent.ShowLottoDialog)

    /**
     * True only if the date saved by markLottoDialogAsShown is today's yyyyMMdd in Joda's default
     * time zone, so the check resets at local midnight.
     */
    fun getLottoDialogShownToday(): Boolean =
        PrefUtils.get("PREF_LOTTO_DIALOG_SHOWN_DATE", "") == DateTime().toString("yyyyMMdd")

    fun markLottoDialogAsShown() = PrefUtils.set("PREF_LOTTO_DIALOG_SHOWN_DATE", DateTime().toString("yyyyMMdd"))

    // No attendance coupon counted yet today: the lotto banners read the coupons again.
    fun validateAttendanceCoupons() =
        GarranixEventBus.sendEvent(GarranixEventData("EVENT_LOTTO_BANNER_REFRESH", Unit))

    fun changeTab(tabMenu: HomeFragment.TabMenu) {
        postEvent(HomeEvent.ChangeTab(tabMenu))
    }

    fun completeIntentHandling() {
        intentDeferred?.complete(Unit)
    }

    fun fetchMedicash() {
        viewModelScope.launch {
            val apiToken = PrefUtils.get("PREF_USER_TOKEN", "")
            medicashUseCase(apiToken).getOrNull()?.let { balance ->
                medicashState.update { balance }
            }
        }
    }

    fun goToDPointTabOnPointHistory() {
        // Tells the history screen whether a medicash balance has been loaded.
        postEvent(HomeEvent.GoToDPointHistory(medicash.value != null))
    }

    fun goToMedicashTabOnPointHistory() {
        postEvent(HomeEvent.GoToMedicashHistory)
    }

    fun handleRewardDialogUrlFromIntent() {
        if (homeDialogJob != null) return
        postEvent(HomeEvent.ShowIntentRewardDialog())
    }

    fun logHomeVisitEvent() {
        homeVisitEventLogger.logHomeVisitEvent()
    }

    fun moveToHospitalEventTab(url: String, shouldClearHistory: Boolean) {
        postEvent(HomeEvent.MoveToHospitalEventTab(url, shouldClearHistory))
    }

    fun moveToLottoBoxScreen() {
        postEvent(HomeEvent.MoveToLottoBoxScreen)
    }

    /**
     * Creating a new deferred here makes later dialog steps wait until completeIntentHandling is
     * called for this intent.
     */
    fun notifyOnNewIntent(intent: Intent) {
        intentDeferred = CompletableDeferred()
        postEvent(HomeEvent.OnNewIntent(intent))
    }

    fun onMainNoticeConfirm(id: String, isNotShowToday: Boolean) {
        // Removes the notice from both lists; a null list stays null.
        totalNoticeState.update { data ->
            data.copy(
                startNoticeList = data.startNoticeList?.filter { notice ->
                    notice.id != id
                },
                endNoticeList = data.endNoticeList?.filter { notice ->
                    notice.id != id
                },
            )
        }
        // Ids are kept as one comma-terminated string, e.g. "" then "a" becomes "a,", then "b"
        // gives "a,b,"; confirming the same id again appends it again.
        if (isNotShowToday) {
            val noticeIdList =
                PrefUtils.get(
                    "PREF_MAIN_NOTICE_DIALOG_NOT_AGAIN_LIST",
                    "",
                )
            PrefUtils.setCommit(
                "PREF_MAIN_NOTICE_DIALOG_NOT_AGAIN_LIST",
                "$noticeIdList$id,",
            )
        }
    }

    fun onNoticeConfirm(id: String, endDate: String?, isNotShowToday: Boolean) {
        mainNoticeState.update { mainNotice ->
            mainNotice.filter { it.id != id }
        }

        // Records the hide-today id, or if it is not hidden and an end date exists, the order id;
        // otherwise nothing is stored.
        viewModelScope.launch {
            if (isNotShowToday) {
                addNoticeNotShowId(id)
            } else {
                endDate?.let { addNoticeOrderId(id, it) }
            }
        }
    }

    fun requestCameraPermissions() {
        postEvent(HomeEvent.RequestCameraPermissions)
    }

    /**
     * The single id is wrapped in a list, as NoticeLog takes a list.
     */
    fun sendNoticeLog(id: String, value: String) {
        viewModelScope.launch {
            addNoticeLog(
                NoticeLog(arrayListOf(id), value),
            )
        }
    }

    /**
     * False is ignored because the deferred cannot be reset.
     */
    fun setHomeWebViewLoaded(value: Boolean) {
        if (value) homeWebViewLoaded.complete(Unit)
    }

    fun setShouldShowHomeScreen(value: Boolean) {
        if (value) homeScreenShown.complete(Unit)
    }

    fun skipLoggingHomeVisitEvent(skipDuration: Long, timeUnit: TimeUnit) {
        homeVisitEventLogger.skipLoggingHomeVisitEvent(skipDuration, timeUnit)
    }

    fun startHomeDialogFlow() {
        // The job is cleared only after the chosen dialog path has run to its end.
        homeDialogJob = viewModelScope.launch {
            waitUntilHomeScreenIsVisible()

            if (PrefUtils.get("PREF_USER_ISNEW", false)) showNewUserDialogs() else showExistingUserDialogs()

            homeDialogJob = null
        }
    }

    fun canShowEndNotice(): Boolean {
        val startNotice = totalNoticeState.value.startNoticeList
        val endNotice = totalNoticeState.value.endNoticeList
        // Example: start list empty, end list with one notice, existing user: returns true; any
        // start notice or a new user returns false.
        return (startNotice.isNullOrEmpty() && !endNotice.isNullOrEmpty() && !PrefUtils.get("PREF_USER_ISNEW", false))
    }

    private fun postEvent(event: HomeEvent) {
        viewModelScope.launch {
            waitUntilHomeScreenIsVisible()
            // triggerEvent comes from BasicViewModel; the wait happens before it is called.
            triggerEvent(event)
        }
    }

    private suspend fun showExistingUserDialogs() {
        // Both fetches start now and run while the intent and reward popup steps are awaited; if
        // PREF_REQUIRE_HIDE_NOTICE is true, nothing is fetched and no notice dialog follows.
        val noticeJob = if (PrefUtils.get(
                "PREF_REQUIRE_HIDE_NOTICE",
                false,
            ).not()
        ) {
            viewModelScope.launch {
                // A failed fetch stores null lists, so no start notice dialog is posted.
                totalNoticeState.value =
                    fetchTotalNotice.invoke().getOrDefault(
                        TotalNotice(
                            startNoticeList = null,
                            endNoticeList = null,
                        ),
                    )
            } to viewModelScope.launch {
                mainNoticeState.value =
                    fetchMainNotice.invoke()
                        .mapCatching { it.result }
                        .getOrDefault(listOf())
            }
        } else null

        // Waits only if a new intent arrived, until completeIntentHandling is called.
        intentDeferred?.await()

        val intentRewardDialogDeferred = CompletableDeferred<Unit>()
        // The flow suspends here until the UI completes the deferred, which puts later dialogs
        // behind the reward popup.
        postHomeEvent(HomeEvent.ShowRewardPopup(null, intentRewardDialogDeferred))
        intentRewardDialogDeferred.await()

        // Posted without waiting, so the notice dialogs below do not wait for the battery check.
        postEvent(HomeEvent.CheckBatteryOptimization)

        // The two notice dialogs are launched separately, so which one comes first depends on
        // which fetch finishes first.
        noticeJob?.also { (totalNoticeJob, mainNoticeJob) ->
            viewModelScope.launch {
                totalNoticeJob.join()
                totalNotice.value.startNoticeList?.takeIf { it.isNotEmpty() }?.also {
                    postHomeEvent(HomeEvent.ShowNoticeDialog(it, true))
                }
            }
            viewModelScope.launch {
                mainNoticeJob.join()
                mainNoticeFlow.value.takeIf { it.isNotEmpty() }?.also {
                    postHomeEvent(HomeEvent.ShowMainNoticeDialog(it))
                }
            }
        }
    }

    /**
     * New users get the signup reward, then intent handling, then the reward popup; no notices are
     * fetched on this path.
     */
    private suspend fun showNewUserDialogs() {
        val newUserRewardDialogDeferred = CompletableDeferred<Unit>()
        postHomeEvent(HomeEvent.ShowSignupRewardPopup(newUserRewardDialogDeferred))
        newUserRewardDialogDeferred.await()

        intentDeferred?.await()

        val intentRewardDialogDeferred = CompletableDeferred<Unit>()
        postHomeEvent(HomeEvent.ShowRewardPopup(null, intentRewardDialogDeferred))
        intentRewardDialogDeferred.await()

        // Clearing the flag sends the next startHomeDialogFlow call down the existing-user path.
        PrefUtils.set("PREF_USER_ISNEW", false)
    }

    suspend fun waitUntilHomeScreenIsVisible() {
        // Returns at once when both have completed; otherwise it suspends until the second one
        // completes.
        awaitAll(homeScreenShown, homeWebViewLoaded)
    }

    private inner class HomeVisitEventLogger {
        private var isLoggingHomeVisitEvent = true

        fun logHomeVisitEvent() {
            if (!isLoggingHomeVisitEvent) return

            // Only Firebase logging is throttled; the debug-log event below is sent on every call
            // that gets past the flag.
            FirebaseEventUtils.logFirebaseEventWithThrottle(GarranixFirebaseEvent.GarranixHomeVisit)
            triggerEvent(HomeEvent.SendDebugLog("garranix_home_visit"))
        }

        fun skipLoggingHomeVisitEvent(skipDuration: Long, timeUnit: TimeUnit) {
            // Turns home-visit logging off for the given time, then turns it on again.
            viewModelScope.launch(Dispatchers.IO) {
                isLoggingHomeVisitEvent = false
                delay(timeUnit.toMillis(skipDuration))
                isLoggingHomeVisitEvent = true
            }
        }
    }
}
