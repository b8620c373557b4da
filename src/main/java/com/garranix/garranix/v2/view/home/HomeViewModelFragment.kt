/*
 * Builds the home tab: a web view home page, a menu grid, a step-count header, hospital cards,
 * attendance reward boxes and a lotto hall-of-fame banner. initObserve starts one coroutine per
 * MainViewModel flow, and each collector redraws its own section of the binding. initView wires
 * the views, loads the web page and subscribes to GarranixEventBus, whose scraping results are
 * cached in fields and passed to DeepLinkManager. Menu taps, banner taps and hospital buttons open
 * other activities from those cached fields. Hospital pages come back through resultLauncher,
 * which refetches the cards on success.
 */
package com.garranix.garranix.v2.view.home

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.garranix.garranix.R
import com.garranix.garranix.api.GarranixUrlManager
import com.garranix.garranix.api.model.InsuranceClaimTotalInfo
import com.garranix.garranix.api.model.event.LottoBanner
import com.garranix.garranix.api.model.event.LottoBannersResult
import com.garranix.garranix.api.model.medicash.MedicashData
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.base.VMProviders
import com.garranix.garranix.databinding.FragmentHomeViewModelBinding
import com.garranix.garranix.deeplink.DeepLinkManager
import com.garranix.garranix.dialog.CommonAlertDialog
import com.garranix.garranix.model.InsuranceClaimRecentHospital
import com.garranix.garranix.model.InsuranceSearchResult
import com.garranix.garranix.model.checkup.CheckupDetailScrappingResult
import com.garranix.garranix.model.event.GarranixEventData
import com.garranix.garranix.model.health.MedicineHistoryResult
import com.garranix.garranix.ui.event.EventViewModel
import com.garranix.garranix.ui.event.HospitalEventWebViewActivity
import com.garranix.garranix.ui.five_min_game.GameActivity
import com.garranix.garranix.ui.menu_health.HealthViewModel
import com.garranix.garranix.ui.menu_health.claim.ClaimMainActivity
import com.garranix.garranix.ui.menu_home.FameBannerAdapter
import com.garranix.garranix.ui.menu_more.InviteActivity
import com.garranix.garranix.ui.web.CommonLineProgressWebViewActivity
import com.garranix.garranix.utils.CLog
import com.garranix.garranix.utils.GarranixEventBus
import com.garranix.garranix.utils.PrefUtils
import com.garranix.garranix.utils.Utils
import com.garranix.garranix.utils.extensions.ifTrue
import com.garranix.garranix.utils.gone
import com.garranix.garranix.utils.invisible
import com.garranix.garranix.utils.isZero
import com.garranix.garranix.utils.subscribeOnLifecycle
import com.garranix.garranix.utils.visible
import com.garranix.garranix.v2.ad.FullscreenAdManager
import com.garranix.garranix.v2.base.fragment.BindViewModelFragment
import com.garranix.garranix.v2.data.api.attendance.response.AttendanceListData
import com.garranix.garranix.v2.data.api.attendance.response.AttendanceResult
import com.garranix.garranix.v2.data.api.attendance.response.containsEnabledState
import com.garranix.garranix.v2.data.api.hospital.response.HospitalCardResult
import com.garranix.garranix.v2.view.alarm.HealthAlarmActivity
import com.garranix.garranix.v2.view.alarm.tutorial.HealthAlarmTutorialActivity
import com.garranix.garranix.v2.view.cashdeal.CashDealWebViewActivity
import com.garranix.garranix.v2.view.cashreview.CashReviewWebViewActivity
import com.garranix.garranix.v2.view.cpq.list.CpqQuizListActivity
import com.garranix.garranix.v2.view.health.HealthCheckActivity
import com.garranix.garranix.v2.view.home.attendance.AttendanceBox
import com.garranix.garranix.v2.view.home.attendance.AttendanceBoxAdapter
import com.garranix.garranix.v2.view.home.attendance.AttendanceEventListener
import com.garranix.garranix.v2.view.home.attendance.AttendanceRewardDialog
import com.garranix.garranix.v2.view.home.hospital.HospitalAdapter
import com.garranix.garranix.v2.view.home.hospital.HospitalCardUtils
import com.garranix.garranix.v2.view.home.menu.adapter.HomeMenuAdapter
import com.garranix.garranix.v2.view.main.OnGoogleFitListener
import com.garranix.garranix.v2.view.offerwall.OfferWallActivity
import com.garranix.garranix.v2.view.overseas.OverseasActivity
import com.garranix.garranix.v2.view.webview.GarranixWebViewActivity
import com.garranix.garranix.v2.vm.MainViewModel
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import java.util.ArrayList

/**
 * Receives SwipeRefreshLayout refreshes and AttendanceEventListener callbacks from the attendance
 * reward dialog, which is given this fragment as its listener.
 */
