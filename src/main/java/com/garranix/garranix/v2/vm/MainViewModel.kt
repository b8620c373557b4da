/*
 * Backs the app's main and home screens: most methods start a coroutine, call a repository or a
 * Google Play services client, and publish the outcome on one of the flows declared below, which
 * the screens collect. Step counting runs from googleFitSubscribe or readFitData through Google
 * Fit, into stepsFlow, and on to the foreground notification. Lotto, attendance, hospital, live
 * broadcast and medicash calls each write to their own flows and report failures through
 * emitError. Shared preferences hold state that links the calls: PREF_GOOGLE_FIT_IS_LOGIN is set
 * by readFitData and cleared by initGoogleFit, and getLottoCouponToday only runs while it is true.
 * The home menu list, attendance boxes and tooltip visibility are worked out synchronously from
 * preferences and from the current flow values.
 */
package com.garranix.garranix.v2.vm

import com.garranix.garranix.utils.DPointUtil
import kotlinx.coroutines.flow.StateFlow
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import com.garranix.garranix.R
import com.garranix.garranix.api.model.medicash.MedicashData
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.model.common.ApiException
import com.garranix.garranix.usecase.medicash.FetchMedicashUseCase
import com.garranix.garranix.utils.CLog
import com.garranix.garranix.utils.GarranixEventBus
import com.garranix.garranix.utils.PrefUtils
import com.garranix.garranix.utils.Utils
import com.garranix.garranix.utils.isZero
import com.garranix.garranix.utils.extensions.ifTrue
import com.garranix.garranix.utils.extensions.toArrayList
import com.garranix.garranix.v2.base.vm.BaseViewModel
import com.garranix.garranix.v2.data.result
import com.garranix.garranix.v2.data.api.attendance.response.AttendanceListData
import com.garranix.garranix.v2.data.api.attendance.response.AttendanceResult
import com.garranix.garranix.v2.data.api.attendance.response.PostAttendanceResult
import com.garranix.garranix.api.model.ErrorData
import com.garranix.garranix.api.model.event.LottoCouponApplySingle
import com.garranix.garranix.main.presentation.view.ErrorCode
import com.garranix.garranix.main.presentation.view.LottoCouponRegisterResult
import com.garranix.garranix.main.presentation.view.UiState
import com.garranix.garranix.v2.data.api.cashlotto.response.LottoCouponTodayResult
import com.garranix.garranix.v2.data.api.hospital.response.HospitalCardResult
import com.garranix.garranix.v2.data.database.live.entity.LivePushTopicResult
import com.garranix.garranix.v2.data.model.attendance.Attendance
import com.garranix.garranix.v2.data.repository.attendance.AttendanceRepository
import com.garranix.garranix.v2.data.repository.attendance.AttendanceRepositoryImpl
import com.garranix.garranix.v2.data.repository.cashlotto.CashLottoRepository
import com.garranix.garranix.v2.data.repository.cashlotto.CashLottoRepositoryImpl
import com.garranix.garranix.v2.data.repository.hospital.HospitalRepository
import com.garranix.garranix.v2.data.repository.hospital.HospitalRepositoryImpl
import com.garranix.garranix.v2.data.repository.live.LiveBroadcastRepository
import com.garranix.garranix.v2.data.repository.live.LiveBroadcastRepositoryImpl
import com.garranix.garranix.v2.data.repository.medicash.MedicashRepository
import com.garranix.garranix.v2.data.repository.medicash.MedicashRepositoryImpl
import com.garranix.garranix.v2.data.repository.notice.NoticeRepository
import com.garranix.garranix.v2.data.repository.notice.NoticeRepositoryImpl
import com.garranix.garranix.v2.view.home.attendance.AttendanceBox
import com.garranix.garranix.v2.view.home.menu.HomeMenuData
import com.telvilia.ads.CoupangAds
import com.gomfactory.adpie.sdk.AdPieSDK
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.FitnessOptions
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.request.DataReadRequest
import com.google.android.gms.fitness.result.DataReadResponse
import com.google.firebase.messaging.FirebaseMessaging
import com.veldatra.ads.Momento
import com.veldatra.ads.MomentoInitializeOption
import com.onnuridmc.exelbid.ExelBid
import java.net.UnknownHostException
import java.util.ArrayList
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import org.joda.time.DateTime
import org.joda.time.Days

/**
 * Has no constructor arguments and holds no Android context; methods that need one take an
 * Activity or Context for that single call only.
 */
class MainViewModel : BaseViewModel() {
    // The user's point, as the benefit tab binds it.
    val dPoint: StateFlow<Int?>
        get() = DPointUtil.dPoint

    /**
     * The string keys are passed to emitError to tag which call produced the event.
     * SUCCESS_GOOGLE_FIT goes out on that same error channel even though it marks a success.
     */
    companion object {
        const val SUCCESS_GOOGLE_FIT = "SUCCESS_GOOGLE_FIT"
        const val ERROR_GOOGLE_FIT = "ERROR_GOOGLE_FIT"
        const val ERROR_LOTTO_COUPON = "ERROR_LOTTO_COUPON"
        const val ERROR_LOTTO_TODAY_CHECK_NOT_FOUND = "ERROR_LOTTO_TODAY_CHECK_NOT_FOUND"
        const val ERROR_LOTTO_INVALID_APPLY_CALL = "ERROR_LOTTO_INVALID_APPLY_CALL"
        const val ERROR_LOTTO_DB = "ERROR_LOTTO_DB"
        const val ERROR_ATTENDANCE_POST = "ERROR_ATTENDANCE_POST"
        const val ERROR_CODE_ATTENDANCE_DUPLICATED = 651
        const val ERROR_CODE_ATTENDANCE_NOT_MATCHED_DATE = 107
        const val ERROR_TYPE_HOSPITAL_REWARD_POINT = "ERROR_TYPE_HOSPITAL_REWARD_POINT"
    }

