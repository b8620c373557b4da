/*
 * Runs the app's main screen: a ViewPager2 with five tab pages switched by a bottom navigation
 * bar, plus the dialogs, popups and activity launches the home screen triggers. onViewCreated
 * wires the pager, the navigation bar, the event-bus subscription and the flow collectors, and
 * most later work first waits for homeViewModel.waitUntilHomeScreenIsVisible() before it shows a
 * dialog or reads launch extras. Launch intents arrive two ways: processLaunchExtras reads the
 * activity's own intent and acts on every extra it finds, while handleIntentExtras takes a newly
 * delivered intent and runs one command in a fixed order. View models scoped to the activity carry
 * state between this fragment, its child pages and the activity. The benefit tab badge is
 * recomputed from five combined flows.
 */
package com.garranix.garranix.main.presentation.view

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2
import com.garranix.garranix.R
import com.garranix.garranix.api.GarranixUrlManager
import com.garranix.garranix.api.model.Notice
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.app.GarranixFirebaseEvent
import com.garranix.garranix.app.FirebaseEventUtils
import com.garranix.garranix.base.VMProviders
import com.garranix.garranix.benefit.view.vm.AttendanceViewModel
import com.garranix.garranix.benefit.view.vm.BenefitViewModel
import com.garranix.garranix.benefit.view.vm.CashLottoViewModel
import com.garranix.garranix.benefit.view.vm.PointViewModel
import com.garranix.garranix.v2.view.cpq.list.CpqQuizListActivity
import com.garranix.garranix.databinding.FragmentHomeBinding
import com.garranix.garranix.deeplink.DeepLinkManager
import com.garranix.garranix.dialog.AppLockSettingDialog
import com.garranix.garranix.dialog.CommonAlertDialog
import com.garranix.garranix.dialog.LottoIssueDialog
import com.garranix.garranix.dialog.MainNoticeDialog
import com.garranix.garranix.dialog.NoticeDialog
import com.garranix.garranix.hospital_event.presentation.vm.HospitalEventViewModel
import com.garranix.garranix.main.presentation.vm.HomeEvent
import com.garranix.garranix.main.presentation.vm.HomeViewModel
import com.garranix.garranix.model.event.GarranixEventData
import com.garranix.garranix.ui.CommonViewModel
import com.garranix.garranix.ui.event.LuckyCashActivity
import com.garranix.garranix.ui.menu_community.CommunityWebViewActivity
import com.garranix.garranix.ui.menu_health.HealthViewModel
import com.garranix.garranix.ui.timestamp.main.TimeStampActivity
import com.garranix.garranix.ui.web.CommonLineProgressWebViewActivity
import com.garranix.garranix.utils.CLog
import com.garranix.garranix.utils.GarranixEventBus
import com.garranix.garranix.utils.PermissionUtils
import com.garranix.garranix.utils.PrefUtils
import com.garranix.garranix.utils.StepUtil
import com.garranix.garranix.utils.Utils
import com.garranix.garranix.utils.extensions.ifTrue
import com.garranix.garranix.utils.extensions.toArrayList
import com.garranix.garranix.utils.gone
import com.garranix.garranix.utils.isIgnoringBatteryOptimizations
import com.garranix.garranix.utils.subscribeGarraNixTopic
import com.garranix.garranix.utils.toDebugToast
import com.garranix.garranix.utils.visible
import com.garranix.garranix.v2.base.OnChildBackPressedCallback
import com.garranix.garranix.v2.data.api.attendance.response.AttendanceResult
import com.garranix.garranix.v2.data.api.cashlotto.response.LottoCouponTodayResult
import com.garranix.garranix.v2.view.cashreview.CashReviewWebViewActivity
import com.garranix.garranix.v2.view.common.CommonImageAlertDialogFragment
import com.garranix.garranix.v2.view.community.CommunityViewModelFragment
import com.garranix.garranix.v2.view.community.vm.CommunityViewModel
import com.garranix.garranix.v2.view.health.HealthCheckActivity
import com.garranix.garranix.v2.view.main.popup.RewardPopupDialogFragment
import com.garranix.garranix.v2.view.webview.GarranixWebViewActivity
import com.garranix.garranix.v2.vm.MainViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.igaworks.ssp.AdPopcornSSP
import com.brilalio.core.extentions.isNotZero
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit

/**
 * Hilt entry point so the activity-scoped view models below can be resolved. The host must be
 * MainActivity, because onViewCreated casts requireActivity() to it and the cast throws a
 * ClassCastException for any other activity.
 */