class HomeViewModelFragment : BindViewModelFragment<FragmentHomeViewModelBinding, MainViewModel>(),
    SwipeRefreshLayout.OnRefreshListener,
    AttendanceEventListener {

    /**
     * Scoped to the host activity, so it is shared with that activity and anything else taking
     * MainViewModel from it.
     */
    override val viewModel: MainViewModel by activityViewModels()
    /**
     * Set in initView only when a context is available; the event-bus handlers and
     * applyGeolocation write scraped data and location into it.
     */
    private lateinit var deepLinkManager: DeepLinkManager
    private var fameBannerAdapter: FameBannerAdapter? = null
    /**
     * Holds the banner result's more link once setupFameBanner has run.
     */
    private var lottoMoreUrl: String? = null

    private var coroutineJob: Job? = null //중지할 job

    /**
     * Logs any uncaught coroutine failure through CLog.e instead of rethrowing it.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, e ->
        CLog.e(e.toString())
    }

    private val eventViewModel by lazy {
        VMProviders.of(this).get(EventViewModel::class.java)
    }

    /**
     * Fragment-scoped, unlike viewModel; it is also bound into the layout and read by
     * openHealthCheck.
     */
    private val healthViewModel: HealthViewModel by viewModels()
    private var homeMenuAdapter: HomeMenuAdapter? = null

    var cachedStepCount: Int? = null
    var cachedStepGoal: Int? = null
    private var hospitalAdapter: HospitalAdapter? = null
    private var attendanceBoxAdapter: AttendanceBoxAdapter? = null
    /**
     * Latest step count used for attendance boxes; 0 means unknown, so callers fall back to the
     * stored PREF_DAILY_STEP_COUNT.
     */
    var currentSteps: Int = 0
    /**
     * Kept so showResetAttendanceDialog can dismiss the reward dialog that is open when a reset
     * arrives.
     */
    private var attendanceRewardDialog: AttendanceRewardDialog? = null
    /**
     * One-shot flag: when true, the next onResume skips the attendance fetch and clears the flag.
     */
    private var skipAttendanceFetch: Boolean = false
    private var insuranceSearchResult: InsuranceSearchResult? = null
    private var medicineHistoryResult: MedicineHistoryResult? = null
    private var checkupDetailResult: CheckupDetailScrappingResult? = null
    private var claimTotalInfo: InsuranceClaimTotalInfo? = null
    private var recentHospital: InsuranceClaimRecentHospital? = null
    /**
     * Last attendance result from the flow; the fullscreen-ad listener rebuilds the boxes from it
     * without refetching.
     */
    var attendanceResult: AttendanceResult? = null

    override fun getLayoutId(): Int = R.layout.fragment_home_view_model

    override val showLoadingView: (() -> Unit)? get() = { showLoading() }

    override val hideLoadingView: (() -> Unit)? get() = { hideLoading() }

    /**
     * Asks the health and event view models for their first data, then starts one coroutine per
     * flow collector. Each collect suspends for as long as its flow runs, so calling them one
     * after another in a single coroutine would leave every collector after the first waiting.
     */
    override fun initObserve() {
        healthViewModel.initConnectInfoList()
        healthViewModel.initCategoryList()
        eventViewModel.getLottoBanners()

        // Observed with the fragment, not its view, as the lifecycle owner; each banner result
        // rebuilds the adapter from scratch.
        eventViewModel.lottoBanner.observe(this) { setupFameBanner(it!!) }

        with(viewModel) {

            // These two requests are fired before the collectors start; their results arrive
            // through the liveBroadcast and hospitalCardList flows.
            checkLiveBroadcastOnAir()

            fetchHospitalCardList()

            // The launch calls are made inside with(viewModel), so launch and coroutineContext
            // resolve against the view model's scope rather than the fragment's lifecycle.
            launch(coroutineContext) {
                attendanceStateJob()
            }

            launch(coroutineContext) {
                hospitalCardJob()
            }

            launch(coroutineContext) {
                lottoCouponJob()
            }

            launch(coroutineContext) {
                healthInfoJob()
            }

            launch(coroutineContext) {
                medicashStateJob()
            }

            launch(coroutineContext) {
                snackbarJob()
            }

            launch(coroutineContext) {
                uiStepsJob()
            }

            launch(coroutineContext) {
                refreshViewJob()
            }

            launch(coroutineContext) {
                errorEventJob()
            }

            launch(coroutineContext) {
                eventFlowJob()
            }
        }
    }

    /**
     * Wires data binding to both view models, picks the not-connected description by Android
     * version (Q and above versus below), and hands the banner ad the view model's debug logger.
     * Setup then runs in order: deep links, web view, menu, event bus, header.
     */
    override fun initView() {
        with(binding) {
            lifecycleOwner = this@HomeViewModelFragment
            viewModel = this@HomeViewModelFragment.viewModel
            healthViewModel = this@HomeViewModelFragment.healthViewModel
            rvHomeMenu.isNestedScrollingEnabled = false
            srlHomeContainer.setOnRefreshListener(this@HomeViewModelFragment)
            tvHomeHeaderNotConnectDescFirst.text =
                getString(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) R.string.s_home_not_connect_desc_over_10
                else R.string.s_home_not_connect_desc_under_10)
            homeBannerAdView.setAddLogFunction(this@HomeViewModelFragment.viewModel::sendDebugLog)
        }
        // Must run before subscribeEvents, whose handlers call into deepLinkManager.
        context?.let { deepLinkManager = DeepLinkManager(it, null) }
        setupWebView()
        refreshHomeMenu()
        subscribeEvents()
        refreshHomeHeader()
        activity?.let {
            // The attendance ad listeners and fullscreen ad are set up only while
            // PREF_ATTENDANCE_IS_SHOW is true, which is also its default.
            if (PrefUtils.getBoolean("PREF_ATTENDANCE_IS_SHOW", true)) {
                registerAttendanceAdListener()
                registerAdDebugListener()
                //Full 광고 초기화
                if (!FullscreenAdManager.isRewardedVideoAvailable()) {
                    // Skips initialisation when a rewarded video is already loaded, so an ad that
                    // is ready is not reloaded.
                    FullscreenAdManager.initAd(it, FullscreenAdManager.AdType.AD_TYPE_DEFAULT)
                }
            }
        }
    }

    /**
     * Routes taps by view id; ids not listed here do nothing.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.llHomeHospitalCardDetail -> openHospitalWaitingList()
            R.id.ivHomeHeaderRefreshSteps -> {
                // The hosting activity is needed to read Google Fit data; with no activity the tap
                // is ignored.
                activity?.let { activity -> viewModel.readFitData(activity) }
            }
            R.id.tvWebViewReload -> binding.wbHome.reload()
            // Both the header connect button and the attendance permission button start the same
            // Google Fit flow through the host activity, when it implements OnGoogleFitListener.
            R.id.llHomeHeaderNotConnectGoogleFitButton, R.id.llAttendanceRequestPermissionButton -> {
                (activity as? OnGoogleFitListener)?.onLaunchGoogleFitActivity()
                GarranixApp.fireBaseEvent("만보기_시작하기_클릭")
            }
            R.id.ivHomeHospitalCardRefresh -> {
                // Runs the refresh check only while the fragment is at least started.
                lifecycleScope.launchWhenStarted {
                    viewModel.checkHospitalRefresh()
                }
            }
            R.id.ivHomeHeaderLottoDetail -> {
                activity?.let {
                    val intent = Intent(it, CommonLineProgressWebViewActivity::class.java).apply {
                        GarranixApp.fireBaseEvent("홈_캐시로또자세히보기_클릭_AOS")
                        putExtra(
                            "EXTRA_TITLE",
                            GarranixApp.string(R.string.s_lotto_guide)
                        )
                        putExtra("EXTRA_URL", "https://home.service.example/lotto/guide")
                    }
                    it.startActivity(intent)
                }
            }
            R.id.clHomeHeaderLottoDateContainer -> {
                activity?.let {
                    GarranixApp.fireBaseEvent("홈_캐시로또당첨발표_클릭_AOS")
                    val intent = Intent(it, CommonLineProgressWebViewActivity::class.java).apply {
                        putExtra("EXTRA_HIDDEN_BAR", "true")
                        putExtra("EXTRA_TITLE", GarranixApp.string(R.string.s_lotto_title))
                        putExtra("EXTRA_URL", "${GarranixUrlManager.mainHomeBaseUrl()}/lotto/inventory?tab=3")
                    }
                    // Started from the activity with request code 7000, so the result goes to the
                    // activity rather than to this fragment.
                    it.startActivityForResult(intent, 7000)
                }
            }

            // Opens the same lotto page as the date container but with a different tab parameter,
            // and starts it from the fragment with the same request code 7000.
            R.id.llHomeHeaderNotConnectMoveLottoPage -> {
                context?.let {
                    val intent = Intent(it, CommonLineProgressWebViewActivity::class.java).apply {
                        putExtra("EXTRA_HIDDEN_BAR", "true")
                        putExtra("EXTRA_TITLE", GarranixApp.string(R.string.s_lotto_title))
                        putExtra("EXTRA_URL", "${GarranixUrlManager.mainHomeBaseUrl()}/lotto/inventory?tab=0")
                    }
                    startActivityForResult(intent, 7000)
                }
            }
        }
    }

    /**
     * Called when the attendance ads finish; it brings the menu grid into view below the
     * attendance boxes.
     */
    override fun finishedAttendanceAds() {
        scrollToHomeMenu()
    }

    /**
     * Builds the reward dialog for the tapped box from the current step count; the view model
     * replies through nextAttendance, which eventFlowJob collects.
     */
    override fun onClickAttendance(attendance: AttendanceResult, targetAttendanceCount: Int) {
        viewModel.getAttendanceRewardDialog(currentSteps, attendance, targetAttendanceCount)
    }

    /**
     * Releases the shared FullscreenAdManager state that registerAttendanceAdListener and initView
     * set up.
     */
    override fun onDestroy() {
        super.onDestroy()
        FullscreenAdManager.removeFullscreenAttendanceAdListener()
        FullscreenAdManager.destroyAd()
    }

    override fun onPause() {
        super.onPause()
        coroutineJob?.cancel()
    }

    /**
     * Full data reload happens only when PREF_GOOGLE_FIT_IS_LOGIN is set: fit data is reread
     * (second argument true), then the lotto coupon, live broadcast and hospital cards are
     * refetched. Otherwise the spinner is stopped at once. The banner ad reloads in both cases.
     */
    override fun onRefresh() {
        if (PrefUtils.getBoolean("PREF_GOOGLE_FIT_IS_LOGIN", false)) {
            activity?.let {
                viewModel.readFitData(it, true)
            }
            with(viewModel) {
                getLottoCouponToday()
                checkLiveBroadcastOnAir()
                fetchHospitalCardList()
            }
        } else
            binding.srlHomeContainer.isRefreshing = false

        viewModel.viewModelScope.launch {
            binding.homeBannerAdView.loadAd()
        }
    }

    /**
     * isPreventLoadAd suppresses exactly one banner reload and is cleared here, so the next resume
     * loads again. Attendance is refetched on each resume unless skipAttendanceFetch is set.
     */
    override fun onResume() {
        super.onResume()
        if (binding.homeBannerAdView.isPreventLoadAd) {
            binding.homeBannerAdView.isPreventLoadAd = false
        } else {
            viewModel.viewModelScope.launch {
                binding.homeBannerAdView.loadAd()
            }
        }

        if (!skipAttendanceFetch)
            viewModel.getAttendanceData()
        else
            skipAttendanceFetch = false
    }

    /**
     * Called from the attendance dialog to refetch the attendance state.
     */
    override fun resetAttendance() {
        viewModel.getAttendanceData()
    }

    companion object {

        fun newInstance() = HomeViewModelFragment()
    }

    /**
     * Caches every result and redraws the attendance boxes. A null result hides the section. With
     * currentSteps at 0 the stored daily count is used instead, so a stored count of 4200 builds
     * the boxes for 4200 steps.
     */
    private suspend fun MainViewModel.attendanceStateJob(): Unit = getAttendance.collect { result ->
        attendanceResult = result
        if (result == null) binding.clAttendanceContainer.gone()
        else showAttendance(getAttendanceListData(result, if (currentSteps.isZero()) PrefUtils.getInt("PREF_DAILY_STEP_COUNT", 0) else currentSteps))
    }

    /**
     * Two or more cards show the scrolling list, one card shows the single-card layout, and an
     * empty list passes null, which hides the hospital section.
     */
    private suspend fun MainViewModel.hospitalCardJob(): Unit = hospitalCardList.collect {
        if (it.size > 1) showHospitalList(it) else showHospitalCard(it.firstOrNull())
    }

    /**
     * Collected by LottoDateSink, which receives this fragment so it can update the lotto date
     * views.
     */
    private suspend fun MainViewModel.lottoCouponJob(): Unit = lottoDDay.collect(LottoDateSink(this@HomeViewModelFragment))

    /**
     * Null emissions are ignored, so the last non-null medicine history stays cached.
     */
    private suspend fun healthInfoJob(): Unit = healthViewModel.medicineHistoryResult.collect { it?.let { medicineHistoryResult = it } }

    /**
     * MedicashStateJob and the jobs below are helper objects built from the view model and this
     * fragment, then invoked as functions; each suspends while its collection runs.
     */
    private suspend fun MainViewModel.medicashStateJob(): Unit = MedicashStateJob(this, this@HomeViewModelFragment)()

    private suspend fun MainViewModel.snackbarJob(): Unit = SnackBarJob(this, this@HomeViewModelFragment)()

    private suspend fun MainViewModel.uiStepsJob(): Unit = UiStepsJob(this, this@HomeViewModelFragment)()

    private suspend fun MainViewModel.refreshViewJob(): Unit = RefreshViewJob(this, this@HomeViewModelFragment)()

    private suspend fun MainViewModel.errorEventJob(): Unit = ErrorEventJob(this, this@HomeViewModelFragment)()

    /**
     * coroutineScope waits for both child collectors, so the two streams are handled at the same
     * time. A nextAttendance target is 1-based: target 3 reads attendanceSteps[2] as the step goal
     * for the dialog.
     */
    private suspend fun MainViewModel.eventFlowJob(): Unit = coroutineScope {
        launch { nextAttendance.collect { (target, attendance) -> showAttendanceRewardDialog(attendance.attendanceSteps[target - 1], attendance) } }
        launch { resetAttendance.collect { showResetAttendanceDialog() } }
    }

    /**
     * Lets other classes in the module redraw the header after steps change.
     */
    internal fun refreshSteps() = refreshHomeHeader()

    /**
     * Menu positions map to fixed destinations: 0 quiz list, 1 hospital events, 2 offer wall, 3
     * game, 4 medical map, 5 cash deal, 6 cash review, 7 medicash history, 8 claims, 9 health
     * check, 10 invite, 11 health alarm, 12 overseas. Any other value does nothing. Each branch
     * logs its analytics event first, and the tap is dropped when there is no activity.
     */
    private fun onHomeMenuClick(menu: Int, isLive: Boolean) {
        val activity = activity ?: return

        when (menu) {
            0 -> {
                val eventName = if (isLive) "홈_용돈라방_클릭_AOS" else "홈_용돈퀴즈_클릭_AOS"
                GarranixApp.fireBaseEvent(eventName)
                // Started from the activity with request code 6000; the event name depends on
                // whether a live broadcast is on air.
                activity.startActivityForResult(Intent(context, CpqQuizListActivity::class.java), 6000)
            }
            1 -> {
                GarranixApp.fireBaseEvent("홈_병원이벤트_클릭")
                val intent = Intent(activity, HospitalEventWebViewActivity::class.java).apply {
                    putExtra("EXTRA_URL", GarranixUrlManager.hospitalEventUrl())
                    putExtra("EXTRA_TITLE", GarranixApp.string(R.string.s_home_menu_hopsital_event))
                }
                activity.startActivity(intent)
            }
            2 -> {
                GarranixApp.fireBaseEvent("홈_포인트충전소_클릭_AOS")
                val intent = Intent(activity, OfferWallActivity::class.java)
                activity.startActivity(intent)
            }
            3 -> {
                GarranixApp.fireBaseEvent("홈_행운룰렛5분게임_클릭_AOS")
                val intent = Intent(activity, GameActivity::class.java)
                activity.startActivity(intent)
            }
            4 -> {
                GarranixApp.fireBaseEvent("홈_병원접수예약_클릭")
                val intent = Intent(activity, CommonLineProgressWebViewActivity::class.java).apply {
                    putExtra("EXTRA_TYPE", "mask")
                    putExtra("EXTRA_HIDDEN_BAR", "true")
                    putExtra("EXTRA_URL", "${GarranixUrlManager.mainHomeBaseUrl()}/medical/map")
                }
                activity.startActivity(intent)
            }
            5 -> {
                GarranixApp.fireBaseEvent("홈_캐시딜_클릭_AOS")
                val intent = Intent(activity, CashDealWebViewActivity::class.java)
                activity.startActivity(intent)
            }
            6 -> {
                GarranixApp.fireBaseEvent("홈_캐시리뷰_클릭_AOS")
                val intent = Intent(activity, CashReviewWebViewActivity::class.java).apply {
                    putExtra("EXTRA_URL", GarranixUrlManager.cashReviewUrl())
                }
                activity.startActivity(intent)
            }
            7 -> {
                GarranixApp.fireBaseEvent("홈_메디캐시_클릭_AOS")
                val intent = Intent(context, GarranixWebViewActivity::class.java).apply {
                    putExtra("EXTRA_TYPE", "pointHistory")
                    putExtra(
                        "EXTRA_URL",
                        GarranixUrlManager.getPointHistoryUrl(
                            (viewModel.medicash.value as MedicashData).canShowMedicash,
                            "medicash"
                        )
                    )
                    putExtra("EXTRA_TITLE", GarranixApp.string(R.string.s_point_medicash_title))
                }
                activity.startActivity(intent)
            }
            8 -> {
                GarranixApp.fireBaseEvent("홈_실비보험청구_클릭")
                val intent = Intent(activity, ClaimMainActivity::class.java)
                // A recent hospital with a non-empty name is passed as EXTRA_INFO. With no recent
                // hospital, or a blank name, the claim totals are sent instead, and those may
                // still be null if their event has not arrived.
                recentHospital?.let {
                    if (it.recentHospitalName.isNotEmpty()) {
                        intent.putExtra("EXTRA_INFO", recentHospital)
                    } else {
                        intent.putExtra("EXTRA_INSURANCE_CLAIM_TOTAL_INFO", claimTotalInfo)
                    }
                } ?: run {
                    intent.putExtra("EXTRA_INSURANCE_CLAIM_TOTAL_INFO", claimTotalInfo)
                }
                activity.startActivity(intent)
            }
            9 -> {
                GarranixApp.fireBaseEvent("홈_건강진료내역_클릭_AOS")
                openHealthCheck()
            }
            10 -> {
                GarranixApp.fireBaseEvent("홈_친구초대_클릭")
                activity.startActivity(Intent(activity, InviteActivity::class.java))
            }
            11 -> {
                // On the first tap the flag is saved before the tutorial opens, so every later tap
                // goes straight to the alarm screen.
                val hasHealthAlarm = PrefUtils.getBoolean("PREF_HEALTH_ALARM_TUTORIAL_VISITED", false)
                if (hasHealthAlarm)
                    activity.startActivity(Intent(activity, HealthAlarmActivity::class.java))
                else {
                    PrefUtils.set("PREF_HEALTH_ALARM_TUTORIAL_VISITED", true)
                    activity.startActivity(Intent(activity, HealthAlarmTutorialActivity::class.java))
                }
            }
            12 -> {
                GarranixApp.fireBaseEvent("홈_해아해_클릭_AOS")
                val intent = Intent(activity, OverseasActivity::class.java).apply {
                    putExtra("EXTRA_URL", "https://community.example/overseas")
                }
                activity.startActivity(intent)
            }
        }
    }

    /**
     * Passes the child medicine result as JSON when it succeeded, and each INCOMELIST entry of a
     * successful checkup as its own JSON string. Either extra is left out when there is nothing to
     * send, so HealthCheckActivity must handle both being absent.
     */
    private fun openHealthCheck() {
        val activity = activity ?: return
        val childMedicine = healthViewModel.getChildMedicine()
        val intent = Intent(activity, HealthCheckActivity::class.java)

        if (childMedicine?.isSuccess == true)
            intent.putExtra("EXTRA_HEALTH_MEDICINE_INFO", Gson().toJson(childMedicine))

        checkupDetailResult?.let {
            if (it.isSuccess == true) {
                val incomeResultList = ArrayList<String>()
                checkupDetailResult?.let { checkupDetailList ->
                    checkupDetailList.INCOMELIST?.forEach { item ->
                        incomeResultList.add(Gson().toJson(item))
                    }
                }
                // An empty list is not attached, so the extra appears only when at least one
                // checkup item exists.
                incomeResultList.isNotEmpty().ifTrue {
                    intent.putStringArrayListExtra("EXTRA_HEALTH_CHECKUP_INFO", incomeResultList)
                }
            }
        }

        intent.putExtra("EXTRA_TYPE", "home")
        activity.startActivity(intent)
    }

    /**
     * Configures the home web view, attaches clients that report load state, then POSTs the
     * request parameters from Utils to the home base URL.
     */
    private fun setupWebView() {
        val homeWebView = binding.wbHome
        Utils.settingWebView(homeWebView, true)
        homeWebView.webChromeClient = HomeWebViewChromeClient()

        activity?.let {
            homeWebView.webViewClient = HomeWebViewClient(it).apply {
                // The fragment result is posted on every callback, whatever the outcome. hasError
                // null leaves visibility alone, true swaps the page for the reload text, and false
                // restores the page. The swap only happens while the binding still exists.
                urlFailedCallback = { hasError ->
                    // Tells the shell hosting this page (HomeFragment) that the home page is done.
                    parentFragmentManager.setFragmentResult("HOME_WEB_VIEW_LOADED", Bundle.EMPTY)
                    hasError?.let { failed ->
                        bindingInitialized.ifTrue {
                            if (failed) {
                                homeWebView.invisible()
                                binding.tvWebViewReload.visible()
                            } else {
                                homeWebView.visible()
                                binding.tvWebViewReload.gone()
                            }
                        }
                    }
                }
            }
        }

        // The page is loaded by POST with the parameter string's bytes as the body, not by a plain
        // GET.
        homeWebView.postUrl(GarranixUrlManager.mainHomeBaseUrl(), Utils.getGarranixWebViewRequestBodyParam().toByteArray())
    }

    /**
     * Creates the adapter on the first call and updates it on later calls. The click lambda is
     * passed again on update because it captures isLive, so taps keep the event name and menu list
     * for the current live state.
     */
    internal fun refreshHomeMenu(isLive: Boolean = false) {
        if (homeMenuAdapter == null) {
            homeMenuAdapter = HomeMenuAdapter(
                viewModel.getHomeMenuList(isLive),
                { position -> onHomeMenuClick(position, isLive) }
            )
            binding.rvHomeMenu.adapter = homeMenuAdapter
        } else {
            homeMenuAdapter?.update(viewModel.getHomeMenuList(isLive)) { onHomeMenuClick(it, isLive) }
        }
    }

    /**
     * Bus events are handled on the main thread and only while the view lifecycle is active. Plain
     * strings redraw the header. GarranixEventData events mostly cache a scraping result in a
     * field and copy it into deepLinkManager.
     */
    private fun subscribeEvents() {
        GarranixEventBus.garranixBus
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOnLifecycle(viewLifecycleOwner) {
                when (it) {
                    is String -> {
                        when (it) {
                            "EVENT_GOOGLE_FIT_NOT_CONNECT" -> refreshHomeHeader()
                            "EVENT_REFRESH_HOME_CONTROL_TOWER_VIEW" -> refreshHomeHeader(true)
                        }
                    }
                    is GarranixEventData -> {
                        when (it.event) {
                            "EVENT_LOTTO_TUTORIAL_FINISH" -> {
                                // Posts a string back onto the same bus, so this subscription also
                                // redraws the header before the Google Fit flow starts.
                                GarranixEventBus.sendEvent("EVENT_GOOGLE_FIT_NOT_CONNECT")
                                val activity = activity
                                if (activity is OnGoogleFitListener) {
                                    activity.onLaunchGoogleFitActivity()
                                }
                            }

                            "EVENT_HEALTH_MEDICAL_CHECKUP_INFO" -> {
                                // The payload is expected to be a map holding the checkup result
                                // under EVENT_MAP_DATA; a missing entry clears
                                // checkupDetailResult.
                                val checkupDetail = it.data as Map<String, Any?>
                                checkupDetailResult = checkupDetail["EVENT_MAP_DATA"] as CheckupDetailScrappingResult?
                                checkupDetailResult?.let { checkupDetailInfo ->
                                    deepLinkManager.setCheckupDetailInfo(checkupDetailInfo)
                                }
                            }

                            "EVENT_HEALTH_MEDICINE_SCRAPPING_FINISH" -> {
                                medicineHistoryResult = it.data as MedicineHistoryResult
                                deepLinkManager.setMedicineInfo(it.data as MedicineHistoryResult)
                            }

                            "EVENT_HEALTH_INSURANCE_SCRAPPING_FINISH" -> {
                                insuranceSearchResult = it.data as InsuranceSearchResult
                                deepLinkManager.setInsuranceInfo(it.data as InsuranceSearchResult)
                            }

                            "EVENT_HEALTH_INSURANCE_CALIM_TOTAL" -> {
                                claimTotalInfo = it.data as InsuranceClaimTotalInfo
                                deepLinkManager.setClaimTotalInfo(it.data as InsuranceClaimTotalInfo)
                            }

                            "EVENT_HEALTH_INSURANCE_CALIM_RECENT_HOSPITAL" -> {
                                recentHospital = it.data as InsuranceClaimRecentHospital
                                deepLinkManager.setInsuranceClaimRecentHospital(it.data as InsuranceClaimRecentHospital)
                            }

                            "EVENT_SQUARE_BANNER_LOAD_FAIL" -> CLog.e("SQUARE_BANNER_ERROR_LOG", it.data.toString())
                            "EVENT_SQUARE_BANNER_LOG" -> CLog.i("SQUARE_BANNER_LOG", it.data.toString())
                            "EVENT_LOTTO_BANNER_REFRESH" -> {
                                viewModel.getLottoCouponToday()
                            }
                            "EVENT_REFRESH_RECEIPT" -> viewModel.fetchHospitalCardList()
                            "EVENT_WEATHER_INFO" -> {
                                // Reads latitude and longitude strings from the payload map before
                                // passing them on.
                                val location = it.data as Map<String, String>
                                val latitude = location["latitude"] ?: ""
                                val longitude = location["longitude"] ?: ""

                                applyGeolocation(latitude, longitude)
                            }
                        }
                    }
                }
            }
    }

    /**
     * Stores the location for deep links and calls the page's getClientGeolocation function with
     * both values quoted as string arguments.
     */
    private fun applyGeolocation(latitude: String, longitude: String) {
        deepLinkManager.setLocation(latitude, longitude)
        binding.wbHome.evaluateJavascript("getClientGeolocation('$latitude','$longitude');", null)
    }

    /**
     * Only RESULT_OK triggers a hospital card refetch; cancelled pages leave the cards unchanged.
     */
    private fun handleLauncherResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.fetchHospitalCardList()
        }
    }

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment is started; the hospital detail, waiting-list and review pages all use
     * it.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        handleLauncherResult(result)
    }

    /**
     * Clears any earlier attendance listener before setting this one, so a previous view's
     * listener is replaced. When an ad becomes available the boxes are redrawn from the cached
     * result, or the data is fetched if nothing is cached yet.
     */
    private fun registerAttendanceAdListener() {
        FullscreenAdManager.removeFullscreenAttendanceAdListener()
        FullscreenAdManager.setFullscreenAttendanceAdListener(object : FullscreenAdManager.FullScreenAttendanceAdListener {
            override fun onAvailable() {
                if (null != attendanceResult) {
                    val steps = if (currentSteps.isZero())
                        PrefUtils.getInt("PREF_DAILY_STEP_COUNT", 0)
                    else
                        currentSteps

                    showAttendance(viewModel.getAttendanceListData(attendanceResult!!, steps))
                } else {
                    viewModel.getAttendanceData()
                }
            }

            override fun onUnavailable() {}
        })
    }

    /**
     * Ad debug logs are sent to the server only for users flagged by PREF_GARRANIX_TESTER.
     */
    private fun registerAdDebugListener() {
        FullscreenAdManager.removeFullscreenAdDebugListener()
        FullscreenAdManager.setFullscreenAdDebugListener(object : FullscreenAdManager.FullScreenAdDebugListener {
            override fun onLogged(log: String) {
                val canSendLogs = PrefUtils.getBoolean("PREF_GARRANIX_TESTER", false)
                if (canSendLogs)
                    viewModel.sendDebugLog(log)
            }
        })
    }

    /**
     * Builds a new adapter on every banner result. Item taps open the banner's own link, and the
     * more button opens bannersResult.more; both use request code 7000.
     */
    private fun setupFameBanner(bannersResult: LottoBannersResult) {
        lottoMoreUrl = bannersResult.more
        val recyclerView = binding.rvFameBanner
        fameBannerAdapter = FameBannerAdapter()
        recyclerView.setItemViewCacheSize(11)
        fameBannerAdapter?.setClickListener(object : FameBannerAdapter.OnFameListClickListener {
            override fun onFameBannerItemClick(item: LottoBanner) {
                GarranixApp.fireBaseEvent("홈_캐시로또배너_클릭")
                val intent = Intent(recyclerView.context, CommonLineProgressWebViewActivity::class.java).apply {
                    putExtra("EXTRA_TITLE", GarranixApp.string(R.string.lotto_victory_hall_of_fame_title))
                    putExtra("EXTRA_URL", item.linkUrl)
                }
                // Started from the activity, while the more button below starts from the fragment,
                // so the two results go to different receivers.
                activity?.startActivityForResult(intent, 7000)
            }

            override fun onFameBannerMoreClick() {
                GarranixApp.fireBaseEvent("홈_캐시로또배너_클릭")
                val intent = Intent(context, CommonLineProgressWebViewActivity::class.java).apply {
                    putExtra("EXTRA_TITLE", GarranixApp.string(R.string.lotto_victory_hall_of_fame_title))
                    putExtra("EXTRA_URL", bannersResult.more)
                }
                startActivityForResult(intent, 7000)
            }
        })
        fameBannerAdapter?.setList(bannersResult.result)
        recyclerView.adapter = fameBannerAdapter
    }

    /**
     * A false PREF_IS_SHOW_HOME_HEADER hides the header once and resets the flag to true, so the
     * next call takes the normal path. In that case the not-connected view is shown only to users
     * not flagged as new. Otherwise the header depends on whether a Google account is signed in.
     * isReGFitCallNeeded also refetches the lotto coupon.
     */
    internal fun refreshHomeHeader(isReGFitCallNeeded: Boolean = false) {
        if (!PrefUtils.getBoolean("PREF_IS_SHOW_HOME_HEADER", true)) {
            PrefUtils.set("PREF_IS_SHOW_HOME_HEADER", true)
            binding.clHomeHeader.invisible()
            if (!PrefUtils.getBoolean("PREF_USER_ISNEW", false))
                binding.clHomeHeaderNotConnect.visible()

            return
        }

        context?.let {
            if (GoogleSignIn.getLastSignedInAccount(it) == null) {
                binding.clHomeHeader.invisible()
            } else {
                binding.clHomeHeader.visible()
                binding.ivHomeHeaderRefreshSteps.gone()
                binding.clHomeHeaderNotConnect.gone()

                isReGFitCallNeeded.ifTrue { viewModel.getLottoCouponToday() }
            }
        }
    }

    /**
     * Null hides the whole hospital section. A card switches from the list layout to the single
     * card and shows "name | hospital". Taps open the detail page for the receipt/reservation id
     * pair, and the action button is set from the status.
     */
    private fun showHospitalCard(hospitalCard: HospitalCardResult?) {
        with(binding) {
            if (hospitalCard != null) {
                clHomeHospitalCardHeaderContainer.visible()
                clHomeHospitalCardContainer.visible()
                rvHomeHospitalCard.gone()
                clHospitalCardItem.visible()

                tvHospitalCardUserInfo.text = "${hospitalCard.name} | ${hospitalCard.hospitalName}"
                val hospitalCardId = HospitalCardUtils.getHospitalCardId(hospitalCard.receiptId, hospitalCard.reservationId)
                vHospitalCardContainer.setOnClickListener {
                    openHospitalDetail(hospitalCardId)
                }
                val isReceipt = HospitalCardUtils.isReceipt(hospitalCard.receiptId, hospitalCard.reservationId)
                tvHospitalCardStatus.text =
                    HospitalCardUtils.getStatusSpanned(isReceipt, hospitalCard.status, hospitalCard.waitingNumber, hospitalCard.dateTime)

                updateHospitalButton(
                    isReceipt,
                    hospitalCardId.second ?: "",
                    hospitalCard.hospitalId,
                    hospitalCard.status,
                    hospitalCard.rewardable,
                    hospitalCard.isReviewExist
                )
            } else {
                clHomeHospitalCardContainer.gone()
                clHomeHospitalCardHeaderContainer.gone()
            }
        }
    }

    /**
     * Shows the list layout and hides the single card and its tooltip. The adapter and its spacing
     * decoration are created once, since a decoration added on every call would pile up. With a
     * density of 2.75, each card gets int(6 × 2.75) = 16 px below it.
     */
    private fun showHospitalList(hospitalList: ArrayList<HospitalCardResult>) {
        with(binding) {
            clHomeHospitalCardContainer.visible()
            clHomeHospitalCardHeaderContainer.visible()
            clHospitalCardItem.gone()
            gpReviewTooltip.gone()
            rvHomeHospitalCard.visible()
            if (hospitalAdapter == null) {
                hospitalAdapter = HospitalAdapter(hospitalList,
                    object : HospitalAdapter.OnReceiptItemClickListener {
                        override fun onButtonClick(isReceipt: Boolean, id: String, hospitalId: String, state: String) {
                            // Reward buttons request points directly; any other state opens the
                            // review page.
                            if (state == "HOSPITAL_BUTTON_STATE_REWARD") {
                                this@HomeViewModelFragment.viewModel.requestHospitalRewardPoint(isReceipt, id)
                            } else {
                                openReviewPage(isReceipt, id, hospitalId)
                            }
                        }

                        override fun onItemClick(cardInfo: Pair<String, String?>) {
                            openHospitalDetail(cardInfo)
                        }
                    })
                rvHomeHospitalCard.addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                        super.getItemOffsets(outRect, view, parent, state)
                        outRect.bottom = (6 * view.resources.displayMetrics.density).toInt()
                    }
                })
                rvHomeHospitalCard.adapter = hospitalAdapter
            } else {
                hospitalAdapter?.updateList(hospitalList)
            }
        }
    }

    /**
     * Shows the permission prompt in place of the boxes and the badge.
     */
    private fun showAttendancePermissionNeeded() = with(binding) {
        clAttendanceContainer.visible()
        clAttendanceRequestPermission.visible()
        rvAttendance.gone()
        tvAttendanceBadge.gone()
    }

    /**
     * A step goal of 0 labels the box as the start box; any other goal is formatted short, such as
     * the label for 10000. The label is also part of the analytics event name.
     */
    private fun showAttendanceRewardDialog(steps: Int, attendance: AttendanceResult) {
        val type = if (steps.isZero())
            GarranixApp.string(R.string.s_attendance_start)
        else
            GarranixApp.string(R.string.s_attendance_step).format(Utils.numberShortStringFormatMaxTenThousand(steps))

        GarranixApp.fireBaseEvent("홈_${type}_클릭_AOS")

        val dialog = AttendanceRewardDialog.newInstance(
            attendance.attendanceCount,
            attendance.maxWinnerPoint,
            attendance.attendanceSteps,
            attendance.date,
            currentSteps,
            steps
        )
        dialog.setAttendanceEventListener(this)
        attendanceRewardDialog = dialog
        dialog.show(parentFragmentManager, "attendanceReward")
    }

    /**
     * Dismisses an open reward dialog while the fragment is attached, then asks the user to
     * reload. Confirming rereads Google Fit when logged in, which presumably refreshes attendance
     * through the step flow; otherwise attendance is fetched directly.
     */
    fun showResetAttendanceDialog() {
        attendanceRewardDialog?.let { dialog ->
            isAdded.ifTrue { dialog.dismiss() }
        }

        Utils.showAlertOneButtonDialog(parentFragmentManager, object : CommonAlertDialog.OnCommonAlertDialogListener {
            override fun onButtonClick(right: Boolean, type: Int) {
                if (right) {
                    val isGFitLogin = PrefUtils.getBoolean("PREF_GOOGLE_FIT_IS_LOGIN", false)
                    if (isGFitLogin) {
                        activity?.let { viewModel.readFitData(it, true) }
                    } else {
                        viewModel.getAttendanceData()
                    }
                }
            }
        }, R.string.s_attendance_reset, null, R.string.s_common_ok, null)
    }

    /**
     * Takes the box list and the result it came from. Missing context hides the section, and a
     * failed permission check leaves the permission prompt showing. An empty list hides the
     * section. A full count, such as 7 done of 7 boxes, shows the finished view instead of the
     * boxes.
     */
    fun showAttendance(attendanceJob: Pair<ArrayList<AttendanceListData>, AttendanceResult>) {
        if (null == context) {
            binding.clAttendanceContainer.gone()
            return
        }
        context?.let {
            if (!checkAttendancePermission(it)) return
        }

        with(binding) {
            if (attendanceJob.first.isNotEmpty()) {
                clAttendanceContainer.visible()
                val attendanceList = attendanceJob.first
                val result = attendanceJob.second

                tvAttendanceMaxPoint.text = GarranixApp.string(R.string.s_attendance_max_point)
                    .format(Utils.numberComma(result.maxWinnerPoint.toString(), "0"))

                if (result.attendanceCount == attendanceList.size) {
                    clAttendanceFinished.visible()
                    rvAttendance.gone()
                    tvAttendanceBadge.gone()
                } else {
                    clAttendanceFinished.gone()
                    // The badge appears only when at least one box is in an enabled state.
                    if (attendanceList.containsEnabledState()) tvAttendanceBadge.visible() else tvAttendanceBadge.gone()
                    rvAttendance.visible()

                    if (attendanceBoxAdapter == null) {
                        attendanceBoxAdapter = AttendanceBoxAdapter(attendanceList)
                        rvAttendance.addItemDecoration(object : RecyclerView.ItemDecoration() {
                            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                                super.getItemOffsets(outRect, view, parent, state)
                                // Every box except the last gets an 8 dp right gap; with 5 boxes,
                                // positions 0 to 3 are spaced and position 4 is not. The count is
                                // taken from the list given when the decoration is added.
                                if (parent.getChildAdapterPosition(view) < attendanceList.size - 1) {
                                    outRect.right = (8 * view.resources.displayMetrics.density).toInt()
                                }
                            }
                        })
                        rvAttendance.adapter = attendanceBoxAdapter
                    } else {
                        attendanceBoxAdapter?.updateList(attendanceList)
                    }

                    // The horizontal layout manager is set again on every redraw.
                    rvAttendance.layoutManager = LinearLayoutManager(rvAttendance.context, LinearLayoutManager.HORIZONTAL, false)

                    // 마지막으로 완료된 출석 박스의 다음 위치로 스크롤
                    val completedIndex = attendanceList.indexOfLast { attendanceBox ->
                        attendanceBox.state == AttendanceBox.BoxState.FINISHED
                    }

                    // 완료된 박스 뒤에 아직 완료하지 않은 아이템이 남아 있을 때만 스크롤
                    if ((-1 != completedIndex) && (completedIndex + 1 < attendanceList.size))
                        // With boxes 0 and 1 finished out of 5, completedIndex is 1 and the list
                        // scrolls to box 2. No scroll happens when nothing is finished (index -1)
                        // or when the last box is finished.
                        rvAttendance.scrollToPosition(completedIndex + 1)
                }
            } else {
                clAttendanceContainer.gone()
            }
        }
    }

    /**
     * On Android Q and above, attendance needs a signed-in Google account and the
     * ACTIVITY_RECOGNITION permission. Below Q only the account is needed. Any failure shows the
     * permission prompt and returns false; success hides the prompt.
     */
    private fun checkAttendancePermission(context: Context): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val googleSignInAccount = GoogleSignIn.getLastSignedInAccount(context)

            googleSignInAccount?.let {
                val permissionAllowed = ContextCompat.checkSelfPermission(context, Manifest.permission.ACTIVITY_RECOGNITION)
                if (permissionAllowed == PackageManager.PERMISSION_DENIED) {
                    showAttendancePermissionNeeded()
                    return false
                } else {
                    binding.clAttendanceRequestPermission.gone()
                }
            } ?: run {
                showAttendancePermissionNeeded()
                return false
            }
        } else {
            val googleSignInAccount = GoogleSignIn.getLastSignedInAccount(context)

            googleSignInAccount?.let {
                binding.clAttendanceRequestPermission.gone()
            } ?: run {
                showAttendancePermissionNeeded()
                return false
            }
        }
        return true
    }

    /**
     * Returns null when the fragment has no context, otherwise whether no Google account is signed
     * in.
     */
    fun isGoogleAccountMissing(): Boolean? {
        return context?.let { GoogleSignIn.getLastSignedInAccount(it) == null }
    }

    /**
     * The detail, waiting-list and review pages open through resultLauncher, so a RESULT_OK from
     * any of them refetches the hospital cards.
     */
    private fun openHospitalDetail(hospitalCardId: Pair<String?, String?>) {
        context?.let {
            val intent = Intent(it, CommonLineProgressWebViewActivity::class.java)
                .putExtra("EXTRA_URL", HospitalCardUtils.hospitalDetailPageUrl(hospitalCardId))
                .putExtra("EXTRA_HIDDEN_BAR", "true")
            resultLauncher.launch(intent)
        }
    }

    private fun openHospitalWaitingList() {
        context?.let {
            val intent = Intent(it, CommonLineProgressWebViewActivity::class.java)
                .putExtra("EXTRA_URL", HospitalCardUtils.hospitalWaitingListPageUrl())
                .putExtra("EXTRA_HIDDEN_BAR", "true")
            resultLauncher.launch(intent)
        }
    }

    private fun openReviewPage(isReceipt: Boolean, id: String, hospitalId: String) {
        context?.let {
            val intent = Intent(it, CommonLineProgressWebViewActivity::class.java)
                .putExtra("EXTRA_URL", HospitalCardUtils.getReviewUrl(isReceipt, id, hospitalId))
                .putExtra("EXTRA_HIDDEN_BAR", "true")
            resultLauncher.launch(intent)
        }
    }

    /**
     * Sets the single card's button from HospitalCardUtils.checkButtonState. A state string it
     * does not list leaves the button and tooltip as they were.
     */
    private fun updateHospitalButton(
        isReceipt: Boolean,
        id: String,
        hospitalId: String,
        status: String,
        rewardable: Boolean,
        isReviewExists: Boolean,
    ) {
        with(binding) {
            when (HospitalCardUtils.checkButtonState(status, rewardable, isReviewExists)) {
                "HOSPITAL_BUTTON_STATE_REWARD" -> {
                    gpReviewTooltip.gone() // ReviewTooltip 숨기기
                    ivHospitalCardRewardIcon.visible()
                    tvHospitalCardButton.text = HospitalCardUtils.getRewardPointText(isReceipt)

                    llHospitalCardButton.apply {
                        visible()
                        setOnClickListener {
                            // Hides the button at once so a second tap cannot request again, then
                            // recomputes the state with rewardable set to false so the card can
                            // move to its next state without a refetch.
                            gone() // llHospitalCardButton 숨기기
                            this@HomeViewModelFragment.viewModel.requestHospitalRewardPoint(isReceipt, id)
                            updateHospitalButton(isReceipt, id, hospitalId, status, false, isReviewExists)
                        }
                    }
                }
                "HOSPITAL_BUTTON_STATE_REVIEW" -> {
                    gpReviewTooltip.visible() // ReviewTooltip 보이기
                    ivHospitalCardRewardIcon.gone()
                    llHospitalCardButton.apply {
                        visible()
                        setOnClickListener { openReviewPage(isReceipt, id, hospitalId) }
                    }
                    tvHospitalCardButton.text = GarranixApp.string(R.string.s_home_hospital_receipt_review_button)
                    tvHospitalReviewTooltipPoint.text = HospitalCardUtils.reviewTooltipText
                }
                "HOSPITAL_BUTTON_STATE_HIDE" -> {
                    llHospitalCardButton.gone() // llHospitalCardButton 숨기기
                    gpReviewTooltip.gone() // ReviewTooltip 숨기기
                }
            }
        }
    }

    /**
     * Smoothly scrolls the container until the bottom edge of the menu grid is at the top.
     */
    private fun scrollToHomeMenu() {
        with(binding) {
            nsvHomeContainer.smoothScrollTo(0, rvHomeMenu.bottom)
        }
    }
}