    // 지연 초기화 (Repository 생성은 필요할 때만)
    private val fitOptionsLazy = lazy {
        // Read access to step-count deltas only. initGoogleFit checks permissions against this
        // same object and readFitData builds its account from it, so both always agree on the
        // scope.
        FitnessOptions.builder()
            .addDataType(DataType.TYPE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_READ)
            .build()
    }
    private val fitOptions: FitnessOptions by fitOptionsLazy

    /**
     * Each repository keeps its Lazy handle beside a delegate property; the class itself reads
     * only the delegate.
     */
    private val cashLottoRepoLazy = lazy<CashLottoRepository> { CashLottoRepositoryImpl() }
    private val cashLottoRepo: CashLottoRepository by cashLottoRepoLazy

    private val attendanceRepoLazy = lazy<AttendanceRepository> { AttendanceRepositoryImpl() }
    private val attendanceRepo: AttendanceRepository by attendanceRepoLazy

    private val liveBroadcastRepoLazy = lazy<LiveBroadcastRepository> { LiveBroadcastRepositoryImpl() }
    private val liveBroadcastRepo: LiveBroadcastRepository by liveBroadcastRepoLazy

    private val noticeRepoLazy = lazy<NoticeRepository> { NoticeRepositoryImpl() }
    private val noticeRepo: NoticeRepository by noticeRepoLazy

    private val hospitalRepoLazy = lazy<HospitalRepository> { HospitalRepositoryImpl() }
    private val hospitalRepo: HospitalRepository by hospitalRepoLazy

    private val medicashRepoLazy = lazy<MedicashRepository> { MedicashRepositoryImpl() }
    private val medicashRepo: MedicashRepository by medicashRepoLazy


    private var isInitialized = false

    /**
     * Holds the raw Google Fit total for today, reset to 0 on any read or subscribe failure. As a
     * StateFlow it skips values equal to the current one, so a second 0 in a row does not notify
     * collectors.
     */
    private val stepsFlow = MutableStateFlow(0)
    val steps = stepsFlow.asStateFlow()

    /**
     * Set only through settingSteps, independently of stepsFlow, so the screen decides which count
     * the UI shows.
     */
    private val uiStepsFlow = MutableStateFlow(0)
    val uiSteps = uiStepsFlow.asStateFlow()

    /**
     * These SharedFlows have no replay. A value emitted while nobody is collecting is lost, and
     * while a collector is present, emit suspends until that collector takes the value.
     */
    private val lottoTodayResultFlow = MutableSharedFlow<UiState<LottoCouponTodayResult>>()
    val lottoTodayResult = lottoTodayResultFlow.asSharedFlow()

    private val lottoApplySingleResultFlow = MutableSharedFlow<UiState<LottoCouponRegisterResult>>()
    val lottoApplySingleResult = lottoApplySingleResultFlow.asSharedFlow()

    private val lottoTodayCouponFlow = MutableSharedFlow<Int>()
    val lottoTodayCoupon = lottoTodayCouponFlow.asSharedFlow()

    private val lottoRoundCouponFlow = MutableSharedFlow<Int>()
    val lottoRoundCoupon = lottoRoundCouponFlow.asSharedFlow()

    private val lottoTotalCouponFlow = MutableSharedFlow<Int>()
    val lottoTotalCoupon = lottoTotalCouponFlow.asSharedFlow()

    // Replays the last date to the home screen, which collects only once it shows.
    private val lottoValidDateFlow = MutableSharedFlow<String>(replay = 1)
    val lottoValidDate = lottoValidDateFlow.asSharedFlow()

    private val lottoDDayFlow = MutableSharedFlow<String>()
    val lottoDDay = lottoDDayFlow.asSharedFlow()

    /**
     * Set to true by emitRefreshView, and nothing in this class sets it back to false. Because a
     * StateFlow only notifies on a change, only the first true reaches collectors until another
     * writer resets it.
     */
    private val refreshViewFlow = MutableStateFlow(false)
    val refreshView = refreshViewFlow.asStateFlow()

    private val getAttendanceFlow = MutableSharedFlow<AttendanceResult?>()
    val getAttendance = getAttendanceFlow.asSharedFlow()

    /**
     * Written by both postAttendanceData and requestAttendanceRewardDouble, so collectors see the
     * same result type from either call.
     */
    private val postAttendanceFlow = MutableStateFlow<PostAttendanceResult?>(null)
    val postAttendance = postAttendanceFlow.asStateFlow()

    /**
     * Carries the 1-based box number together with the attendance data that box belongs to.
     */
    private val nextAttendanceFlow = MutableSharedFlow<Pair<Int, AttendanceResult>>()
    val nextAttendance = nextAttendanceFlow.asSharedFlow()

    private val resetAttendanceFlow = MutableSharedFlow<Boolean>()
    val resetAttendance = resetAttendanceFlow.asSharedFlow()

    private val debugAttendanceDeletedFlow = MutableSharedFlow<Boolean>()
    val isDebugAttendanceDeleted = debugAttendanceDeletedFlow.asSharedFlow()

    private val communityBestUrlFlow = MutableSharedFlow<String>()
    val communityBestUrl = communityBestUrlFlow.asSharedFlow()

    private val showCommunityLoadingFlow = MutableSharedFlow<Boolean>()
    val showCommunityLoading = showCommunityLoadingFlow.asSharedFlow()