@AndroidEntryPoint(Fragment::class)
class HomeFragment : Hilt_HomeFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView. The binding getter uses !!, so binding may
     * only be read between those two calls; reading it outside that window throws a
     * NullPointerException.
     */
    private var _binding: FragmentHomeBinding? = null
    private val binding get() = _binding!!

    /**
     * Every view model here except commonViewModel is scoped to the activity, so the tab pages and
     * the activity share the same instances. commonViewModel is scoped to this fragment.
     */
    private val homeViewModel: HomeViewModel by activityViewModels()
    private val mainViewModel: MainViewModel by activityViewModels()
    private val commonViewModel: CommonViewModel by viewModels()
    private val benefitViewModel: BenefitViewModel by activityViewModels()
    private val attendanceViewModel by activityViewModels<AttendanceViewModel>()
    private val cashLottoViewModel by activityViewModels<CashLottoViewModel>()
    private val pointViewModel: PointViewModel by activityViewModels()
    private val hospitalEventViewModel: HospitalEventViewModel by activityViewModels()
    private val communityViewModel: CommunityViewModel by activityViewModels()

    private val disposables = CompositeDisposable()
    /**
     * Time in milliseconds of the last back press that showed the exit snackbar. A second press
     * within 2000 ms of it finishes the activity.
     */
    private var backPressedAt = 0L
    /**
     * Holds the last dialog created by showNoticeDialog, so a back press on the home tab can
     * dismiss an open notice instead of starting the exit sequence.
     */
    private var noticeDialog: NoticeDialog? = null
    /**
     * Built on the first showBatteryDialog call and reused after that. The listener is attached
     * only at creation.
     */
    private var batteryDialogFragment: CommonImageAlertDialogFragment? = null
    /**
     * Set before the battery dialog is first shown, so requestBatteryOptimizationExemption shows
     * it at most once per fragment instance, whether the user confirms or cancels.
     */
    private var hasRequestedBatteryExemption: Boolean = false
    /**
     * Built on the first showPermissionDeniedDialog call and reused. Later calls only queue the
     * same instance again through showDialogWhenVisible.
     */
    private var permissionDialogFragment: CommonImageAlertDialogFragment? = null
    /**
     * Non-null while a reward popup is open. showRewardPopup refuses a second popup until the
     * popup's onDismissed callback sets this back to null.
     */
    private var rewardPopupDialog: RewardPopupDialogFragment? = null
    /**
     * Debug log history, newest entry first. appendDebugLog resets it to a marker string once it
     * grows past 10000 characters.
     */
    private var debugLogText = ""  // 로그 출력하기
    /**
     * The last intent passed to handleDynamicLink. It is compared with ===, so the same Intent
     * object is never resolved twice across repeated onResume calls.
     */
    private var handledDynamicLinkIntent: Intent? = null

    // 커뮤니티 공유하기 URL
    private var communityShareUrl: String = ""

    // 커뮤니티 탭에서 열 URL
    var pendingCommunityUrl: String? = null

    // health 허브 모듈입니다.
    lateinit var healthViewModel: HealthViewModel
    /**
     * Assigned in onViewCreated. Every call site checks ::deepLinkManager.isInitialized first, so
     * a command that arrives before assignment is skipped instead of throwing
     * UninitializedPropertyAccessException.
     */
    lateinit var deepLinkManager: DeepLinkManager
    /**
     * Public flags. In this class only isMedicineHistoryPending is written: collectMedicineHistory
     * sets it back to false when a result arrives.
     */
    var isCheckupPending = false
    var isMedicineHistoryPending = false
    var isLottoApplyPending = false
    var isInsurancePending = false
    /**
     * Counts taps on the debug log text. The sixth tap hides the log and turns the tester
     * preference off.
     */
    private var debugLogTapCount: Int = 0
    /**
     * syncBottomNavigation clears this flag before a programmatic selection, and logTabClick sets
     * it again. As a result, only a user's tap on the bar produces a tab click analytics event.
     */
    private var isTabClickLogEnabled: Boolean = true


    /**
     * Enabled from the start and registered in onResume against viewLifecycleOwner, so it is
     * removed when the view is destroyed. What a back press does depends on the currently selected
     * bottom tab.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // On the community tab, the press is passed to the community page found in
            // childFragmentManager (the pager adds its pages there). If no page implements
            // OnChildBackPressedCallback, the press does nothing.
            when (binding.bottomNavigationViewMain.selectedItemId) {
                R.id.navCommunity -> {
                    // 커뮤니티 탭에서는 자식 화면에 뒤로가기를 전달
                    val fragments = childFragmentManager.fragments
                    val communityFragment = fragments.firstOrNull { it is CommunityViewModelFragment }
                    (communityFragment as? OnChildBackPressedCallback)?.onChildBackButtonClick()
                }
                R.id.navHome -> {
                    // On the home tab, the press is handled in this order: an end notice if the
                    // view model allows one, then dismissing an open notice dialog, then the
                    // double-press exit.
                    if (homeViewModel.canShowEndNotice()) {
                        // If canShowEndNotice is true but the list is null, the press is still
                        // consumed and nothing is shown.
                        val endNoticeList = homeViewModel.totalNotice.value.endNoticeList
                        if (endNoticeList != null) {
                            showNoticeDialog(endNoticeList, false)
                        }
                        return
                    }

                    val dialog = noticeDialog
                    if (dialog?.isShowing == true) {
                        dialog.dismiss()
                        return
                    }

                    // Example: a press at t=10000 shows the snackbar and stores 10000. A press at
                    // 11500 is not past 12000, so the activity finishes. A press at 12500 instead
                    // shows the snackbar again and restarts the window.
                    if (System.currentTimeMillis() > backPressedAt + 2000) {
                        backPressedAt = System.currentTimeMillis()
                        Snackbar.make(
                            requireActivity().findViewById(android.R.id.content),
                            GarranixApp.string(R.string.s_app_finish_one_more_pressed),
                            Snackbar.LENGTH_LONG
                        ).show()
                    } else {
                        requireActivity().finish()
                    }
                }
                else -> {
                    // 다른 탭에서는 홈 탭으로 전환
                    selectTab(TabMenu.TabHome)
                }
            }
        }
    }

    /**
     * Launched by the permission dialog's settings button. The activity result itself is ignored.
     * Instead the required permissions are checked again, and the dialog comes back if any are
     * still missing on return.
     */
    private val settingsResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (!hasRequiredPermissions()) {
                showPermissionDeniedDialog()
            }
        }

    // Permission requester
    private val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            val granted = result.values.firstOrNull() == true
            // Only the first entry of the result map is read. It decides between opening the
            // timestamp screen and showing the rationale that points to app settings.
            if (granted) {
                openTimeStamp()
            } else {
                showPermissionRationale()
            }
        }

    /**
     * Shared by every lotto inventory launch in this class. Any result other than RESULT_OK,
     * including a cancel, returns without posting the refresh event.
     */
    private val lottoInventoryLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode != Activity.RESULT_OK) {
                return@registerForActivityResult
            }

            // Logs from an IO coroutine in the view's scope, so the log call runs off the main
            // thread.
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                CLog.d("lotto inventory closed")
            }

            // Posts the lotto banner refresh event on the shared event bus after an OK result.
            GarranixEventBus.sendEvent(GarranixEventData("EVENT_LOTTO_BANNER_REFRESH", Unit))
        }

    // region 생명주기
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Calls the ad SDK's destroy when the fragment itself is destroyed, not when only its view
        // goes away.
        AdPopcornSSP.destroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Must run before _binding is nulled, because it reaches the pager through binding. The
        // lazy pagerCallback is the same instance that setupViewPager registered.
        binding.viewPagerMain.unregisterOnPageChangeCallback(pagerCallback)
        _binding = null

        // Drops the event-bus subscription. onViewCreated subscribes again for the next view, so
        // each view has exactly one subscription.
        disposables.clear()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume. Each registration is tied to viewLifecycleOwner.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backPressedCallback
        )

        // 공유된 페이지를 보여야 하는 경우 처리
        val shareCommunityPageUrl = mainViewModel.communityShareUrl.value
        // A pending share URL is used once: it opens the community tab and page, then is cleared
        // so the next resume does not open it again.
        if (shareCommunityPageUrl != null) {
            moveToCommunityTab(shareCommunityPageUrl)
            mainViewModel.clearCommunityShareUrl()
        }

        // Starts a coroutine in the view's scope on every resume to refresh the amount held by
        // mainViewModel.
        viewLifecycleOwner.lifecycleScope.launch {
            mainViewModel.fetchMedicashAmount()
        }

        // 딥링크 처리
        handleDynamicLink(requireActivity().intent)

        // DebugLogView 상태 업데이트
        setupDebugLogView()

        // Logs from an IO coroutine so the log call stays off the main thread.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            CLog.d("HomeFragment onResume")
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // 홈 화면 (메인) 되었을때 해야 합니다.
            homeViewModel.waitUntilHomeScreenIsVisible()
            // Runs only after the home screen is visible. The dialog is skipped when permissions
            // are granted and also when the required permission list is empty.
            if (!hasRequiredPermissions() && PermissionUtils.requiredPermissions.size.isNotZero()) {
                showPermissionDeniedDialog()
            }
        }
        // The benefit and point view models each refresh the same two values on every resume. The
        // benefit values feed buildHomeStateFlow and therefore the badge.
        benefitViewModel.fetchAllowanceBroadcastOnAir()
        benefitViewModel.fetchIsSolvedAllAllowanceQuiz()
        pointViewModel.fetchAllowanceBroadcastOnAir()
        pointViewModel.fetchIsSolvedAllAllowanceQuiz()

        // When the launch intent carries a start view, home visit logging is suppressed for one
        // second. processLaunchExtras may then switch to the community or benefit tab or open the
        // quiz list.
        if (requireActivity().intent.hasExtra("EXTRA_FOREGROUND_START_VIEW")) {
            // 시작 뷰가 지정된 경우 잠시 홈 진입 이벤트 로깅을 건너뜀
            homeViewModel.skipLoggingHomeVisitEvent(1L, TimeUnit.SECONDS)
        }
    }

    /**
     * The order of steps matters: deepLinkManager and healthViewModel must be set before the
     * collectors and launch-extra handlers below run, because those handlers read them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 딥링크 모듈입니다.
        deepLinkManager =
            DeepLinkManager(
                requireContext(),
                requireActivity() as MainActivity
            )

        // health 허브 모듈입니다.
        healthViewModel = VMProviders.of(requireActivity()).get(HealthViewModel::class.java)

        // Reads the stored user code from preferences for Crashlytics.
        setCrashlyticsUserId()
        // Builds the adapter and registers pagerCallback. The result listener that follows then
        // records when the home page reports that its web view has loaded.
        setupViewPager()
        // The home tab's web page has finished loading (HomeViewModelFragment's web view client).
        childFragmentManager.setFragmentResultListener("HOME_WEB_VIEW_LOADED", viewLifecycleOwner) { _, _ ->
            homeViewModel.setHomeWebViewLoaded(true)
        }
        setupBottomNavigation()
        // Goes through showDialogWhenVisible, so the app lock dialog appears only once the home
        // screen is visible.
        showAppLockSettingIfNeeded()
        subscribeGarranixEvents()
        // Handles the activity's launch intent. It also runs again from handleIntentExtras when a
        // later intent matches none of that method's commands.
        processLaunchExtras()

        // Also called from onResume, so a tester preference changed elsewhere shows the log view
        // on return.
        setupDebugLogView()

        checkPushIdOnStart()

        subscribeGarraNixTopic()

        mainViewModel.initAds(GarranixApp.appContext)
        mainViewModel.unregisterTopic() // 기기에 설정된 토픽 삭제
        mainViewModel.getLottoCouponToday()
        mainViewModel.syncDatabaseOnesADay()


        // All collectors are launched before startHomeDialogFlow is called. The HomeEvent
        // collector itself starts only when the lifecycle reaches STARTED.
        initializeHomeScreen()
        homeViewModel.startHomeDialogFlow()
    }

    // endregion


    enum class TabMenu(val toolbarIndex: Int, val navItemId: Int) {
        TabHome(0, R.id.navHome),
        TabBenefit(1, R.id.navBenefit),
        TabHospitalEvent(2, R.id.navHospitalEvent),
        TabCommunity(3, R.id.navCommunity),
        TabDPointMall(4, R.id.navDPointMall),
    }

    /**
     * Only the benefit tab gets the grey background; every other tab gets white. The method
     * returns a color resource id, which the caller resolves through ContextCompat.
     */
    private fun getTabBackgroundColor(tabMenu: TabMenu): Int {
        return if (tabMenu == TabMenu.TabBenefit) {
            R.color.c_f5f5f5
        } else {
            R.color.c_ffffff
        }
    }

    /**
     * offscreenPageLimit equals the tab count, so every page stays attached once it is built.
     * Swiping is disabled, so pages change only through setCurrentItem calls in this class.
     */
    private fun setupViewPager() {
        val mainActivityPagerAdapter =
            HomePagerAdapter(childFragmentManager, lifecycle)

        binding.viewPagerMain.apply {
            offscreenPageLimit = TabMenu.entries.size
            isUserInputEnabled = false
            adapter = mainActivityPagerAdapter
        }

        binding.viewPagerMain.registerOnPageChangeCallback(pagerCallback)
    }

    /**
     * A count of zero removes the badge. Any other count creates the benefit badge or reuses the
     * existing one, then shows the number in white on the red background.
     */
    fun updateBenefitBadge(badgeCount: Int) {
        if (badgeCount == 0) {
            binding.bottomNavigationViewMain.removeBadge(R.id.navBenefit)
            return
        }

        binding.bottomNavigationViewMain.getOrCreateBadge(R.id.navBenefit).apply {
            backgroundColor = ContextCompat.getColor(requireContext(), R.color.c_ff2f4a)
            badgeTextColor = Color.WHITE
            number = badgeCount
            verticalOffset = Utils.getDp(2)
        }
    }

    private fun setupBottomNavigation() {
        // Removes the bar's own background drawable before the listener is attached.
        binding.bottomNavigationViewMain.background = null
        binding.bottomNavigationViewMain.setOnNavigationItemSelectedListener(
            bottomNavListener
        )
    }

    /**
     * Passes the required permission list to PermissionUtils, spread into its vararg parameter.
     */
    private fun hasRequiredPermissions(): Boolean {
        val perms = PermissionUtils.requiredPermissions
        return PermissionUtils.isGrantedPermissions(*perms)
    }

    /**
     * Reached when the camera permission result is granted. It logs the click event and opens the
     * timestamp screen with start tab position 0.
     */
    private fun openTimeStamp() {
        GarranixApp.fireBaseEvent("홈_인증샷_클릭_AOS")

        val intent = Intent(requireContext(), TimeStampActivity::class.java).apply {
            putExtra("EXTRA_START_TAP_POSITION", 0)
        }
        startActivity(intent)
    }

    /**
     * Requests camera and external storage read in one launch. permissionLauncher handles the
     * result.
     */
    fun requestCameraPermissions() =
        permissionLauncher.launch(arrayOf("android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE"))

    /**
     * collectHomeEvents starts at once. Every other collector waits until the home screen is
     * visible. Each collect function launches its own coroutine and returns immediately, so after
     * the wait they all start together rather than one after another.
     */
    private fun initializeHomeScreen() {
        collectHomeEvents()

        viewLifecycleOwner.lifecycleScope.launch {
            homeViewModel.waitUntilHomeScreenIsVisible()
            collectErrorEvents()
            collectLottoValidDate()
            collectLottoTodayResult()
            collectLottoApplyResult()
            collectDebugLogMessages()

            collectHomeState()
            collectMedicineHistory()
            collectInsuranceSearch()
            collectCheckupDetail()
        }
    }

    private fun collectHomeEvents() {
        // repeatOnLifecycle(STARTED) runs on the fragment's lifecycle: it cancels both collections
        // when the fragment stops and restarts them on the next start. eventFlow is collected in a
        // child launch, because collect suspends until cancelled, and that lets homeEvent be
        // collected in parallel.
        viewLifecycleOwner.lifecycleScope.launch {
            this@HomeFragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { homeViewModel.eventFlow.collect(HomeEventCollector(this@HomeFragment)) }
                homeViewModel.homeEvent.collect { event ->
                    when (event) {
                        is HomeEvent.ShowNoticeDialog -> {
                            showNoticeDialog(event.notices, event.isStartNotice)
                        }
                        is HomeEvent.ShowMainNoticeDialog -> {
                            showMainNoticeDialog(event.notices)
                        }
                        is HomeEvent.ShowSignupRewardPopup -> {
                            // The completion signal reaches showRewardPopup, which completes it
                            // when the popup closes or when a popup cannot be shown.
                            showSignupRewardPopup(event.completionSignal)
                        }
                        is HomeEvent.ShowRewardPopup -> {
                            showRewardPopup(event.url, event.completionSignal)
                        }
                        is HomeEvent.ShowLottoDialog -> {
                            showLottoDialog()
                        }
                        is HomeEvent.NavigateToBenefitTabWithLuckyCash -> {
                            // Switches to the benefit tab first, then opens the lucky cash screen
                            // over it with the enterPush value taken from the event.
                            selectTab(TabMenu.TabBenefit)
                            val intent = Intent(requireContext(), LuckyCashActivity::class.java).apply {
                                putExtra("EXTRA_LUCKYCASH_ENTER_PUSH", event.enterPush)
                            }
                            startActivity(intent)
                        }
                    }
                }
            }
        }
    }

    /**
     * Dismissing the dialog marks the lotto dialog as shown today and tells the view model to
     * continue its home dialog queue. Tapping the dialog opens the lotto inventory on tab=2
     * through lottoInventoryLauncher, so an OK result refreshes the banner.
     */
    private fun showLottoDialog() {
        val dialog = LottoIssueDialog()
        (!dialog.isAdded && !dialog.isVisible).ifTrue {
            dialog.setOnListener(object : LottoIssueDialog.OnLottoIssueDialogListener {
                override fun onClickLottoIssueDialogView() {
                    lottoInventoryLauncher.launch(Intent(requireContext(), CommonLineProgressWebViewActivity::class.java).putExtras(bundleOf(
                        "EXTRA_HIDDEN_BAR" to "true",
                        "EXTRA_TITLE" to GarranixApp.string(R.string.s_lotto_title),
                        "EXTRA_URL" to GarranixUrlManager.mainHomeBaseUrl() + "/lotto/inventory?tab=2"
                    )))
                }

                override fun onDialogDismiss() {
                    homeViewModel.markLottoDialogAsShown()
                    homeViewModel.processHomeDialogQueue()
                }
            })
        }
        // Uses the tag lotto_issue_dialog and is deferred until the home screen is visible.
        showDialogWhenVisible(dialog, childFragmentManager, "lotto_issue_dialog")
    }

    private fun collectCheckupDetail() {
        // Collects in the fragment's lifecycleScope rather than the view's. A result is handled
        // and cleared only when isSuccess is true; a result with any other value stays in the
        // flow.
        lifecycleScope.launch {
            healthViewModel.checkupDetailScrappingResult.filterNotNull().collect { checkupDetailDto ->
                if (checkupDetailDto.isSuccess == true) {
                    // Each income entry is later serialized to JSON with Gson, so the list can
                    // travel as an ArrayList of strings extra.
                    val healthIncomeList = checkupDetailDto.INCOMELIST?.toList()
                    val context = requireContext()
                    // The medicine history check is made only when the context is MainActivity.
                    // With any other context, the result is just cleared.
                    if (context is MainActivity) {
                        val isMedicineHistoryFetched = context.checkupWebLauncher().getIsMedicineHistoryFetched()
                        if (isMedicineHistoryFetched == true) {
                            val checkupIntent = Intent(requireContext(), HealthCheckActivity::class.java)
                            checkupIntent.putExtra("EXTRA_TAB_INDEX", 1)
                            checkupIntent.putExtra("open_report", true)

                            healthIncomeList?.let { incomeList ->
                                val extraInfo = ArrayList(incomeList.map { Gson().toJson(it) })
                                checkupIntent.putExtra("EXTRA_HEALTH_CHECKUP_INFO", extraInfo)
                            }

                            startActivity(checkupIntent)
                        } else {
                            // When the history flag is false or null, the error text goes to
                            // healthViewModel and the report screen is not opened.
                            healthViewModel.setMedicineHistoryIsError(
                                "서버에서 진료내역조회가 실패했습니다. " +
                                        "(checkupDetail: $checkupDetailDto)"
                            )
                        }
                    }
                    healthViewModel.clearCheckupDetailResult()
                }
            }
        }
    }

    private fun collectMedicineHistory() {
        lifecycleScope.launch {
            // Any non-null medicine history result clears the pending flag. The result itself is
            // not read here.
            healthViewModel.medicineHistoryResult.filterNotNull().collect {
                isMedicineHistoryPending = false
            }
        }
    }

    private fun collectInsuranceSearch() {
        lifecycleScope.launch {
            // A successful insurance search reloads the recent hospital list and the total amount,
            // then clears the result. A result without isSuccess == true is left as it is.
            healthViewModel.insuranceSearchResult.filterNotNull().collect { insuranceDto ->
                if (insuranceDto.isSuccess == true) {
                    healthViewModel.initRecentHospitalList()
                    healthViewModel.initTotalAmount()
                    healthViewModel.clearInsuranceResult()
                }
            }
        }
    }

    /**
     * Reacts only to Success and Error states. Other states fall through to the empty else branch.
     */
    private fun collectLottoTodayResult() {
        viewLifecycleOwner.lifecycleScope.launch {
            mainViewModel.lottoTodayResult.collect { it ->
                when (it) {
                    is UiState.Success<LottoCouponTodayResult> -> {
                        // Worked cases: a count of 0 validates attendance coupons and stops there.
                        // A count of 1 validates ad coupons, then calls getLottoApply. A count of
                        // 2 invalidates lottery coupons, then calls getLottoApply. A null count,
                        // or any other value, skips this when but still reaches getLottoApply,
                        // because null != 0.
                        when(it.data.lottoCouponToday?.attendanceCouponCount){
                            0 -> {
                                homeViewModel.validateAttendanceCoupons()
                            }
                            1 -> {
                                mainViewModel.validateLotteryAdCoupons()
                            }
                            2 -> {
                                mainViewModel.invalidateLotteryCoupons()
                            }
                        }

                        if (it.data.lottoCouponToday?.attendanceCouponCount != 0) {
                            mainViewModel.getLottoApply()
                        }
                    }

                    is UiState.Error -> {
                        CLog.e("LottoApiManager Error : ${it.errorCode} - ${it.message}")
                    }

                    else -> {}
                }
            }
        }
    }

    private fun collectLottoApplyResult() {
        viewLifecycleOwner.lifecycleScope.launch {
            mainViewModel.lottoApplySingleResult.collect {
                when (it) {
                    is UiState.Success<LottoCouponRegisterResult> -> {
                        // Ad coupons are validated only when both counts are positive. For
                        // example, defaultCoupons 1 with coupons 0 skips the call.
                        if (it.data.defaultCoupons > 0 && it.data.coupons > 0) {
                            mainViewModel.validateLotteryAdCoupons()
                        }

                        // 오늘 첫 진입일때만 로또 다이얼로그 요청
                        if (homeViewModel.getLottoDialogShownToday() == false) {
                            // Runs whether or not the coupon check above passed. It runs only when
                            // getLottoDialogShownToday returns false; a null return skips it as
                            // well.
                            homeViewModel.requestShowLottoDialog()
                        }
                    }

                    is UiState.Error -> {
                        CLog.e("LottoApiManager Error : ${it.errorCode} - ${it.message}")
                    }

                    else -> {}
                }
            }
        }
    }


    private fun collectLottoValidDate() {
        viewLifecycleOwner.lifecycleScope.launch {
            mainViewModel.lottoValidDate.collect { validDate ->
                if(validDate != ""){
                    binding.buttonTimestamp.apply {
                        visibility = View.VISIBLE
                        setOnClickListener { homeViewModel.requestCameraPermissions() }
                    }
                }
                else{
                    // Hides the button. The click listener from an earlier emission stays attached
                    // but cannot be reached while the button is gone.
                    binding.buttonTimestamp.apply {
                        visibility = View.GONE
                    }
                }
            }
        }
    }

    private fun openCashReviewPage(pageUrl: String?) {
        // The web view always opens at the cash review base URL. The detail page, which may be
        // null, travels in a separate extra.
        val intent = Intent(requireContext(), CashReviewWebViewActivity::class.java).apply {
            putExtra("EXTRA_URL", GarranixUrlManager.cashReviewUrl())
            putExtra(
                "EXTRA_CASH_REVIEW_EVENT_DETAIL_PAGE",
                pageUrl
            )
        }
        startActivity(intent)
    }
    /**
     * A null id opens the list without a quiz id extra. FLAG_ACTIVITY_CLEAR_TOP means that if the
     * quiz list already exists in the task, the activities above it are closed instead of a second
     * copy being stacked.
     */
    private fun openCpqQuiz(id: Long?) {
        val intent = Intent(requireContext(), CpqQuizListActivity::class.java).apply {
            if(id != null) putExtra("EXTRA_CPQ_QUIZ_ID", id)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        startActivity(intent)
    }

    /**
     * Lazy, so setupViewPager registers and onDestroyView unregisters one and the same instance.
     * Each page change recolors the root view and syncs the bottom bar. A position with no TabMenu
     * entry is ignored.
     */
    private val pagerCallback by lazy {
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                val tabMenu = TabMenu.entries.getOrNull(position) ?: return
                binding.root.setBackgroundColor(
                    ContextCompat.getColor(requireContext(), getTabBackgroundColor(tabMenu))
                )
                syncBottomNavigation(tabMenu)
            }
        }
    }
    /**
     * Maps the tapped item id to its TabMenu entry, moves the pager and logs the tap. Returning
     * true tells the bar to mark the item as selected.
     */
    private val bottomNavListener = BottomNavigationView.OnNavigationItemSelectedListener {
        TabMenu.entries.first { tabMenu -> tabMenu.navItemId == it.itemId }
            .let { matchedTab ->
                selectTab(matchedTab)
                logTabClick(it)
                true
            }
    }

    /**
     * Programmatic selections from syncBottomNavigation also arrive here, with logging turned off.
     * This method turns logging back on at its end, so the next user tap is logged again.
     */
    private fun logTabClick(menuItem: MenuItem) {
        // 실제로 사용자가 클릭했을 때만 실행
        if (isTabClickLogEnabled) {
            when (menuItem.itemId) {
                R.id.navHome -> {
                    FirebaseEventUtils.logFirebaseEventWithThrottle(
                        GarranixFirebaseEvent.GarranixBottomTabClickHome
                    )
                }
                R.id.navBenefit -> {
                    FirebaseEventUtils.logFirebaseEventWithThrottle(
                        GarranixFirebaseEvent.GarranixBottomTabClickBenefit
                    )
                }
                R.id.navHospitalEvent -> {
                    FirebaseEventUtils.logFirebaseEventWithThrottle(
                        GarranixFirebaseEvent.GarranixBottomTabClickHospitalEvent
                    )
                }
                R.id.navCommunity -> {
                    FirebaseEventUtils.logFirebaseEventWithThrottle(
                        GarranixFirebaseEvent.GarranixBottomTabClickCommunity
                    )
                }
                R.id.navDPointMall -> {
                    FirebaseEventUtils.logFirebaseEventWithThrottle(
                        GarranixFirebaseEvent.GarranixBottomTabClickDPointMall
                    )
                }
            }
        }
        enableTabClickLog()
    }

    fun selectTab(tabMenu: TabMenu) {
        // Entering the benefit tab notifies benefitViewModel before the page changes.
        if (tabMenu == TabMenu.TabBenefit) {
            benefitViewModel.onStartBenefitTabChange()
        }

        // Moves the pager without animation. When the page actually changes, pagerCallback syncs
        // the bottom bar to it.
        binding.viewPagerMain.setCurrentItem(tabMenu.toolbarIndex, false)
    }

    /**
     * 페이지 이동에 맞춰 하단 탭을 선택 (클릭 로그는 남기지 않음)
     */
    private fun syncBottomNavigation(tabMenu: TabMenu) {
        // Setting selectedItemId triggers bottomNavListener, which calls selectTab for the page
        // already shown and then logTabClick. Clearing the flag here makes that logTabClick call
        // skip the analytics event.
        isTabClickLogEnabled = false
        binding.bottomNavigationViewMain.selectedItemId = tabMenu.navItemId
    }

    /**
     * 다시 활성화될 때 로깅 재활성화
     */
    private fun enableTabClickLog() {
        isTabClickLogEnabled = true
    }
    // 커뮤니티 공유하기 링크 실행 코드
    private fun moveToCommunityTab(communityUrl: String) {
        // Switches the pager to the community tab and also opens the shared URL in a separate
        // community web view activity titled with the community string.
        selectTab(TabMenu.TabCommunity)
        val intent = Intent(requireContext(), CommunityWebViewActivity::class.java).apply {
            putExtras(
                bundleOf(
                    "EXTRA_TITLE" to GarranixApp.string(R.string.s_common_community),
                    "EXTRA_URL" to communityUrl
                )
            )
        }
        startActivity(intent)
    }

    // 커뮤니티 탭에서 URL 열기
    private fun showCommunityWithUrl(communityUrl: String) {
        // Moves the pager directly rather than through selectTab, then passes the URL to
        // mainViewModel for the community page to pick up.
        viewLifecycleOwner.lifecycleScope.launch {
            // The community page, kept alive by the pager, loads the URL it is handed.
            binding.viewPagerMain.setCurrentItem(TabMenu.TabCommunity.toolbarIndex, false)
            mainViewModel.sendCommunityBestUrl(communityUrl)
        }
    }

    fun loadHospitalEventUrl(
        url: String,
        shouldClearHistory: Boolean,
        toolbarTitle: String? = null,
        isToolbarHidden: Boolean? = null
    ) {
        // The URL reaches the hospital event view model before the pager switches. The title and
        // toolbar visibility change only when non-null values are passed, so omitted values keep
        // their current state.
        hospitalEventViewModel.loadUrl(url, shouldClearHistory)
        if (toolbarTitle != null) {
            hospitalEventViewModel.setHospitalEventToolbarTitle(toolbarTitle)
        }
        if (isToolbarHidden != null) {
            hospitalEventViewModel.setIsHospitalEventToolbarHidden(isToolbarHidden)
        }
        binding.viewPagerMain.setCurrentItem(TabMenu.TabHospitalEvent.toolbarIndex, false)
    }

    // 로또 당첨 보관함 열기
    fun openLottoWinInventory() {
        // Opens the inventory on tab=3. The other inventory launches use tab=2, unless an intent
        // command asks for "win". The result comes back through lottoInventoryLauncher.
        val intent = Intent(requireContext(), CommonLineProgressWebViewActivity::class.java).apply {
            putExtras(
                bundleOf(
                    "EXTRA_HIDDEN_BAR" to "true",
                    "EXTRA_TITLE" to GarranixApp.string(R.string.s_lotto_title),
                    "EXTRA_URL" to GarranixUrlManager.mainHomeBaseUrl() + "/lotto/inventory?tab=3"
                )
            )
        }
        lottoInventoryLauncher.launch(intent)
    }

    fun openMedicashHistory() {
        // Always requests the medicash history URL and uses the medicash title.
        val intent = Intent(requireContext(), GarranixWebViewActivity::class.java).apply {
            val pointHistoryTitle = requireContext().getString(R.string.s_point_medicash_title)
            putExtra("EXTRA_TYPE","pointHistory")
            putExtra("EXTRA_URL", GarranixUrlManager.getPointHistoryUrl(true, "medicash"))
            putExtra("EXTRA_TITLE", pointHistoryTitle)
        }
        startActivity(intent)
    }

    fun openPointHistory(canShowMedicash: Boolean) {
        // canShowMedicash picks the title and is also passed to the URL builder together with the
        // dpoint type.
        val intent = Intent(requireContext(), GarranixWebViewActivity::class.java).apply {
            val pointHistoryTitle = if (canShowMedicash) {
                requireContext().getString(R.string.s_point_medicash_title)
            } else {
                requireContext().getString(R.string.s_point_title)
            }
            putExtra("EXTRA_TYPE","pointHistory")
            putExtra("EXTRA_URL", GarranixUrlManager.getPointHistoryUrl(canShowMedicash, "dpoint"))
            putExtra("EXTRA_TITLE", pointHistoryTitle)
        }
        startActivity(intent)
    }

    fun showNoticeDialog(notices: List<Notice>, isStartNotice: Boolean) {
        // Only the first notice in the list is set on the dialog. An empty list still shows the
        // dialog, with no notice set. Confirmations and logs go to homeViewModel, and click logs
        // reuse sendNoticeLog with the index "click".
        val dialog = NoticeDialog(requireContext()).apply {
            setOnNoticeListener(object : NoticeDialog.OnNoticeListener {
                override fun onNoticeConfirm(
                    uid: String,
                    popupUtime: String?,
                    isNotShowToday: Boolean
                ) {
                    homeViewModel.onNoticeConfirm(uid, popupUtime, isNotShowToday)
                }

                override fun showNoticeComplete() {

                }

                override fun sendNoticeLog(id: String, index: String) {
                    homeViewModel.sendNoticeLog(id, index)
                }

                override fun sendClickLog(id: String) {
                    homeViewModel.sendNoticeLog(id, "click")
                }

                // Finishes the whole host activity.
                override fun onAppFinish() {
                    requireActivity().finish()
                }
            })
            preLoadImage()
            // 첫 번째 공지만 표시합니다.
            notices.getOrNull(0)?.let { setNotice(it) }
            this.setStartNoticeFlag(isStartNotice)
        }
        dialog.show()
        // Stored after show() so the home tab's back handler can find the open dialog and dismiss
        // it.
        noticeDialog = dialog
    }

    fun showMainNoticeDialog(notices: List<Notice>) {
        // Unlike showNoticeDialog, the whole list is passed and the start flag is always true.
        // This dialog is not stored in noticeDialog.
        val dialog = MainNoticeDialog(requireContext()).apply {
            setOnNoticeListener(object : MainNoticeDialog.OnNoticeListener {
                override fun onNoticeConfirm(uid: String, isNotShowToday: Boolean) {
                    homeViewModel.onMainNoticeConfirm(uid, isNotShowToday)
                }

                override fun showNoticeComplete() {

                }

                override fun sendNoticeLog(id: String, index: String) {
                    homeViewModel.sendNoticeLog(id, index)
                }

                override fun sendClickLog(id: String) {
                    homeViewModel.sendNoticeLog(id, "click")
                }

                override fun onAppFinish() {
                    requireActivity().finish()
                }

            })
            setNoticeList(notices)
            initNotAgainList()
            setStartNoticeFlag(true)
        }
        dialog.show()
    }

    fun requestBatteryOptimizationExemption() {
        // Runs only on API 23 and later, only once per fragment instance, and only when the app is
        // not already exempt from battery optimization.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !hasRequestedBatteryExemption) {
            val ctx = requireContext()
            if (!isIgnoringBatteryOptimizations(ctx)) {
                hasRequestedBatteryExemption = true
                showBatteryDialog()
            }
        }
    }

    private fun showBatteryDialog() {
        // Created on the first call. Its single OK button and its cancel path only log; cancelling
        // does not bring the dialog back.
        if (batteryDialogFragment == null) {
            batteryDialogFragment = CommonImageAlertDialogFragment.newInstance(
                bundleOf(
                    "ARG_COMMON_ICON_TITLE" to
                        R.string.s_battery_dialog_title,
                    "ARG_COMMON_ALERT_DESCRIPTION_HTML" to
                        GarranixApp.string(R.string.s_battery_dialog_desc),
                    "ARG_COMMON_ICON_IMAGE" to
                        R.drawable.img_dpointbox,
                    "ARG_COMMON_ICON_BUTTON" to
                        R.string.s_common_ok,
                )
            ).apply {
                setListener(object : CommonImageAlertDialogListener {
                    override fun onPositiveClick(tag: String) {
                        CLog.d("배터리 설정 화면 열기")
                        FirebaseCrashlytics.getInstance()
                            .log("BATTERY_OPT: 다이얼로그에서 '확인' 클릭 → 배터리 예외 설정 화면으로 이동")
                        // Tries three settings screens in order: the exemption request for this
                        // package, the battery optimization list, then the top-level settings.
                        // Each failure is recorded to Crashlytics before the next attempt. If all
                        // three throw, only a log line remains.
                        try {
                            startActivity(
                                Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS).apply {
                                    // The package: URI aims the exemption request at this app.
                                    // FLAG_ACTIVITY_NEW_TASK is added to every intent in the
                                    // chain.
                                    data = "package:${requireContext().packageName}".toUri()
                                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                }
                            )
                        } catch (e: Exception) {
                            CLog.e("ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS 실패: ${e.message}")
                            FirebaseCrashlytics.getInstance()
                                .recordException(e)
                            FirebaseCrashlytics.getInstance()
                                .log("BATTERY_OPT: ACTION_REQUEST... 실패 → ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS 시도")
                            // 대안 설정으로 폴백
                            try {
                                startActivity(
                                    Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS).apply {
                                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    }
                                )
                            } catch (e2: Exception) {
                                CLog.e("폴백 설정 화면도 실패: ${e2.message}")
                                FirebaseCrashlytics.getInstance()
                                    .recordException(e2)
                                try {
                                    startActivity(
                                        Intent(Settings.ACTION_SETTINGS).apply {
                                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                        }
                                    )
                                } catch (e3: Exception) {
                                    FirebaseCrashlytics.getInstance()
                                        .log("BATTERY_OPT: 모든 설정 화면 실행 실패 — 시스템 설정 접근 불가")
                                }
                            }
                        }
                    }

                    override fun onNegativeClick(tag: String) {
                        CLog.d("배터리 최적화 예외 요청 취소")
                        FirebaseCrashlytics.getInstance()
                            .log("BATTERY_OPT: 다이얼로그에서 '취소' 클릭 — 배터리 최적화 예외 요청 취소")
                    }
                })
            }
        }
        batteryDialogFragment?.let { dialog ->
            showDialogWhenVisible(dialog, childFragmentManager, "batteryOptimized")
        }
    }

    /**
     * 다이얼로그 표시 - 홈화면이 보일 때만
     */
    private fun showDialogWhenVisible(
        dialog: DialogFragment,
        fragmentManager: FragmentManager,
        tag: String
    ) {
        // Launches in the view's scope, so if the view is destroyed before the home screen becomes
        // visible, the pending dialog is dropped. isAdded is checked after the wait, so a dialog
        // that is already added is not shown again.
        viewLifecycleOwner.lifecycleScope.launch {
            // 메인 화면이 표시될 때까지 대기
            homeViewModel.waitUntilHomeScreenIsVisible()

            // 아직 추가되지 않은 다이얼로그만 표시
            if (!dialog.isAdded) {
                withContext(Dispatchers.Main) {
                    dialog.show(fragmentManager, tag)
                }
            }
        }
    }

    // 딥링크 공통 처리
    private fun handleDynamicLink(intent: Intent) {
        // Compares by identity, not by extras. Calls from onResume and processLaunchExtras with
        // the same activity intent return early after the first one, while a new Intent object is
        // resolved again even if it carries the same link. The lookup completes asynchronously; a
        // null pending link, or a manager that is not yet initialized, leaves the link unhandled.
        if (intent === handledDynamicLinkIntent) return
        handledDynamicLinkIntent = intent
        Firebase.dynamicLinks.getDynamicLink(intent)
            .addOnSuccessListener { pending ->
                if (pending != null) {
                    (::deepLinkManager.isInitialized).ifTrue { deepLinkManager.handleDeepLink(pending) }
                }
            }
    }

    // 인텐트로 전달된 명령을 처리
    fun handleIntentExtras(intent: Intent) {
        // Dynamic links go first, then the EXTRA_TYPE tab selection, which always runs. After that
        // the when block runs exactly one command: the first extra present in the listed order.
        handleDynamicLink(intent)

        // 탭 → 커맨드 → 스킴 순서로 처리
        TabMenu.entries.getOrNull(intent.getIntExtra("EXTRA_TYPE" ,-1))?.let(::selectTab)

        // Example: an intent carrying both EXTRA_NOTI_RETENTION and EXTRA_CASHLOTTO_INVENTORY
        // opens only the lucky cash screen. processLaunchExtras, by contrast, would act on both
        // extras.
        when {
            intent.hasExtra("EXTRA_NOTI_RETENTION") -> {
                homeViewModel.changeTab(TabMenu.TabBenefit)
                val luckyCashIntent = Intent(requireContext(), LuckyCashActivity::class.java)
                luckyCashIntent.putExtra("EXTRA_LUCKYCASH_ENTER_PUSH", true)
                startActivity(luckyCashIntent)
            }

            intent.hasExtra("EXTRA_CASHLOTTO_INVENTORY") -> {
                // "win" opens inventory tab 3. Any other value, including null, opens tab 2.
                val tabIndex = if (intent.getStringExtra("EXTRA_CASHLOTTO_INVENTORY") == "win") "3" else "2"
                val lottoIntent = Intent(requireContext(), CommonLineProgressWebViewActivity::class.java).apply {
                    putExtras(
                        bundleOf(
                            "EXTRA_HIDDEN_BAR" to "true",
                            "EXTRA_TITLE" to GarranixApp.string(R.string.s_lotto_title),
                            "EXTRA_URL" to GarranixUrlManager.mainHomeBaseUrl() + "/lotto/inventory?tab=$tabIndex"
                        )
                    )
                }
                lottoInventoryLauncher.launch(lottoIntent)
            }

            intent.hasExtra("EXTRA_CASHLOTTO_BROADCAST") -> {
                homeViewModel.changeTab(TabMenu.TabBenefit)
            }

            intent.hasExtra("EXTRA_HOSPITAL_EVENT_ALARM") -> {
                // A null or empty URL is ignored. The alarm call runs in a coroutine in the
                // fragment's lifecycleScope.
                intent.getStringExtra("EXTRA_HOSPITAL_EVENT_ALARM")?.takeIf { !it.isNullOrEmpty() }?.also { url ->
                    (::deepLinkManager.isInitialized).ifTrue {
                        lifecycleScope.launch { deepLinkManager.hospitalReservationAlarm(url) }
                    }
                }
            }
            // 커맨드 확인
            else -> {
                val deeplinkString = intent.getStringExtra("deepLink")

                // Within the else branch, the checks follow this order: push deep link, then quiz
                // id, then cash review page, then cashdeal page, then reward popup URL.
                if(!deeplinkString.isNullOrEmpty()){
                    (::deepLinkManager.isInitialized).ifTrue { deepLinkManager.onOpenUrl(intent) }
                }
                else if(intent.hasExtra("EXTRA_CPQ_QUIZ_ID")) {
                    // The default 0L is used only if the extra is present but not a long.
                    openCpqQuiz(intent.getLongExtra("EXTRA_CPQ_QUIZ_ID", 0L))
                }
                else if(intent.hasExtra("EXTRA_CASH_REVIEW_EVENT_DETAIL_PAGE")) {
                    val pageUrl = intent.getStringExtra("EXTRA_CASH_REVIEW_EVENT_DETAIL_PAGE")
                    openCashReviewPage(pageUrl)
                }
                else if(intent.hasExtra("EXTRA_CASHDEAL_PAGE")) {
                    (::deepLinkManager.isInitialized).ifTrue {
                        deepLinkManager.openCashdealWeb(deeplink = intent.getStringExtra("EXTRA_CASHDEAL_PAGE"))
                    }
                }
                else if(intent.hasExtra("DEEP_LINK_REWARD_POPUP_URL")) {
                    // The URL is stored in rewardPopupUrl just before the view model is asked to
                    // handle it.
                    rewardPopupUrl = intent.getStringExtra("DEEP_LINK_REWARD_POPUP_URL")!!
                    homeViewModel.handleRewardDialogUrlFromIntent()
                }
                else {
                    // Runs when no command matched. Note that processLaunchExtras reads
                    // requireActivity().intent, not the intent passed to this method.
                    processLaunchExtras()
                }
            }
        }

        // Called after whichever branch ran, including the fall-through to processLaunchExtras,
        // which itself only launches a coroutine.
        homeViewModel.completeIntentHandling()
    }

    private fun processLaunchExtras() {
        // Every block below checks its own extra, so one intent can trigger several actions in
        // sequence. For example, EXTRA_TYPE=1 together with EXTRA_CPQ_QUIZ_ID selects the benefit
        // tab and then opens the quiz. The intent is read only after the visibility wait and a 100
        // ms delay.
        viewLifecycleOwner.lifecycleScope.launch {
            // 홈 화면이 보일 때까지 대기한 후 처리
            homeViewModel.waitUntilHomeScreenIsVisible()
            delay(100)

            val intent = requireActivity().intent

            // 1. 탭 선택
            val position = intent.getIntExtra("EXTRA_TYPE", -1)

            // EXTRA_TYPE defaults to -1, which getOrNull maps to no tab.
            TabMenu.entries.getOrNull(position)?.let { tabMenu ->
                selectTab(tabMenu)
            }

            // Lotto Box Check (푸시 진입 시 혜택 탭 이동)
            intent?.takeIf { it.hasExtra("EXTRA_NOTI_LOTTO_BOX") }?.also {
                // A lotto box push selects the benefit tab even if EXTRA_TYPE already chose
                // another tab.
                selectTab(TabMenu.TabBenefit)
            }

            // 1.5. Activation Notification(서비스 활용 알림 푸시)
            intent?.takeIf { it.hasExtra("EXTRA_NOTI_RETENTION") }?.also {
                homeViewModel.changeTab(TabMenu.TabBenefit)
                val luckyCashIntent = Intent(requireContext(), LuckyCashActivity::class.java)
                    .putExtra("EXTRA_LUCKYCASH_ENTER_PUSH", true)
                requireContext().startActivity(luckyCashIntent)
            }

            // 1.5. 시작 뷰 처리
            intent?.takeIf { it.hasExtra("EXTRA_FOREGROUND_START_VIEW") }?.also {
                // Start view values other than the three listed here do nothing.
                when (it.getStringExtra("EXTRA_FOREGROUND_START_VIEW")) {
                    "community" -> selectTab(TabMenu.TabCommunity)
                    "benefit" -> selectTab(TabMenu.TabBenefit)
                    "quiz" -> openCpqQuiz(id = null)
                }
            }

            // 2. MoveTab
            intent?.takeIf { it.hasExtra("EXTRA_MAIN_TAB_MOVE") }
                ?.also {
                    // Defaults to 0, the home tab, when the extra is present but holds no int.
                    // Out-of-range positions are ignored.
                    val position = it.getIntExtra("EXTRA_MAIN_TAB_MOVE", 0)
                    TabMenu.entries.getOrNull(position)?.let { tabMenu ->
                        selectTab(tabMenu)
                    }
                }

            // 2.5. 캐시딜리뷰 상세 페이지 진입
            intent?.takeIf { it.hasExtra("EXTRA_CASH_REVIEW_EVENT_DETAIL_PAGE") }
                ?.also {
                    val pageUrl = it.getStringExtra("EXTRA_CASH_REVIEW_EVENT_DETAIL_PAGE")
                    openCashReviewPage(pageUrl)
                }

            // 2.6. 캐시딜 진입
            intent?.takeIf { it.hasExtra("EXTRA_CASHDEAL_PAGE") }
                ?.also {
                    (::deepLinkManager.isInitialized).ifTrue {
                        deepLinkManager.openCashdealWeb(
                            intent?.getStringExtra("EXTRA_CASHDEAL_PAGE")
                        )
                    }
                }

            // 3. 캐시퀴즈 진입 (퀴즈 푸시 진입)
            intent?.takeIf { it.hasExtra("EXTRA_CPQ_QUIZ_ID") }?.also {
                // An id of 0 is still passed as a non-null id, so the quiz id extra is set.
                val id = it.getLongExtra("EXTRA_CPQ_QUIZ_ID", 0L)
                openCpqQuiz(id)
            }

            // 4. 로또 인벤토리 진입
            intent?.takeIf { it.hasExtra("EXTRA_CASHLOTTO_INVENTORY") }
                ?.also {
                    // "win" opens tab 3; anything else, including null, opens tab 2.
                    val tabIndex = if(it.getStringExtra("EXTRA_CASHLOTTO_INVENTORY")=="win") "3" else "2"
                    val intent = Intent(requireContext(), CommonLineProgressWebViewActivity::class.java).apply {
                        putExtra("EXTRA_HIDDEN_BAR", "true")
                        putExtra("EXTRA_TITLE", GarranixApp.string(R.string.s_lotto_title))
                        putExtra(
                            "EXTRA_URL",
                            GarranixUrlManager.mainHomeBaseUrl() + "/lotto/inventory?tab="+tabIndex
                        )
                    }
                    lottoInventoryLauncher.launch(intent)
                }

            // 4.5. 로또 방송 진입
            intent?.takeIf { it.hasExtra("EXTRA_CASHLOTTO_BROADCAST") }?.also {
                homeViewModel.changeTab(TabMenu.TabBenefit)
            }

            // 5. 병원예약 완료 알람 처리
            intent?.takeIf { it.hasExtra("EXTRA_HOSPITAL_EVENT_ALARM") }?.also {
                // Null or empty URLs are skipped. The handler runs in the fragment's
                // lifecycleScope, not in the view's scope.
                it.getStringExtra("EXTRA_HOSPITAL_EVENT_ALARM")?.takeIf { !it.isNullOrEmpty() }?.also { url ->
                    (::deepLinkManager.isInitialized).ifTrue {
                        lifecycleScope.launch { deepLinkManager.hospitalReservationAlarm(url) }
                    }
                }
            }

            // 6. 진료하기 알람 처리
            intent?.takeIf { it.hasExtra("EXTRA_LIVE_ALARM") }?.also {
                // The live alarm string is handed to onOpenUrl as a URL string, while other call
                // sites pass the whole intent.
                it.getStringExtra("EXTRA_LIVE_ALARM")?.takeIf { !it.isNullOrEmpty() }?.also { url ->
                    (::deepLinkManager.isInitialized).ifTrue {
                        deepLinkManager.onOpenUrl(url)
                    }
                }
            }

            // 7. push deepLink 진입
            intent.getStringExtra("deepLink")?.takeIf { !it.isNullOrEmpty() }?.also { link ->
                CLog.d("mainActivity EXTRA_PUSH_DEEPLINK 1111 : $link")
                (::deepLinkManager.isInitialized).ifTrue {
                    deepLinkManager.onOpenUrl(link)
                }
            }

            // 8. medicine history 진입
            intent?.takeIf { it.hasExtra("EXTRA_IS_MEDICINE_HISTORY_FETCHED") }?.also {

                // Opens the checkup screen on tab index 1. The serialized income list is attached
                // only when the current checkup result succeeded and the list is non-empty.
                val checkupIntent = Intent(requireContext(), HealthCheckActivity::class.java)
                checkupIntent.putExtra("EXTRA_TAB_INDEX", 1)

                val checkupDetail = healthViewModel.checkupDetailScrappingResult.value
                if (checkupDetail != null && checkupDetail.isSuccess == true) {
                    val checkupInfoList = checkupDetail.INCOMELIST
                        ?.map { result -> Gson().toJson(result) }
                        ?.toArrayList()
                    if (!checkupInfoList.isNullOrEmpty()) {
                        checkupIntent.putExtra("EXTRA_HEALTH_CHECKUP_INFO", checkupInfoList)
                    }
                }

                // When the fetched flag is true, insertCheckInfo runs on IO and the activity
                // starts afterwards on Main. The SupervisorJob in the context becomes the new
                // coroutine's parent job, so it is not a child of the surrounding scope's job.
                // When the flag is false, a debug toast is shown and the screen opens at once.
                if (it.getBooleanExtra("EXTRA_IS_MEDICINE_HISTORY_FETCHED", false)) {
                    launch(Dispatchers.IO + SupervisorJob()) {
                        healthViewModel.insertCheckInfo()
                        withContext(Dispatchers.Main) {
                            startActivity(checkupIntent)
                        }
                    }
                } else {
                    "서버에서 진료내역조회가 실패했습니다.".toDebugToast(requireContext())
                    startActivity(checkupIntent)
                }
            }
            // The last step. Because of the identity check in handleDynamicLink, it does nothing
            // if onResume already resolved this same intent.
            handleDynamicLink(intent)

        }
    }


    private fun subscribeGarranixEvents() {
        // Observed on the main thread and cleared in onDestroyView. Event names not listed below,
        // and items that are not GarranixEventData, are ignored.
        val disposable = GarranixEventBus.garranixBus
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                when (it) {
                    is GarranixEventData -> {
                        when(it.event){
                            "EVENT_MOVE_COMMUNITY_WITH_URL" -> {
                                (it.data as? String)?.let { communityUrl ->
                                    communityViewModel.showLoading()
                                    // The community loading state is shown first, then the tab
                                    // switches and the URL is passed on. Data that is not a String
                                    // is ignored.
                                    showCommunityWithUrl(communityUrl)
                                }
                            }
                            "EVENT_HEALTH_INSURANCE_CALIM_RECENT_HOSPITAL" -> {
                                (::deepLinkManager.isInitialized).ifTrue { deepLinkManager.onOpenUrl(WebViewMappingUtil.HEALTH_INSURANCE_RECENT_HOSPITAL) }
                            }
                            "EVENT_HEALTH_INSURANCE_CALIM_TOTAL" -> {
                                (::deepLinkManager.isInitialized).ifTrue { deepLinkManager.onOpenUrl(WebViewMappingUtil.HEALTH_INSURANCE_SEARCH) }
                            }
                            "EVENT_MAIN_TAB_MOVE" -> {
                                // The event data is cast to Int and used directly as an index into
                                // TabMenu.entries.
                                selectTab(TabMenu.entries[it.data as Int])
                            }
                            "EVENT_REQUEST_HEALTH_DATA" -> {
                                // Asks healthViewModel to reload its category and connection
                                // lists.
                                healthViewModel.initCategoryList()
                                healthViewModel.initConnectInfoList()
                            }
                            "EVENT_GO_HOME_TAB" -> {
                                selectTab(TabMenu.TabHome)
                            }
                        }
                    }
                }
            }
        disposables.add(disposable)
    }


    /**
     * The combined flow emits null when the badge calculation fails. filterNotNull drops those
     * values, so the badge keeps its last count.
     */
    private fun collectHomeState() =
        viewLifecycleOwner.lifecycleScope.launch {
            buildHomeStateFlow()
                .filterNotNull()
                .collect {
                    updateBenefitBadge(it)
                }
        }

    /**
     * combine emits once all five sources have produced a value, then again whenever any one of
     * them emits. The count ranges from 0 to 4, one point per condition. Any exception is logged
     * and turned into null by runCatching.
     */
    private fun buildHomeStateFlow() =
        combine(
            benefitViewModel.isAllowanceBroadcastOnAir,
            benefitViewModel.isSolvedAllAllowanceQuiz,
            StepUtil.stepCount,
            cashLottoViewModel.getLottoCouponToday(),
            attendanceViewModel.getAttendance(),
        ) { isAllowanceBroadcastOnAir: Boolean?, isSolvedAllAllowanceQuiz: Boolean?, stepCount: Int,
            lottoCouponToday: LottoCouponTodayResult?, attendance: AttendanceResult? ->
            runCatching {
                // Worked example: broadcast on air gives 1. An unsolved quiz (false, not null)
                // gives 2. Steps [1000, 3000] with attendanceCount 1 make the target 3000, and
                // 3500 steps reach it, giving 3. The coupon check below then adds the fourth.
                var highlightCount = if (isAllowanceBroadcastOnAir == true) 1 else 0
                if (isSolvedAllAllowanceQuiz == false) {
                    highlightCount++
                }
                // 다음 출석에 필요한 걸음 수를 채웠는지
                val nextAttendanceStep = attendance?.let { it.attendanceSteps?.getOrNull(it.attendanceCount) }
                if (nextAttendanceStep != null && stepCount >= nextAttendanceStep) {
                    highlightCount++
                }
                // 걸음 수로 받을 수 있는 쿠폰이 남았는지
                if (lottoCouponToday != null &&
                    (stepCount / 100).coerceAtMost(100) - (lottoCouponToday.todayCoupons - 1) > 0
                ) {
                    // stepCount / 100, capped at 100, is compared with todayCoupons - 1. With 3500
                    // steps and todayCoupons 10, that is 35 - 9 = 26 > 0, so one is added. With 36
                    // coupons, 35 - 35 = 0 adds nothing, and 20000 steps caps at 100.
                    highlightCount + 1
                } else {
                    highlightCount
                }
            }.onFailure {
                CLog.d(it.message.toString())
            }.getOrNull()
        }

    private fun collectErrorEvents() {
        viewLifecycleOwner.lifecycleScope.launch {
            mainViewModel.errorEvent.collect {
                // Only UNAUTHORIZED triggers a reaction. MainActivity is started with NEW_TASK and
                // CLEAR_TASK, which removes every activity in the current task, including the one
                // hosting this fragment.
                if(it == ErrorCode.UNAUTHORIZED){
                    // 인증 오류 시 스플래시부터 다시 시작
                    val ctx = requireContext()
                    ctx.startActivity(Intent(ctx, MainActivity::class.java).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    })
                }
            }
        }
    }

    fun showSignupRewardPopup(completableDeferred: CompletableDeferred<Unit>?) {
        // Builds the signup reward URL from the home base URL and reuses showRewardPopup, so the
        // single-popup rule applies here too.
        val rewardUrl = GarranixUrlManager.mainHomeBaseUrl() + "/reward?type=signup"
        showRewardPopup(rewardUrl, completableDeferred)
    }

    fun showRewardPopup(url: String?, completionSignal: CompletableDeferred<Unit>?) {
        // URL이 null이거나 리워드 팝업이 이미 떠 있으면 무시
        if (url == null || rewardPopupDialog != null) { completionSignal?.complete(Unit); return }

        // Shown in childFragmentManager with the tag TAG_REWARD. Unlike the other dialogs, it is
        // shown at once, without waiting for home screen visibility.
        rewardPopupDialog = RewardPopupDialogFragment.newtInstance(url).apply {
            onDismissed {
                rewardPopupDialog = null
                completionSignal?.complete(Unit)
            }
            show(this@HomeFragment.childFragmentManager, "TAG_REWARD")
        }
    }

    /**
     * Written by handleIntentExtras just before homeViewModel.handleRewardDialogUrlFromIntent() is
     * called.
     */
    var rewardPopupUrl: String? = null

    private fun collectDebugLogMessages() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collected in the view's scope and started only after the home screen becomes
            // visible.
            mainViewModel.debugLogMessage.collect {
                appendDebugLog(it)
            }
        }
    }

    fun appendDebugLog(log: String) {
        // 디버그 로그 보기 설정이 꺼져 있으면 로그를 표시하지 않음
        val isTester = PrefUtils.preferences.getBoolean("PREF_GARRANIX_TESTER", false)
        // Returns before touching binding when the tester preference is off, so non-tester builds
        // never write to the log view.
        if (!isTester) {
            return
        }

        if (debugLogText.length > 10000) {
            // The reset happens before the new entry is added. At 10001 characters, the history
            // becomes the marker text and the new entry is placed above it.
            debugLogText = "로그 초기화"
        }

        // Example: with history "A\n" and log "B", the view shows "B", the separator line, then
        // "A", while the stored history becomes "B\nA\n" without the separator.
        val allDebugLog = log + "\n" + "==================" + "\n" + debugLogText
        debugLogText = log + "\n" + debugLogText
        binding.textViewLog.text = allDebugLog
    }

    /**
     * 디버그 로그 뷰 초기화 설정
     */
    private fun setupDebugLogView() {
        // A local copy of the binding, so the click listener captures this view's binding instead
        // of reading the property later.
        val binding = binding

        // 디버그 로그 보기 설정 확인
        val isTester = PrefUtils.preferences.getBoolean("PREF_GARRANIX_TESTER", false)

        if(!isTester) return

        // The listener is attached only when the log view goes from hidden to visible, so repeated
        // calls from onResume leave an already visible log untouched.
        if(binding.scrollViewLog.visibility==View.GONE){
            binding.scrollViewLog.visible()
            binding.textViewLog.setOnClickListener {
                debugLogTapCount += 1
                // The counter must exceed 5, so the sixth tap resets it, hides the log and writes
                // the tester preference as false. Later appendDebugLog calls then return early.
                if (debugLogTapCount>5) {
                    debugLogTapCount = 0
                    binding.scrollViewLog.gone()
                    PrefUtils.set("PREF_GARRANIX_TESTER", false)
                }
            }
        }
    }

    /**
     * Firebase Crashlytics에 사용자 ID 설정
     */
    private fun setCrashlyticsUserId() {
        val crashlytics = FirebaseCrashlytics.getInstance()
        // A missing user code sets an empty user id on Crashlytics.
        val userid = PrefUtils.preferences.getString("PREF_USER_CODE", "") as String
        crashlytics.setUserId(userid)
    }


    // 디버그 로그를 서버로 전송
    fun sendDebugLog2(log: String) {
        // Passes the text to mainViewModel to be sent. Nothing is added to the on-screen log.
        mainViewModel.sendDebugLog(log)
    }

    /**
     * 홈 화면 표시 후 Push ID 확인
     */
    private fun checkPushIdOnStart() {
        viewLifecycleOwner.lifecycleScope.launch {
            // 홈 화면이 완전히 표시될 때까지 대기
            homeViewModel.waitUntilHomeScreenIsVisible()

            // Runs once per view, after the home screen becomes visible.
            Utils.checkPushId()
        }
    }

    private fun showAppLockSettingIfNeeded() {
        val savedPassword = PrefUtils.preferences.getString("PREF_USER_PASSWORD", "") as String
        // No dialog is shown when no password is saved.
        if (savedPassword.isEmpty()) {
            return
        }

        // The preference defaults to true when unset, so the dialog shows until something stores
        // false.
        val shouldShow = PrefUtils.preferences.getBoolean("PREF_APP_LOCK_DIALOG_SHOW", true)
        if (!shouldShow) {
            return
        }

        val dialog = AppLockSettingDialog()
        showDialogWhenVisible(dialog, childFragmentManager, "app_lock_setting_dialog")
    }

    private fun showPermissionDeniedDialog() {
        // Built once with two buttons, and the user cannot cancel it. The settings button opens
        // this app's details screen through settingsResultLauncher, which checks the permissions
        // again on return.
        if (permissionDialogFragment == null) {
            val args = bundleOf(
                "ARG_COMMON_ICON_TITLE" to
                        R.string.s_must_permission_title,
                "ARG_COMMON_ICON_DESCRIPTION" to
                        R.string.s_must_permission_desc,
                "ARG_COMMON_ICON_IMAGE" to
                        R.drawable.img_dpointbox,
                "ARG_COMMON_ALERT_TYPE" to
                        2,
                "ARG_COMMON_TWO_BUTTON_CANCEL_TEXT" to
                        R.string.s_common_cancel,
                "ARG_COMMON_TWO_BUTTON_CONFIRM_TEXT" to
                        R.string.s_common_setting,
                "ARG_DIALOG_NOT_CANCELABLE" to true
            )
            permissionDialogFragment = CommonImageAlertDialogFragment.newInstance(args).apply {
                setListener(object : CommonImageAlertDialogListener {
                    override fun onPositiveClick(tag: String) {
                        settingsResultLauncher.launch(
                            Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                "package:${requireContext().packageName}".toUri()
                            )
                        )
                    }

                    // Cancel only closes the dialog. The permission check runs again on the next
                    // resume.
                    override fun onNegativeClick(tag: String) {
                        // no-op
                    }
                })
            }
        }
        // Queued with an empty tag until the home screen is visible.
        permissionDialogFragment?.let { dialog ->
            showDialogWhenVisible(dialog, childFragmentManager, "")
        }
    }

    private fun showPermissionRationale() {
        val listener = object : CommonAlertDialog.OnCommonAlertDialogListener {
            override fun onButtonClick(right: Boolean, tag: Int) {
                // The right button opens the app details settings directly, with no result
                // callback, unlike the denied-permissions dialog.
                if (right) {
                    // 설정으로 이동
                    val intent = Intent().apply {
                        action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        data = Uri.parse("package:" + requireContext().packageName)
                    }
                    requireActivity().startActivity(intent)
                }
            }
        }
        // API 33 and later use a different description string for the permission request.
        val desc = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            R.string.s_timestamp_request33_permission_desc else
            R.string.s_timestamp_request_permission_desc

        Utils.showAlertTwoButtonDialog(
            childFragmentManager, listener,
            R.string.s_common_request_permission_title,
            desc,
            R.string.s_common_cancel, R.string.s_common_setting, -1
        )
    }

    companion object {
        /**
         * Creates the fragment with no arguments bundle.
         */
        fun newInstance() = HomeFragment()
    }
}