    private val liveOnAirFlow = MutableSharedFlow<Boolean>()
    val isLiveOnAir = liveOnAirFlow.asSharedFlow()

    /**
     * Failure emits an empty list, so collectors cannot tell a failed fetch from an account with
     * no cards.
     */
    private val hospitalCardListFlow = MutableSharedFlow<ArrayList<HospitalCardResult>>()
    val hospitalCardList = hospitalCardListFlow.asSharedFlow()

    /**
     * Starts as not showable with a zero amount. getHomeMenuList reads this value, so a menu built
     * before fetchMedicashAmount finishes shows the invite entry instead of medicash.
     */
    private val medicashFlow =
        MutableStateFlow<MedicashData>(MedicashData(false, 0))
    val medicash = medicashFlow.asStateFlow()

    private val debugLogFlow = MutableSharedFlow<String>()
    val debugLogMessage = debugLogFlow.asSharedFlow()

    private val snackBarFlow = MutableSharedFlow<String>()
    val snackBar = snackBarFlow.asSharedFlow()

    /**
     * Emitted when steps are synced and when no Google account can be found.
     */
    private val requestStartForegroundFlow = MutableSharedFlow<Boolean>()
    val requestStartForeground = requestStartForegroundFlow.asSharedFlow()

    /**
     * Starts clickable. setLottoClickable, validateLotteryAdCoupons and invalidateLotteryCoupons
     * all write it directly, without a coroutine.
     */
    private val lottoClickableFlow = MutableStateFlow(true)
    val isLottoClickable = lottoClickableFlow.asStateFlow()

    private fun initOnce() {
        if (isInitialized) return
        isInitialized = true

        launch { }
    }

    /**
     * selectedMonth is 1-based and is converted to Calendar's 0-based month. Only the date fields
     * are set, so the time of day stays at the current moment.
     */
    private fun formatDDay(selectedYear: Int, selectedMonth: Int, selectedDay: Int): String {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, selectedYear)
        calendar.set(Calendar.MONTH, selectedMonth - 1)
        calendar.set(Calendar.DAY_OF_MONTH, selectedDay)

        // Both instants are divided by 86,400,000 ms to get whole days since the epoch, so days
        // are counted on UTC boundaries. For example, tomorrow gives 1 and uses the D-day format,
        // today gives 0 and a fixed label, and three days ago gives -3, which becomes "D+3".
        val selected = calendar.timeInMillis / 86400000 - Calendar.getInstance().timeInMillis / 86400000
        return when {
            selected > 0 -> {
                String.format(GarranixApp.string(R.string.s_lotto_d_day), selected)
            }

            selected == 0L -> {
                "오늘"
            }

            else -> {
                "D+${selected * -1}"
            }
        }
    }

    /**
     * Marks Fit as logged in, then reads today's step total. isSubscribe decides whether the
     * result, success or failure, is also reported through emitError.
     */
    fun readFitData(activity: Activity, isSubscribe: Boolean = false) {
        val isGoogleFitLogin = PrefUtils.preferences.getBoolean("PREF_GOOGLE_FIT_IS_LOGIN", false)
        if (!isGoogleFitLogin) {
            // Once this is set, getLottoCouponToday will fetch coupons on later calls.
            PrefUtils.set("PREF_GOOGLE_FIT_IS_LOGIN", true)
        }

        emitRefreshView()

        val endTime = Calendar.getInstance()
        endTime.time = Calendar.getInstance().time

        // Sets the calendar to today's local midnight. MILLISECOND is not reset, so the start can
        // be up to 999 ms after midnight.
        endTime.set(
            endTime.get(Calendar.YEAR),
            endTime.get(Calendar.MONTH),
            endTime.get(Calendar.DAY_OF_MONTH), 0, 0, 0
        )

        val selectedStartTime = endTime.timeInMillis
        endTime.set(
            endTime.get(Calendar.YEAR),
            endTime.get(Calendar.MONTH),
            endTime.get(Calendar.DAY_OF_MONTH), 23, 59, 59
        )
        // The end of the window is 23:59:59 local time on the same day.
        val selectedEndTime = endTime.timeInMillis

        // The request aggregates step deltas into one-day buckets over the window, so every
        // counted point falls within today.
        val readRequest =
            DataReadRequest.Builder()
                .aggregate(DataType.TYPE_STEP_COUNT_DELTA)
                .setTimeRange(
                    selectedStartTime,
                    selectedEndTime,
                    TimeUnit.MILLISECONDS
                )
                .bucketByTime(1, TimeUnit.DAYS)
                .build()

        Fitness
            .getHistoryClient(activity, GoogleSignIn.getAccountForExtension(activity, fitOptions))
            .readData(readRequest)
            .addOnSuccessListener { dataReadResponse: DataReadResponse ->

                var stepCount = 0

                val dataSets = mutableListOf<DataSet>()

                // Gathers every bucket's data sets into a single list so that one loop can total
                // them.
                for (bucket in dataReadResponse.buckets) {
                    dataSets.addAll(bucket.dataSets)
                }
                for (dataSet in dataSets) {
                    for (dataPoint in dataSet.dataPoints) {
                        // manually entered steps are not counted
                        if (dataPoint.originalDataSource.streamName != "user_input") {
                            // Adds up every field of the point; for the step-delta type that is
                            // the single steps field.
                            for (field in dataPoint.dataType.fields) {
                                stepCount += dataPoint.getValue(field).asInt()
                            }
                        }
                    }
                }

                // The Task listener cannot suspend, so the flow emission runs in a coroutine.
                // syncGoogleFitSteps receives the same total that was emitted.
                launch {
                    stepsFlow.emit(stepCount)
                    syncGoogleFitSteps(stepCount)
                    if (isSubscribe) {
                        emitError(SUCCESS_GOOGLE_FIT)
                    }
                }
                // Runs on success, on cancel and on failure, so the lotto alarm check does not
                // depend on the Fit result.
                setLottoAlarmIfNeeded(activity)
            }
            .addOnCanceledListener {
                launch {
                    // On cancel or failure, steps fall back to 0; the error is only reported when
                    // the call came from the subscribe path.
                    stepsFlow.emit(0)
                    if (isSubscribe) {
                        emitError(ERROR_GOOGLE_FIT)
                    }
                }
                setLottoAlarmIfNeeded(activity)
            }
            .addOnFailureListener { e ->
                launch {
                    stepsFlow.emit(0)
                    if (isSubscribe) {
                        emitError(ERROR_GOOGLE_FIT)
                    }
                }
                setLottoAlarmIfNeeded(activity)
            }
    }

    /**
     * If a Google account is signed in, subscribes Fit recording to step deltas before reading.
     * Every outcome still ends in a readFitData call.
     */
    fun googleFitSubscribe(activity: Activity) {
        GoogleSignIn.getLastSignedInAccount(activity)?.let { googleAccount ->
            Fitness.getRecordingClient(activity, googleAccount)
                .subscribe(DataType.TYPE_STEP_COUNT_DELTA)
                .addOnCompleteListener { task ->
                    when {
                        // On success, fetches today's lotto coupons and reads steps with
                        // isSubscribe set, so that read reports SUCCESS_GOOGLE_FIT or
                        // ERROR_GOOGLE_FIT.
                        task.isSuccessful -> {
                            GarranixApp.fireBaseEvent("만보기_연동완료")
                            getLottoCouponToday()
                            readFitData(activity, true)
                        }

                        else -> {
                            // The plain read still attempts to load steps, while this branch
                            // separately emits 0 and ERROR_GOOGLE_FIT.
                            readFitData(activity)
                            GarranixApp.fireBaseEvent("구글핏_구독_실패")
                            launch {
                                stepsFlow.emit(0)
                                emitError(ERROR_GOOGLE_FIT)
                            }
                        }
                    }
                }
                .addOnCanceledListener {
                    readFitData(activity)
                    GarranixApp.fireBaseEvent("구글핏_구독_실패")
                    launch {
                        stepsFlow.emit(0)
                        emitError(ERROR_GOOGLE_FIT)
                    }
                }
                .addOnFailureListener { e ->
                    readFitData(activity)
                    GarranixApp.fireBaseEvent("구글핏_구독_실패")
                    launch {
                        stepsFlow.emit(0)
                        emitError(ERROR_GOOGLE_FIT)
                    }
                }
        } ?: run {
            // With no signed-in account, also asks the screen to start the foreground service
            // after reporting the error.
            readFitData(activity)
            launch {
                stepsFlow.emit(0)
                emitError(ERROR_GOOGLE_FIT)
                requestStartForegroundFlow.emit(true)
            }
            GarranixApp.fireBaseEvent("구글핏_계정정보_가져오기_실패")
        }
    }

    /**
     * Does nothing unless the Fit login preference is true. result sends the data to the first
     * block or the ErrorData to the second.
     */
    fun getLottoCouponToday() {
        val isGoogleFitLogin = PrefUtils.preferences.getBoolean("PREF_GOOGLE_FIT_IS_LOGIN", false)
        isGoogleFitLogin.ifTrue {
            launch {
                withContext(Dispatchers.IO) { cashLottoRepo.getLottoCouponToday() }.result(
                    {
                        // The valid date goes to the replayed flow first, so a home screen that
                        // starts collecting later still receives it.
                        lottoValidDateFlow.emit(it.validDate)
                        lottoTodayResultFlow.emit(UiState.Success(it))
                    },
                    {
                        // Emits a generic lotto key, and emitLottoError may then emit UNAUTHORIZED
                        // as well, so one failure can produce two error events.
                        emitError(ERROR_LOTTO_TODAY_CHECK_NOT_FOUND)
                        emitLottoError(lottoTodayResultFlow, it)
                    }
                )
            }
        }
    }

    /**
     * count and date are passed through as given, null included. A success result is not used
     * directly; getLottoApply re-fetches the coupons and emits them on the same flow.
     */
    fun postApplySingle(count: Int?, date: String?) {
        launch {
            withContext(Dispatchers.IO) { cashLottoRepo.postLottoCouponApplySingle(LottoCouponApplySingle(count, date)) }.result(
                { getLottoApply() },
                {
                    emitError(ERROR_LOTTO_INVALID_APPLY_CALL)
                    emitLottoError(lottoApplySingleResultFlow, it)
                }
            )
        }
    }

    // The coupons after applying: today's attendance (default) coupons and all of today's coupons.
    fun getLottoApply() {
        launch {
            withContext(Dispatchers.IO) { cashLottoRepo.getLottoCouponToday() }.result(
                {
                    // A missing today-coupon object counts as 0 default coupons.
                    val defaultCoupons = it.lottoCouponToday?.attendanceCouponCount ?: 0
                    lottoApplySingleResultFlow.emit(UiState.Success(LottoCouponRegisterResult(defaultCoupons, it.todayCoupons)))
                },
                { emitLottoError(lottoApplySingleResultFlow, it) }
            )
        }
    }

    // A rejected token (401) also goes out on errorEvent, so the home screen restarts at the splash.
    private suspend fun <T> emitLottoError(flow: MutableSharedFlow<UiState<T>>, error: ErrorData) {
        // A non-null status is used in preference to code when mapping to an ErrorCode.
        val code = ErrorCode.from(error.status ?: error.code)
        if (code == ErrorCode.UNAUTHORIZED) emitError(code)
        // The per-call flow always receives the Error state, whether or not the UNAUTHORIZED event
        // was sent as well.
        flow.emit(UiState.Error(code, error.message))
    }

    // Ad coupons of the lotto can be used (taken) now, or not.
    fun validateLotteryAdCoupons() = setLottoClickable(true)

    /**
     * Turns the lotto entry off through the same StateFlow that validateLotteryAdCoupons turns on.
     */
    fun invalidateLotteryCoupons() = setLottoClickable(false)

    // The community post a share link opened, shown once by the home screen.
    private val communityShareUrlFlow = MutableStateFlow<String?>(null)
    val communityShareUrl = communityShareUrlFlow.asStateFlow()

    /**
     * The URL stays in the StateFlow until clearCommunityShareUrl is called. Setting the same URL
     * again does not notify collectors a second time.
     */
    fun setCommunityShareUrl(url: String) {
        communityShareUrlFlow.value = url
    }

    fun clearCommunityShareUrl() {
        communityShareUrlFlow.value = null
    }

    /**
     * The first sync ever flips PREF_IS_GOOGLEFIT_SYNC and sends all data to the notification;
     * later syncs only update the step count. Both paths first ask for the foreground service.
     */
    private fun syncGoogleFitSteps(steps: Int) {
        launch {
            if (PrefUtils.preferences.getBoolean("PREF_IS_GOOGLEFIT_SYNC", false)) {
                requestStartForegroundFlow.emit(true)
                ForegroundNotificationManager.getInstance().updateStepCount(steps)
            } else {
                PrefUtils.set("PREF_IS_GOOGLEFIT_SYNC", true)
                requestStartForegroundFlow.emit(true)
                ForegroundNotificationManager.getInstance().updateAllData(steps)
            }
        }
    }

    /**
     * Does nothing when context is null. The first two SDKs are only initialized if they are not
     * already; ExelBid and the last SDK have no such check here, so each call runs their setup
     * again.
     */
    fun initAds(context: Context?) {
        context?.let { ctx ->
            if (!Momento.isInitialized()) {
                Momento.setDebugMode(false)
                val momentoInitializeOption: MomentoInitializeOption =
                    MomentoInitializeOption.Builder()
                        .setTargetBrowser(
                            "com.android.chrome",
                            "com.sec.android.app.sbrowser"
                        ) // 크롬, 삼성 브라우저 적용
                        .setIgnoredBrowser("com.nhn.android.search")
                        .build()
                Momento.initialize(ctx, momentoInitializeOption)
            }

            if (!AdPieSDK.getInstance().isInitialized) {
                with(AdPieSDK.getInstance()) {
                    addTargetBrowser("com.sec.android.app.sbrowser")
                    addTargetBrowser("com.android.chrome")
                    initialize(
                        ctx,
                        GarranixApp.string(R.string.s_adpie_square_media_id)
                    )
                }
            }
            ExelBid.init(ctx) // 초기화

            ExelBid.setAppKey(
                ctx,
                GarranixApp.string(R.string.s_exelbid_square_app_id)
            ) // 앱 ID

            ExelBid.addTargetBrowser(ctx, "com.android.chrome"); // 크롬
            ExelBid.addTargetBrowser(ctx, "com.sec.android.app.sbrowser")
            CoupangAds.init(
                ctx,
                GarranixApp.string(R.string.s_coupang_square_affiliate_id),
                GarranixApp.string(R.string.s_coupang_square_sub_id)
            )
        }
    }

    /**
     * When the last signed-in account lacks step-read permission, clears the Fit login preference,
     * which stops getLottoCouponToday. The not-connected event is only sent while PREF_USER_ISNEW
     * is false.
     */
    fun initGoogleFit(activity: Activity) {
        if (!GoogleSignIn.hasPermissions(
                GoogleSignIn.getLastSignedInAccount(activity),
                fitOptions
            )
        ) {
            PrefUtils.set("PREF_GOOGLE_FIT_IS_LOGIN", false)
            val isShowGoogleFitPopup = PrefUtils.preferences.getBoolean("PREF_USER_ISNEW", false)
            if (!isShowGoogleFitPopup) {
                GarranixEventBus.sendEvent("EVENT_GOOGLE_FIT_NOT_CONNECT")
            }
        }
    }

    override fun onCreate() {
        CLog.i(classTag, "onCreate")
    }

    /**
     * The repository returns a result that is handled with onSuccess and onFailure. A failure
     * becomes a status: the ApiException's own code, "700" for an UnknownHostException, or "600"
     * for anything else, which also logs an analytics event with the message.
     */
    fun postAttendanceData(attendance: Attendance) {
        launch {
            attendanceRepo.postAttendanceCheck(attendance)
                .onSuccess { result ->
                    postAttendanceFlow.emit(result)
                }
                .onFailure { t ->
                    val errorStatus =
                        if (t is ApiException) {
                            t.predefinedErrorCode
                                ?: t.statusCode // statusCode (int) 대신 predefinedErrorCode (string) 을 이용

                        } else if (t is UnknownHostException) {
                            "700" // ErrorApiCode 가 없을 때는 강제로 정의해서 사용
                        } else {
                            GarranixApp.fireBaseEventWithBundle(
                                "출석체크_API_실패_AOS",
                                Bundle().apply { putString("ErrorMessage", t.localizedMessage) }
                            )
                            "600" // ErrorApiCode 가 없을 때는 강제로 정의해서 사용
                        }
                    // Pairs the attendance key with the status, so collectors get both the
                    // operation and the reason in one event.
                    emitError(Pair(ERROR_ATTENDANCE_POST, errorStatus))
                }

        }
    }

    /**
     * Uses throttle from the base class instead of launch. The error mapping is the same as in
     * postAttendanceData, with its own analytics event name.
     */
    fun requestAttendanceRewardDouble(beforePoint: Int, date: String, reportSeq: Int) {
        throttle {
            attendanceRepo.postAttendanceDouble(beforePoint, date, reportSeq)
                .onSuccess { response ->
                    val data = PostAttendanceResult(response.point * 2, false)
                    // The response point is doubled before it is emitted; for example, 150 becomes
                    // a result of 300 with the flag false.
                    postAttendanceFlow.emit(data)
                }
                .onFailure { t ->
                    val errorCode =
                        if (t is ApiException) {
                            t.predefinedErrorCode
                                ?: t.statusCode // statusCode (int) 대신 predefinedErrorCode (string) 을 이용

                        } else if (t is UnknownHostException) {
                            "700" // ErrorApiCode 가 없을 때는 강제로 정의해서 사용
                        } else {
                            GarranixApp.fireBaseEventWithBundle(
                                "출석체크_2배_리워드_API_실패_AOS",
                                Bundle().apply { putString("ErrorMessage", t.localizedMessage) }
                            )
                            "600" // ErrorApiCode 가 없을 때는 강제로 정의해서 사용
                        }
                    emitError(Pair(ERROR_ATTENDANCE_POST, errorCode))
                }
        }
    }

    fun sendCommunityBestUrl(url: String) {
        launch {
            communityBestUrlFlow.emit(url)
        }
    }

    fun requestHospitalRewardPoint(
        rewardable: Boolean,
        id: String
    ) {
        launch {
            // rewardable picks the request key: (true, "42") sends receiptId=42, and (false, "42")
            // sends reservationId=42. A success is ignored; only a failure is reported.
            withContext(Dispatchers.IO) { hospitalRepo.requestHospitalRewardPoint(hashMapOf((if (rewardable) "receiptId" else "reservationId") to id)) }.result(
                { },
                { emitError(ERROR_TYPE_HOSPITAL_REWARD_POINT) }
            )
        }
    }

    fun unregisterTopic() {
        try {
            val userCreatedAt = PrefUtils.preferences.getString("PREF_USER_CREATED_AT", "") as String
            // substring throws on a value shorter than three characters. The catch below only logs
            // it, and none of the three unsubscribes run. If the value ends in "123", the topics
            // are garranix_quiz_123 and garranix_quiz_topic_123.
            val sTopic = userCreatedAt.substring(userCreatedAt.length - 3)

            // Each unsubscribe returns a Task that is not awaited, so this method returns before
            // the server confirms anything, and a Task failure never reaches the catch below.
            FirebaseMessaging.getInstance().unsubscribeFromTopic(
                "garranix_quiz_$sTopic"
            )

            FirebaseMessaging.getInstance().unsubscribeFromTopic(
                "garranix_quiz_topic_$sTopic"
            )

            FirebaseMessaging.getInstance().unsubscribeFromTopic(
                "garranix_yeogiya_new_event"
            )
        } catch (e: Exception) {
            CLog.saveLog("initFCMTopic error : ${e.localizedMessage}")
        }
    }

    fun sendDebugLog(log: String) {
        launch {
            debugLogFlow.emit(log)
        }
    }

    /**
     * Also called from checkHospitalRefresh, which limits how often it runs.
     */
    fun fetchHospitalCardList() {
        launch {
            withContext(Dispatchers.IO) { hospitalRepo.getHospitalCardList() }.result(
                { hospitalCardListFlow.emit(it) },
                { hospitalCardListFlow.emit(arrayListOf()) }
            )
        }
    }

    fun showCommunityTabLoading() {
        launch {
            showCommunityLoadingFlow.emit(true)
        }
    }

    /**
     * A missing timestamp reads as 0, the epoch, so the first call always syncs. daysBetween
     * counts whole days, so 23:00 one evening to 08:00 the next morning is 0 days and nothing
     * runs.
     */
    fun syncDatabaseOnesADay() {
        val prevExecution = PrefUtils.preferences.getLong("PREF_LAST_EXECUTION_DATE", 0L)
        val prevExecutionDate = DateTime(prevExecution)
        val currentDate = DateTime.now()
        val days = Days.daysBetween(prevExecutionDate, currentDate).days
        if (days >= 1) {
            CLog.e("syncDatabaseOnesADay", "$prevExecutionDate, $currentDate")
            launch {
                withContext(Dispatchers.IO) { noticeRepo.syncNoticeTables() }
                // The timestamp is written only after the notice sync call returns, so an
                // interrupted sync runs again on the next call.
                PrefUtils.set("PREF_LAST_EXECUTION_DATE", currentDate.millis)
            }
        } else {
            CLog.e("syncDatabaseOnesADay", days.toString())
        }
    }

    fun serverState(): String {
        return GarranixApp.string(R.string.empty)
    }

    /**
     * Reports true or false so that a debug screen can show whether the delete succeeded.
     */
    fun deleteAttendanceData() {
        launch {
            withContext(Dispatchers.IO) { attendanceRepo.deleteAttendanceCheck() }.result(
                { debugAttendanceDeletedFlow.emit(true) },
                { debugAttendanceDeletedFlow.emit(false) }
            )
        }
    }

    /**
     * Failure emits null, which collectors must handle in the same way as a missing result.
     */
    fun getAttendanceData() {
        launch {
            withContext(Dispatchers.IO) { attendanceRepo.getAttendanceCheck() }.result(
                { getAttendanceFlow.emit(it) },
                { getAttendanceFlow.emit(null) }
            )
        }
    }

    fun setLottoClickable(clickable: Boolean) {
        lottoClickableFlow.value = clickable
    }

    /**
     * The first call always refreshes. Otherwise, with a last refresh at 10,000 ms, a call at
     * 14,000 shows the throttle snackbar and a call at 15,001 refreshes again. The check uses
     * wall-clock time.
     */
    suspend fun checkHospitalRefresh() {
        val currentTime = System.currentTimeMillis()
        // refresh at most once every 5 seconds
        if ((currentTime - lastHospitalRefreshTime > 5000) || lastHospitalRefreshTime.isZero()) {
            lastHospitalRefreshTime = currentTime
            fetchHospitalCardList()
        } else {
            snackBarFlow.emit(GarranixApp.string(R.string.s_home_hospital_receipt_refresh_throttle))
        }
    }

    fun settingSteps(steps: Int) {
        launch {
            uiStepsFlow.emit(steps)
        }
    }

    /**
     * Boxes whose 1-based number is at or below attendanceCount are FINISHED. Among the rest, only
     * the first whose threshold is at or below steps becomes ENABLED. With thresholds 1000, 3000
     * and 5000, a count of 1 and 4000 steps, the boxes come out FINISHED, ENABLED and DISABLED.
     */
    fun getAttendanceListData(
        data: AttendanceResult,
        steps: Int
    ): Pair<ArrayList<AttendanceListData>, AttendanceResult> {
        val attendanceList = arrayListOf<AttendanceListData>()
        var tempAttendanceSteps = data.attendanceSteps
        var stepsIsSetJustOnce = true

        var i = 0
        for (attendance in tempAttendanceSteps) {

            val state = if (data.attendanceCount >= i + 1) {
                AttendanceBox.BoxState.FINISHED
            } else {
                if (steps >= attendance && stepsIsSetJustOnce) {
                    stepsIsSetJustOnce = false
                    AttendanceBox.BoxState.ENABLED
                } else {
                    AttendanceBox.BoxState.DISABLED
                }
            }

            // attendedPoints is indexed in step with attendanceSteps, so it must have at least as
            // many entries or this lookup throws.
            val summaryReward = data.attendedPoints[i]

            val currentIndex = i + 1

            // The listener keeps the state and steps from when the list was built, so only a box
            // that was ENABLED then opens the reward dialog.
            val clickListener = View.OnClickListener {
                if (state == AttendanceBox.BoxState.ENABLED) {
                    getAttendanceRewardDialog(steps, data, currentIndex)
                }
            }

            attendanceList.add(
                AttendanceListData(
                    currentIndex,
                    attendance,
                    state,
                    summaryReward,
                    clickListener
                )
            )

            i += 1
        }

        // The input data is returned unchanged alongside the list.
        return attendanceList to data
    }

    fun getAttendanceRewardDialog(
        nowSteps: Int,
        attendance: AttendanceResult,
        targetAttendanceCount: Int
    ) {
        launch {
            // targetAttendanceCount is 1-based, so box 1 reads threshold index 0. The steps are
            // checked again, and the event is only emitted if the threshold is met.
            if (nowSteps >= attendance.attendanceSteps[targetAttendanceCount - 1]) {
                nextAttendanceFlow.emit(targetAttendanceCount to attendance)
            }
        }
    }

    /**
     * Entries keep a fixed order by id. Entry 2 appears only when the offerwall preference is on,
     * and the slot after cash review is medicash (7) or invite (10), depending on the current
     * medicash value. The list therefore has 9 or 10 entries.
     */
    fun getHomeMenuList(isLive: Boolean = false): ArrayList<HomeMenuData> {
        val menuList = arrayListOf<HomeMenuData>()
        menuList.add(
            HomeMenuData(
                0,
                when (isLive) {
                    true -> GarranixApp.string(R.string.s_cpq_live_title)
                    else -> GarranixApp.string(R.string.s_cpq_title)
                },
                when (isLive) {
                    true -> R.drawable.ic_quizlive_black_36
                    else -> R.drawable.ic_quiz_black_36
                }
            )
        )
        menuList.add(
            HomeMenuData(
                1,
                GarranixApp.string(R.string.s_home_menu_hopsital_event),
                R.drawable.ic_event_1_black_36
            )
        )
        // The new-badge flag is read only when this entry is added.
        if (PrefUtils.preferences.getBoolean("PREF_OFFERWALL_MENU_ENABLED", false)) {
            val isShowNewMark = PrefUtils.preferences.getBoolean("PREF_HOME_XARVIS_NEW_BADGE_IS_SHOW", false)
            menuList.add(
                HomeMenuData(
                    2,
                    GarranixApp.string(R.string.s_home_menu_event),
                    R.drawable.ic_xarvis_black_36,
                    isShowNewMark
                )
            )
        }
        menuList.add(
            HomeMenuData(
                3,
                GarranixApp.string(R.string.s_home_menu_five_min_game),
                R.drawable.ic_roulette_black_36
            )
        )
        val isShowNewMarkForHospital =
            PrefUtils.preferences.getBoolean("PREF_HOME_HOSPITAL_NEW_BADGE_IS_SHOW", false)
        menuList.add(
            HomeMenuData(
                4,
                GarranixApp.string(R.string.s_home_menu_hospital_receipt),
                R.drawable.ic_hospital_2_black_36,
                isShowNewMarkForHospital
            )
        )
        menuList.add(
            HomeMenuData(
                5,
                GarranixApp.string(R.string.s_home_menu_cashdeal),
                R.drawable.ic_36_cashdeal
            )
        )
        val isShowNewMarkForCashReview =
            PrefUtils.preferences.getBoolean("PREF_HOME_CASH_REVIEW_NEW_BADGE_IS_SHOW", false)
        menuList.add(
            HomeMenuData(
                6,
                GarranixApp.string(R.string.s_home_menu_cash_review),
                R.drawable.ic_cashreview_36,
                isShowNewMarkForCashReview
            )
        )

        // Reads the StateFlow's current value synchronously, so the result depends on whether
        // fetchMedicashAmount has already finished.
        if (medicashFlow.value.canShowMedicash) {
            menuList.add(
                HomeMenuData(
                    7,
                    GarranixApp.string(R.string.s_home_menu_medicash),
                    R.drawable.ic_medicash_36
                )
            )
        } else {
            menuList.add(
                HomeMenuData(
                    10,
                    GarranixApp.string(R.string.s_home_menu_invite),
                    R.drawable.ic_friend_add_black_36
                )
            )
        }

        menuList.add(
            HomeMenuData(
                8,
                GarranixApp.string(R.string.s_home_menu_claim),
                R.drawable.ic_insurance_black_36
            )
        )
        menuList.add(
            HomeMenuData(
                9,
                GarranixApp.string(R.string.s_home_menu_health),
                R.drawable.ic_checkup_36
            )
        )
        return menuList
    }

    /**
     * For broadcast 55 and a created-at value ending in 123, the topic is
     * garranix_allowance_broadcast_55_android_123. The value needs at least three characters, or
     * substring throws here before anything is launched.
     */
    private fun subscribeBroadcastTopic(broadcastId: String, removeTopic: Boolean) {
        val userCreatedAt = PrefUtils.preferences.getString("PREF_USER_CREATED_AT", "") as String
        val topic =
            "garranix_allowance_broadcast_${broadcastId}_android_${
                userCreatedAt.substring(userCreatedAt.length - 3)
            }"

        launch(Dispatchers.IO) {
            // The FCM topic and the local live-push record change together, so the stored list
            // keeps matching the subscriptions. The record is written off the main thread, which
            // Room requires.
            if (removeTopic) {
                FirebaseMessaging.getInstance().unsubscribeFromTopic(topic)
                liveBroadcastRepo.deleteLivePushTopic(broadcastId)
            } else {
                FirebaseMessaging.getInstance().subscribeToTopic(topic)
                liveBroadcastRepo.insertLivePushTopic(LivePushTopicResult(topic, broadcastId))
            }
        }
    }

    private suspend fun fetchLiveTopicsAndSubscribe() {
        // A null stored list means forEach never runs, so nothing is unsubscribed.
        val topicIds = withContext(Dispatchers.IO) {
            liveBroadcastRepo.getLivePushTopicList()?.map { it.id }?.toArrayList()
        }
        // A stored id whose broadcast is no longer in the current list is unsubscribed and removed
        // locally; one still listed keeps the subscription the user turned on. This only happens
        // when the broadcast list request succeeds.
        withContext(Dispatchers.IO) { liveBroadcastRepo.getCurrentLiveBroadcastList() }.result(
            { list -> topicIds?.forEach { id -> if (list.none { it.id == id }) subscribeBroadcastTopic(id, true) } },
            { }
        )
    }

    /**
     * Any successful response sets the on-air flag to true and then prunes stale live topics; a
     * failure emits false and skips the pruning.
     */
    fun checkLiveBroadcastOnAir() {
        launch {
            withContext(Dispatchers.IO) { liveBroadcastRepo.getLiveOnAir() }.result(
                {
                    liveOnAirFlow.emit(true)
                    fetchLiveTopicsAndSubscribe()
                },
                { liveOnAirFlow.emit(false) }
            )
        }
    }

    /**
     * Returns GONE when the tab is 3, when the show preference is false, or when the stored
     * clicked day matches today's yyyyMMdd string. In every other case it returns VISIBLE.
     */
    fun checkHoneyTipTooltipVisibility(tab: Int): Int {
        val isShowAble: Boolean = PrefUtils.preferences.getBoolean(
            "PREF_HOME_HONEY_TIP_TOOLTIP_IS_SHOW",
            true
        )

        val clickedDay: String =
            PrefUtils.preferences.getString("PREF_HOME_HONEY_TIP_TOOLTIP_IS_CLICKED_DAY", "") as String

        val today: String = DateTime().toString("yyyyMMdd")
        val showTooltip = tab == 3 || (!isShowAble || clickedDay == today)

        return if (showTooltip) View.GONE else View.VISIBLE
    }

    /**
     * Suspends until the use case returns, then replaces the whole value. Menus built afterwards
     * reflect the new showable flag.
     */
    suspend fun fetchMedicashAmount() {
        medicashFlow.value = FetchMedicashUseCase(medicashRepo)()
    }

    /**
     * 0 means no refresh has happened yet; otherwise this holds the wall-clock millis of the last
     * refresh.
     */
    private var lastHospitalRefreshTime: Long = 0

    private fun emitRefreshView() {
        launch {
            refreshViewFlow.emit(true)
        }
    }

    /**
     * Calls Utils.setLottoAlarm on every Fit read until PREF_SET_LOTTO_NOTI is true; this method
     * never sets that preference itself.
     */
    private fun setLottoAlarmIfNeeded(activity: Activity) {
        val isSetLottoAlarm = PrefUtils.preferences.getBoolean("PREF_SET_LOTTO_NOTI", false)
        if (!isSetLottoAlarm) {
            Utils.setLottoAlarm(activity)
        }
    }
}
