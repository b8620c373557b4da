/*
 * Hosts the main screen: four ViewPager2 pages with swiping turned off, a toolbar with point and
 * medicash balances, a lotto button with a coupon badge, and step counting from a device sensor or
 * Google Fit. initView creates DeepLinkManager before routing the launch intent's extras.
 * initObserver starts the view model collectors and the new-user chain of reward popup, tutorial
 * and Google Fit setup. Step counts pass from onSensorChanged or updateStepCount into stepCount,
 * preferences and the view model, then into setLottoCountBadge. Notice, reward and permission
 * dialogs coordinate through preference flags and the TAG_REWARD fragment tag.
 */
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
import android.Manifest
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.garranix.garranix.api.GarranixUrlManager
import com.garranix.garranix.api.model.Notice
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.base.CashLottoAlarmReceiver
import com.garranix.garranix.base.VMProviders
import com.garranix.garranix.databinding.ActivityMainV2Binding
import com.garranix.garranix.deeplink.DeepLinkManager
import com.garranix.garranix.dialog.AppLockSettingDialog
import com.garranix.garranix.dialog.CommonAlertDialog
import com.garranix.garranix.dialog.LottoIssueDialog
import com.garranix.garranix.dialog.MainNoticeDialog
import com.garranix.garranix.dialog.NoticeDialog
import com.garranix.garranix.model.NoticeLog
import com.garranix.garranix.model.TotalNotice
import com.garranix.garranix.ui.CommonViewModel
import com.garranix.garranix.ui.coupon.CouponActivity
import com.garranix.garranix.ui.event.LuckyCashActivity
import com.garranix.garranix.ui.main.GoogleFitLoginActivity
import com.garranix.garranix.ui.menu_community.CommunityWebViewActivity
import com.garranix.garranix.ui.menu_health.HealthViewModel
import com.garranix.garranix.ui.timestamp.main.TimeStampActivity
import com.garranix.garranix.ui.web.CommonLineProgressWebViewActivity
import com.garranix.garranix.utils.GarranixEventBus
import com.garranix.garranix.utils.PermissionUtils
import com.garranix.garranix.utils.PrefUtils
import com.garranix.garranix.utils.StepCountManager
import com.garranix.garranix.utils.extensions.clicks
import com.garranix.garranix.utils.extensions.ifFalse
import com.garranix.garranix.utils.extensions.throttleFirst
import com.garranix.garranix.utils.getPendingIntentFlag
import com.garranix.garranix.utils.invisible
import com.garranix.garranix.utils.isIgnoringBatteryOptimizations
import com.garranix.garranix.utils.startGarranixForeground
import com.garranix.garranix.utils.subscribeGarraNixTopic
import com.garranix.garranix.utils.subscribeOnLifecycle
import com.garranix.garranix.v2.base.OnChildBackPressedCallback
import com.garranix.garranix.v2.base.activity.BindViewModelActivity
import com.garranix.garranix.v2.service.foreground.alarm.ForegroundAlarmUtil
import com.garranix.garranix.v2.view.cashreview.CashReviewWebViewActivity
import com.garranix.garranix.v2.view.common.CommonImageAlertDialogFragment
import com.garranix.garranix.v2.view.common.ExactAlarmPermissionDialogFragment
import com.garranix.garranix.v2.view.community.CommunityViewModelFragment
import com.garranix.garranix.v2.view.cpq.list.CpqQuizListActivity
import com.garranix.garranix.v2.view.home.honeytip.HoneyTipActivity
import com.garranix.garranix.v2.view.main.popup.RewardPopupDialogFragment
import com.garranix.garranix.v2.view.main.tutorial.TutorialDialogFragment
import com.garranix.garranix.v2.view.webview.GarranixWebViewActivity
import com.garranix.garranix.v2.vm.ForegroundNotificationManager
import com.garranix.garranix.v2.vm.NotificationUpdateType
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.fitness.FitnessOptions
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import com.igaworks.ssp.AdPopcornSSP
import com.brilalio.core.extentions.isNotZero
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kr.co.belvolin.logger.StupidLog
import org.joda.time.DateTime

/**
 * Every setter in this file ignores its Boolean argument. eventData must be a GarranixEventData
 * whose data matches the target type, or the cast throws ClassCastException.
 */
class InsuranceInfoSetter(private val activity: MainV2Activity, private val eventData: Any) :
    (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        // deepLinkManager is lateinit, so invoking this before initView has created the manager
        // throws UninitializedPropertyAccessException.
        activity.deepLinkManager.setInsuranceInfo((eventData as GarranixEventData).data as InsuranceSearchResult)
    }
}

/**
 * Same contract as InsuranceInfoSetter, but the payload must be a MedicineHistoryResult and goes
 * to setMedicineInfo.
 */
class MedicineInfoSetter(private val activity: MainV2Activity, private val eventData: Any) :
    (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        activity.deepLinkManager.setMedicineInfo((eventData as GarranixEventData).data as MedicineHistoryResult)
    }
}

/**
 * Same contract, with an InsuranceClaimRecentHospital payload passed to
 * setInsuranceClaimRecentHospital.
 */
class InsuranceClaimRecentHospitalSetter(private val activity: MainV2Activity, private val eventData: Any) :
    (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        activity.deepLinkManager.setInsuranceClaimRecentHospital((eventData as GarranixEventData).data as InsuranceClaimRecentHospital)
    }
}

/**
 * Same contract, with an InsuranceClaimTotalInfo payload passed to setClaimTotalInfo.
 */
class ClaimTotalInfoSetter(private val activity: MainV2Activity, private val eventData: Any) :
    (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        activity.deepLinkManager.setClaimTotalInfo((eventData as GarranixEventData).data as InsuranceClaimTotalInfo)
    }
}

/**
 * Forwards to MainV2Activity.onError only those error events that are Pairs, destructured as
 * (resultCode, resultMessage); events of any other type are dropped. collectErrorEvents suspends
 * for as long as the flow keeps emitting, so it needs a coroutine of its own.
 */
class ErrorEventCollector(
    private val model: MainViewModel,
    private val activity: MainV2Activity,
) {
    suspend fun collectErrorEvents() {
        model.errorEvent.collect { event ->
            (event as? Pair<*, *>)?.let { (resultCode, resultMessage) -> activity.onError(resultCode, resultMessage) }
        }
    }
}

/**
 * Keeps the toolbar medicash chip in step with the view model's medicash state. collectMedicash
 * suspends for the life of the flow and is launched from initObserver.
 */
class MedicashCollectionLauncher(
    private val model: MainViewModel,
    private val activity: MainV2Activity,
) {
    suspend fun collectMedicash() {
        model.medicash.collect {
            if (it.canShowMedicash) {
                // 메디캐시 톳버 표시 시 navSetting 선택 되어 있으면 메디캐시 않 보이게 처리
                if (activity.binding.bnvMain.selectedItemId == R.id.navSetting) {
                    // While Settings is selected the chip stays hidden even when medicash may be
                    // shown, matching hideMainToolbar, which pagerCallback calls for that tab.
                    activity.binding.baseToolbar.clToolbarMedicashContainer.gone()
                } else {
                    activity.binding.baseToolbar.clToolbarMedicashContainer.visible()
                    // The amount is written only on this branch, so a hidden chip keeps its last
                    // text until it is shown again.
                    activity.binding.baseToolbar.tvMedicash.text = Utils.numberComma(it.medicashAmount)
                }
            } else {
                activity.binding.baseToolbar.clToolbarMedicashContainer.gone()
            }
        }
    }
}

/**
 * Passes each emitted step count to updateStepCount, which replaces a null or zero value with the
 * locally counted steps.
 */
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

/**
 * Copies each value of the view model's lottoValidDate flow into MainV2Activity.lottoApplyUrl; the
 * latest emission wins.
 */
class LottoValidDateCollectionLauncher(
    private val model: MainViewModel,
    private val activity: MainV2Activity,
) {
    suspend fun collectLottoValidDate() {
        model.lottoValidDate.collect {
            activity.lottoApplyUrl = it
        }
    }
}

/**
 * Starts the foreground service and its alarm for each true emission of requestStartForeground;
 * false emissions are ignored.
 */
class StartForegroundCollectionLauncher(
    private val model: MainViewModel,
    private val activity: MainV2Activity,
) {
    suspend fun collectRequestStartForeground() {
        model.requestStartForeground.collect {
            it.ifTrue { activity.startForegroundService() }
        }
    }
}

/**
 * Acts as the SensorEventListener for the step sensor registered in setupStepSensor and again in
 * onResume, and as the OnGoogleFitListener whose onLaunchGoogleFitActivity opens the Fit login
 * screen.
 */
class MainV2Activity : BindViewModelActivity<ActivityMainV2Binding, MainViewModel>(),
    SensorEventListener, OnGoogleFitListener {

    /**
     * Created in initView. The deep-link paths check ::deepLinkManager.isInitialized first, so a
     * link that arrives before then is skipped rather than throwing.
     */
    lateinit var deepLinkManager: DeepLinkManager

    // 걸음수센서
    private lateinit var sensorManager: SensorManager

    // 메인 프래그먼트 페이저 어댑터
    private lateinit var pagerAdapter: MainPagerAdapter

    // 테스터 로그 클릭수
    private var clickCount = 0

    // 걸음 수 카운트 센서
    private var stepSensor: Sensor? = null

    // 걸음수
    private var stepCount = 0

    // 걸음 감지 센서를 가지고 있는지
    private var hasStepDetector = false

    // 서버로 받은 전체 공지 데이터
    private var totalNotice: TotalNotice? = null

    // 시작 전에 보여줄 공지 데이터
    private var startNoticeList: List<Notice>? = null

    // 메인에 보여줄 공지 데이터
    private var mainNoticeList: List<Notice>? = null

    // 공지 다이얼로그
    var noticeDialog: NoticeDialog? = null

    // 메인 공지 다이얼로그
    var mainNoticeDialog: MainNoticeDialog? = null

    // 백버튼 눌린 시간 체크
    private var lastBackPressedTime: Long = 0

    // 공지사항 로드
    private var noticeLoaded = false

    // 공지사항 상태
    var noticeState = 0

    // 메인 공지 표시 완료 수
    private var noticeCompleteCount = 0

    // 로또 툴팁이 보여졌는지
    var isLottoTooltipShown: Boolean = false

    // 공지사항이 보여졌음 기록
    var isNoticeShown: Boolean = false

    // 구글핏 로그인
    var isGoogleFitConnected: Boolean = false

    // 테스터 모드(로그)
    var isTesterMode: Boolean = false

    // 쿠폰 갯수
    var lottoCouponCount: Int? = null

    // 로또 뱃지 카운트
    var lottoBadgeCount: Int = 0

    /**
     * Written by LottoValidDateCollectionLauncher with the latest value of the view model's
     * lottoValidDate flow.
     */
    var lottoApplyUrl: String? = null

    /**
     * Created on the first startForegroundAlarm call and reused afterwards.
     */
    private var foregroundAlarmUtil: ForegroundAlarmUtil? = null

    /**
     * Built once, the first time it is needed in showPermissionDeniedDialog, and then reused, so
     * repeated onResume checks do not stack new instances.
     */
    private var permissionDeniedDialog: CommonImageAlertDialogFragment? = null
    private var exactAlarmDialog: ExactAlarmPermissionDialogFragment? = null

    // 배터리 최적화 안내 다이얼로그
    private var batteryDialog: CommonImageAlertDialogFragment? = null
    /**
     * Set when the battery prompt is first shown, so later checkBatteryOptimization calls on this
     * activity instance do nothing. It is not persisted, so a new instance can prompt again.
     */
    private var isBatteryDialogShown = false

    // 리워드 팝업
    private var rewardPopupDialog: RewardPopupDialogFragment? = null

    /**
     * MainViewModel scoped to this activity through the viewModels() delegate.
     */
    override val viewModel: MainViewModel by viewModels()

    // 백버튼 콜백
    override var backPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        // Of the tabs, only Home can close the activity on back. On the first Home press,
        // isStartNoticePending, which starts true, is used to swap startNoticeList to the
        // end-notice list. When noticeState is 1 and end notices exist, the press moves
        // noticeState to 2 and is consumed. An open notice dialog is dismissed instead of counting
        // toward exit.
        override fun handleOnBackPressed() {
            binding.vpMainContainer.registerOnPageChangeCallback(pagerCallback)

            when (binding.bnvMain.selectedItemId) {
                R.id.navHome -> {
                    if (isStartNoticePending) {
                        isStartNoticePending = false
                        startNoticeList = totalNotice?.endNoticeList
                    }
                    if (noticeState == 1) {
                        val endList = totalNotice?.endNoticeList
                        if (!endList.isNullOrEmpty()) {
                            noticeState = 2
                            totalNotice?.endNoticeList?.let { originalList ->
                                if (PrefUtils.get("PREF_USER_ISNEW", false) == false) {
                                    // End notices are shown only to a returning user with the
                                    // required permissions. Even when they are not shown, the
                                    // press is still consumed and noticeState stays 2.
                                    if (isPermissionGranted()) {
                                        showNoticeDialog(originalList)
                                    }
                                }
                            }

                            return
                        }
                    }
                    if (noticeDialog != null) {
                        if (noticeDialog?.isShowing!!) {
                            noticeDialog?.dismiss()
                            return
                        }
                    }
                    // Two presses within 2000 ms are needed. A press at 10000 ms stores the time
                    // and shows the snackbar, a press at 11500 ms finishes, and a press at 12500
                    // ms would show the snackbar again.
                    if (System.currentTimeMillis() > lastBackPressedTime + 2000) {
                        lastBackPressedTime = System.currentTimeMillis()
                        toSnackBar(GarranixApp.string(R.string.s_app_finish_one_more_pressed))
                    } else {
                        finishActivity()
                    }
                }
                R.id.navCommunity -> {
                    // The press goes to the first CommunityViewModelFragment in the fragment
                    // manager, and only if that fragment implements OnChildBackPressedCallback;
                    // otherwise it does nothing.
                    supportFragmentManager.fragments.firstOrNull { it is CommunityViewModelFragment }
                        ?.let { frag ->
                            (frag as? OnChildBackPressedCallback)?.onChildBackButtonClick()
                        }
                }
                else -> {
                    // On Shopping and Settings, back returns to Home instead of closing.
                    selectTab(TAB_HOME)
                }
            }
        }
    }

    /**
     * Keeps the bottom bar and toolbar in step with the visible page. Setting
     * bnvMain.selectedItemId runs the item listener from setupBottomNavListener, which calls
     * selectTab with the page already shown and logs that tab's analytics event.
     */
    private val pagerCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            CLog.e("position $position")
            // 꿀팁
            if (PrefUtils.get("PREF_USER_ISNEW", false) == false) {
                // For returning users only, the view model recomputes the honey-tip tooltip
                // visibility for each page position.
                binding.clHoneyTipTooltipContainer.visibility =
                    viewModel.checkHoneyTipTooltipVisibility(position)
            }
            // 최상단 바
            when (position) {
                TAB_HOME -> {
                    binding.bnvMain.selectedItemId = R.id.navHome
                    setToolbarRightIcon(R.drawable.ic_camera_black, R.string.s_timestamp_title_camera)
                    showMainToolbar()
                }
                TAB_COMMUNITY -> {
                    binding.bnvMain.selectedItemId = R.id.navCommunity
                    setToolbarRightIcon(R.drawable.ic_camera_black, R.string.s_timestamp_title_camera)
                    showMainToolbar()
                }
                TAB_SHOPPING -> {
                    binding.bnvMain.selectedItemId = R.id.navShopping
                    setToolbarRightIcon(R.drawable.ic_coupon_black, R.string.s_coupon_title)
                    showMainToolbar()
                }
                else -> {
                    // Any position other than the first three lands here: no right icon, and both
                    // the main toolbar and the medicash chip are hidden.
                    binding.bnvMain.selectedItemId = R.id.navSetting
                    setToolbarRightIcon(null)
                    hideMainToolbar()
                }
            }
        }
    }

    /**
     * Resolved lazily through VMProviders on first use. Notices, notice logs and the point refresh
     * after request 7000 go through it.
     */
    private val commonViewModel by lazy {
        VMProviders.of(this).get(
            CommonViewModel::class.java
        )
    }
    /**
     * Used only by the EVENT_REQUEST_HEALTH_DATA bus event, which reloads categories and
     * connection info.
     */
    private val healthViewModel by lazy { VMProviders.of(this).get(HealthViewModel::class.java) }

    // 구글 핏에 사용될 변수
    private val fitOptions by lazy { FitnessOptions.builder().build() }

    private val coroutineExceptionHandler = CoroutineExceptionHandler { _, _ ->
    }

    // 시작 공지 수신 처리
    private val noticeObserver = Observer<TotalNotice> { notice ->
        totalNotice = notice
        // The full notice is stored and marked loaded before any dialog decision. Start notices
        // are shown only to a returning user with the required permissions.
        // PREF_REQUIRE_HIDE_NOTICE is a one-shot skip: it is cleared instead of showing.
        // observeMainNotice clears the same flag, so a single set flag suppresses whichever of the
        // two notice kinds arrives first.
        startNoticeList = notice.startNoticeList
        noticeLoaded = true
        if (!startNoticeList.isNullOrEmpty() && isPermissionGranted()) {
            startNoticeList?.let { list ->
                if (PrefUtils.get("PREF_USER_ISNEW", false) == false) {
                    if (PrefUtils.get("PREF_REQUIRE_HIDE_NOTICE", false) == false) {
                        showNoticeDialog(list)
                    } else {
                        PrefUtils.set("PREF_REQUIRE_HIDE_NOTICE", false)
                    }
                }
            }
        }
    }

    /**
     * Turns raw sensor events into step increments; setupStepSensor gives it offset and scale
     * values when the accelerometer is used.
     */
    private val stepCountManager by lazy { StepCountManager() }
    private val loginResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            // A successful login must also carry EXTRA_GOOGLE_FIT_SUCCESS = true. Then read access
            // to cumulative and delta step counts is requested under request code 9009, and the
            // answer comes back through onActivityResult.
            val data = result.data
            val isSuccess = data?.getBooleanExtra("EXTRA_GOOGLE_FIT_SUCCESS", false)
            if (isSuccess != true) {
                toSnackBar(R.string.s_common_err_scrapping_credit)
                return@registerForActivityResult
            }
            val fitnessOptions = FitnessOptions.builder()
                .addDataType(DataType.TYPE_STEP_COUNT_CUMULATIVE, FitnessOptions.ACCESS_READ)
                .addDataType(DataType.TYPE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_READ)
                .build()
            val account = GoogleSignIn.getLastSignedInAccount(this)
            GoogleSignIn.requestPermissions(
                this,
                9009,
                account,
                fitnessOptions
            )
        } else {
            // A cancelled or failed login still leads to the battery prompt and the foreground
            // service, and it broadcasts that Fit is not connected.
            GarranixEventBus.sendEvent("EVENT_GOOGLE_FIT_NOT_CONNECT")
            checkBatteryOptimization() //로그인 창 닫을때도 배터리최적화 딜레이
            startForegroundService()
        }
    }

    // 코루틴 부모잡
    private var activityJob: Job = SupervisorJob()

    // 시작 공지 대기 여부
    private var isStartNoticePending = true

    private var isResumeReady = true

    // 로또 단일 응모에 사용하는 값
    private var permissionResultLauncherHolder = ""

    // 테스터 로그 버퍼
    private var testerLogBuffer = ""

    // 필수 권한 런처
    val permissionResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Whatever result code comes back, the required permissions are re-checked directly, and
        // the denied dialog is shown again if any is still missing.
        if (!PermissionUtils.isGrantedPermissions(*PermissionUtils.requiredPermissions)) {
            showPermissionDeniedDialog()
        }
    }

    /**
     * Base-class hook. On the shopping tab it opens CouponActivity. The toolbar's own click
     * listener from setupToolbar goes through onToolbarRightClick instead, which opens the coupon
     * web page. On other tabs both paths check camera permissions.
     */
    override fun clickToolbarRightIcon() {
        if (binding.bnvMain.selectedItemId == R.id.navShopping) {
            val intent = Intent(this, CouponActivity::class.java)
            startActivity(intent)
        } else {
            GarranixApp.fireBaseEvent("상단바_인증샷_클릭_AOS")
            checkCameraPermission()
        }
    }

    override fun getLayoutRes(): Int = R.layout.activity_main_v2

    override val hideLoadingView: (() -> Unit)?
        get() = {
            hideLoading()
        }

    override val showLoadingView: (() -> Unit)?
        get() = {
            showLoading()
        }

    /**
     * 필수권한 체크
     */
    private fun isPermissionGranted(): Boolean {
        return PermissionUtils.isGrantedPermissions(*PermissionUtils.requiredPermissions)
    }

    /**
     * 리워드 팝업 보여지고 있는지 체크
     * true 시 보여지고 있음
     */
    fun isRewardDialogShown(fragmentManager: FragmentManager): Boolean {
        // Looks up the reward popup by the TAG_REWARD tag it is shown with. Both notice dialogs
        // run this check 100 ms after they are prepared and stay hidden while the popup is
        // attached.
        return if (fragmentManager.findFragmentByTag("TAG_REWARD") == null) {
            false
        } else {
            true
        }
    }

    /**
     * 데이터 초기화
     */
    override fun initObserver() {
        // The reward popup and tutorial run only for new users. showRewardPopup returns at once
        // for returning users; otherwise showTutorialIfNeeded runs after the popup is dismissed,
        // and the tutorial's own dismissal calls setupGoogleFit. Returning users get
        // setupGoogleFit here directly.
        val vm = viewModel

        showRewardPopup {
            showTutorialIfNeeded()
        }

        if (PrefUtils.get("PREF_USER_ISNEW", false) == false) {
            setupGoogleFit()
        }
        vm.initAds(applicationContext)
        vm.unregisterTopic()
        subscribeGarraNixTopic()
        vm.getLottoCouponToday()
        // 오늘 최초 한번만 실행
        vm.syncDatabaseOnesADay()

        // Each collect below suspends for the life of its flow, so each one gets its own
        // coroutine. Today's coupon counts drive the badge through setLottoCountBadge.
        launch(coroutineContext) {
            vm.lottoTodayCoupon.collect { coupons -> setLottoCountBadge(coupons) }
        }
        // launchWhenStarted pauses this collector while the activity is below STARTED and resumes
        // it when the activity starts again.
        lifecycleScope.launchWhenStarted {
            vm.steps.collect { steps -> updateStepCount(steps) }
        }
        launch(coroutineContext) { LottoTodayResultCollector(vm, this@MainV2Activity).collect() }
        with(vm) {
            launch {
                vm.debugLogMessage.collect { log -> appendTesterLog(log) }
            }
        }
        // Every emission starts the foreground service and alarm; the emitted value is not
        // inspected here.
        launch(coroutineContext) {
            vm.requestStartForeground.collect { startForegroundService() }
        }
        launch(coroutineContext) { MedicashCollectionLauncher(vm, this@MainV2Activity).collectMedicash() }
        launch(coroutineContext) {
            // lottoCouponCount stays null until the first emission.
            vm.lottoTotalCoupon.collect { count -> lottoCouponCount = count }
        }
        observeMainNotice()
    }

    private fun observeMainNotice() {
        commonViewModel.noticeResult.observe(this, noticeObserver)
        // Main notices follow the same rules as start notices. A non-empty list is shown to a
        // returning user with the required permissions, unless the one-shot
        // PREF_REQUIRE_HIDE_NOTICE flag is set, in which case the flag is cleared instead.
        commonViewModel.mainNotice.observe(this) { data ->
            mainNoticeList = data
            if (!mainNoticeList.isNullOrEmpty() && isPermissionGranted()) {
                if (PrefUtils.get("PREF_USER_ISNEW", false) == false) {
                    if (PrefUtils.get("PREF_REQUIRE_HIDE_NOTICE", false) == false) {
                        // The cast requires the LiveData to deliver an ArrayList; any other List
                        // implementation throws ClassCastException here.
                        showMainNoticeDialog(mainNoticeList as ArrayList<Notice>)
                    } else {
                        PrefUtils.set("PREF_REQUIRE_HIDE_NOTICE", false)
                    }
                }
            }
        }
    }

    /**
     * 화면 보여주기
     */
    override fun initView() {
        // 크래시리틱스에 유저 아이디 추가
        setCrashlyticsUserId()
        // Order matters in this method. deepLinkManager is created before handleIntentExtras, so
        // deep links in the launching intent are delivered rather than skipped by the
        // isInitialized checks. setupViewPager registers pagerCallback before any selectTab call
        // triggered by the intent.
        val binding = binding
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // 로또 이미지 버튼 클릭이벤트
        binding.fabMainLottoButton.clicks()
            .throttleFirst(200L)
            .onEach {
                // playLottoAnimation does nothing unless lottoBadgeCount is above zero, so clicks
                // with an empty badge are absorbed.
                playLottoAnimation()
            }
            .launchIn(lifecycleScope)

        // 꿀팁 툴팁 닫기 버튼
        binding.ivHoneyTipClose.setOnClickListener {
            hideHoneyTipTooltip()
        }

        // 로또 툴팁
        val clMainLottoTooltip = binding.clMainLottoTooltip
        // The lotto tooltip appears only once per stored preference. The flag is saved as soon as
        // the tooltip is shown, not when the user closes it.
        if (PrefUtils.get("PREF_LOTTO_TOOLTIP_IS_SHOW", false) == false) {
            PrefUtils.set("PREF_LOTTO_TOOLTIP_IS_SHOW", true)
            clMainLottoTooltip.visible()
        } else {
            clMainLottoTooltip.gone()
        }
        // setOnClickListener(null) still marks the container clickable, so taps on it are consumed
        // rather than passed to views beneath. Only the close icon, or playLottoAnimation, hides
        // the tooltip.
        clMainLottoTooltip.setOnClickListener(null)
        binding.ivMainLottoTooltip.setOnClickListener {
            clMainLottoTooltip.gone()
        }

        // 배터리 최적화 확인
        if (PrefUtils.get("PREF_USER_ISNEW", false) == false) {
            checkBatteryOptimization()
        }

        deepLinkManager = DeepLinkManager(this@MainV2Activity, this)

        setupToolbar()
        setupViewPager()
        setupBottomNav()
        Utils.checkPushId()
        setupStepSensor()
        showAppLockDialog()
        subscribeEventBus()
        setLottoAlarmIfLoggedIn()
        handleIntentExtras()
        setupTesterLogView()
        // Both requests answer through the LiveData observers set up in observeMainNotice.
        commonViewModel.getMainNotice()
        commonViewModel.getNotice()
        try {
            // 체크된 적이 없다면
            val hasChecked = PrefUtils.get("HAS_CHECKED_GMS_VERSION", false)
            if (!hasChecked) {
                // The flag is saved before the check runs, so the check happens at most once while
                // the preference is kept, even if it throws.
                PrefUtils.set("HAS_CHECKED_GMS_VERSION", true)
                val googleApiAvailability = GoogleApiAvailability.getInstance()
                val minGmsVersion = 241500000 // 24.15.0 버전
                // isGooglePlayServicesAvailable returns a ConnectionResult status; it is SUCCESS
                // when the installed services meet minGmsVersion.
                val gmsVersion = googleApiAvailability.isGooglePlayServicesAvailable(this, minGmsVersion)
                val isRequirementsMet = gmsVersion == ConnectionResult.SUCCESS

                // 버전이 낮더라도, 해결 가능한 오류인지 확인 (예: 업데이트)
                val isResolvable = isRequirementsMet || GoogleApiAvailability.getInstance().isUserResolvableError(gmsVersion)
                // The result is only logged; nothing here acts on it.
                StupidLog.message("LocalRecordingClient 사용 가능 : $isRequirementsMet / 업데이트 가능 : $isResolvable")
            }
        } catch (e: Exception) {
            StupidLog.error(e.message.toString())
        } finally {
            // Runs whether the check was skipped, completed or threw.
            StupidLog.message("현재 GMS 버전: ${GoogleApiAvailability.getInstance().getApkVersion(this)}")
        }
    }

    /**
     * 테스터 로그 추가
     */
    fun appendTesterLog(log: String) {
        // Logs are written only in tester mode. Entries are prepended, newest first. Once the
        // buffer exceeds 10,000 characters it is replaced by a reset marker before the new entry
        // is added. The screen shows the new entry above a separator, while the stored buffer
        // keeps just a newline between entries: after "a" then "b", the buffer is "b\na\n" and the
        // screen shows "b", the separator, then "a\n".
        if (PrefUtils.get("PREF_GARRANIX_TESTER", false) == true) {
            // 최대 1만글자
            if (testerLogBuffer.length > 10000) {
                testerLogBuffer = "로그 초기화"
            }

            // 새 로그 + 구분선 + 기존 로그
            val displayText = log + "\n==================\n" + testerLogBuffer

            // 버퍼 업데이트
            testerLogBuffer = log + "\n" + testerLogBuffer

            // 화면에 표시
            binding.logTextView.text = displayText

            CLog.d("TESTER_LOG", log)
        }
    }

    /**
     * 걸음 수 갱신
     */
    fun updateStepCount(googleFitSteps: Int?) {
        // Dates are compared as yyyyMMdd strings, so on the first call of a new day the stored
        // local count restarts at zero. A null or zero Google Fit value falls back to the local
        // count: with Fit at 0 and 3120 local steps, stepCount becomes 3120, while Fit at 4500
        // overrides the local count. The result replaces stepCount rather than adding to it.
        val localCountingDate = PrefUtils.get("PREF_LOCAL_COUNTING_WALK_DATETIME", "")

        val todayDate = DateTime()
        val todayDateToString = todayDate.toString("yyyyMMdd")

        // 오늘 처음 보는거면 로컬걸음수 0으로 셋팅
        if (localCountingDate.isEmpty() || localCountingDate != todayDateToString) {
            PrefUtils.set("PREF_LOCAL_COUNTING_WALK_DATETIME", DateTime().toString("yyyyMMdd"))
            PrefUtils.set("PREF_LOCAL_COUNTING_WALK_COUNT", 0)
        }

        if (googleFitSteps == null) {
            GarranixApp.fireBaseEvent("구글핏_걸음수_null_로컬_걸음수_셋팅")
            stepCount = PrefUtils.get("PREF_LOCAL_COUNTING_WALK_COUNT", 0)
        } else {
            stepCount = if (googleFitSteps == 0) {
                PrefUtils.get("PREF_LOCAL_COUNTING_WALK_COUNT", 0)
            } else {
                googleFitSteps
            }
        }
        if (PrefUtils.get("PREF_USER_ISNEW", false) == false) {
            viewModel.getLottoCouponToday()
        }
        viewModel.settingSteps(stepCount)
    }

    /**
     * 앱 종료
     */
    fun onError(resultCode: Any?, resultMessage: Any?) {
        // Only a String message reaches the user, as a snackbar; the result code is only logged.
        CLog.e("onError $resultCode $resultMessage")
        (resultMessage as? String)?.let { toSnackBar(it) }
    }

    private fun finishActivity() {
        finish()
    }

    /**
     * 배터리 최적화 옵션 설정창 배너 보여줌
     */
    private fun showBatteryDialog() {
        // The dialog fragment is built once and reused. isAdded prevents a second show while it is
        // attached, and showAllowingStateLoss lets it appear even after the activity's state has
        // been saved.
        if (batteryDialog == null) {
            val fragment = CommonImageAlertDialogFragment.newInstance(
                bundleOf(
                    "ARG_COMMON_ICON_TITLE" to R.string.s_battery_dialog_title,
                    "ARG_COMMON_ALERT_DESCRIPTION_HTML" to GarranixApp.string(R.string.s_battery_dialog_desc),
                    "ARG_COMMON_ICON_IMAGE" to R.drawable.img_dpointbox,
                    "ARG_COMMON_ICON_BUTTON" to R.string.s_common_ok,
                )
            )
            fragment.setListener(MainV2ActivityShowBatteryDialogListener(fragment, this))
            batteryDialog = fragment
        }
        batteryDialog?.let { dialog ->
            dialog.isAdded.ifFalse {
                batteryDialog?.showAllowingStateLoss(
                    supportFragmentManager,
                    "batteryOptimized"
                )
            }
        }
    }

    /**
     * 구글핏 사용하기 클릭시
     */
    override fun onLaunchGoogleFitActivity() {
        // The result is handled by loginResultLauncher.
        val intent = Intent(this, GoogleFitLoginActivity::class.java)
        loginResultLauncher.launch(intent)
    }

    /**
     * 새 인텐트 처리
     */
    override fun onNewIntent(intent: Intent?) {
        // Unlike handleIntentExtras, which acts on every extra it finds, this else-if chain acts
        // on only the first matching extra. It runs after the tab is selected from EXTRA_TYPE,
        // which defaults to Home. For any non-null intent, the point label is refreshed at the
        // end.
        super.onNewIntent(intent)
        CLog.d("onNewIntent start")

        handleDynamicLink() // 다이나믹 링크 핸들링
        // 딥링크 이동
        if (intent != null) {
            selectTab(intent.getIntExtra("EXTRA_TYPE", TAB_HOME))
            if (intent.hasExtra("EXTRA_NOTI_RETENTION")) {
                val i = Intent(this, LuckyCashActivity::class.java)
                i.putExtra("EXTRA_LUCKYCASH_ENTER_PUSH", true)
                startActivity(i)
            } else if (!intent.getStringExtra("EXTRA_COMMUNITY_SHARE_URL").isNullOrEmpty()) {
                selectTab(TAB_COMMUNITY)
                val webIntent = Intent(this, CommunityWebViewActivity::class.java)
                webIntent.putExtra("EXTRA_TITLE", GarranixApp.string(R.string.s_common_community))
                webIntent.putExtra("EXTRA_URL", intent.getStringExtra("EXTRA_COMMUNITY_SHARE_URL"))
                startActivity(webIntent)
            } else if (intent.hasExtra("EXTRA_CASHLOTTO_INVENTORY")) {
                val webIntent = Intent(this, CommonLineProgressWebViewActivity::class.java)
                webIntent.putExtra("EXTRA_HIDDEN_BAR", "true")
                webIntent.putExtra("EXTRA_TITLE", GarranixApp.string(R.string.s_lotto_title))
                // The value "win" opens the inventory at tab=3; any other value, including null,
                // opens tab=2.
                if (intent.getStringExtra("EXTRA_CASHLOTTO_INVENTORY") == "win") {
                    webIntent.putExtra(
                        "EXTRA_URL",
                        GarranixUrlManager.mainHomeBaseUrl() +
                                "/lotto/inventory?tab=3"
                    )
                } else {
                    webIntent.putExtra(
                        "EXTRA_URL",
                        GarranixUrlManager.mainHomeBaseUrl() +
                                "/lotto/inventory?tab=2"
                    )
                }
                // Request code 7000 makes onActivityResult refresh points and the lotto banner
                // when the screen returns OK.
                startActivityForResult(webIntent, 7000)
            } else if (intent.hasExtra("EXTRA_CASHLOTTO_BROADCAST")) {
                val link = intent.getStringExtra("EXTRA_CASHLOTTO_BROADCAST")
                if (!link.isNullOrEmpty()) {
                    (::deepLinkManager.isInitialized).ifTrue {
                        deepLinkManager.onDeepLink(link)
                    }
                }
            } else if (intent.hasExtra("EXTRA_HOSPITAL_EVENT_ALARM")) {
                val link = intent.getStringExtra("EXTRA_HOSPITAL_EVENT_ALARM")
                if (!link.isNullOrEmpty()) {
                    (::deepLinkManager.isInitialized).ifTrue {
                        deepLinkManager.onDeepLink(link)
                    }
                }
            } else if (!intent.getStringExtra("deepLink").isNullOrEmpty()) {
                (::deepLinkManager.isInitialized).ifTrue {
                    intent.getStringExtra("deepLink")?.let { link -> deepLinkManager.onDeepLink(link) }
                }
            } else if (intent.hasExtra("EXTRA_CPQ_QUIZ_ID")) {
                openCpqQuiz(intent.getLongExtra("EXTRA_CPQ_QUIZ_ID", 0L))
            } else if (intent.hasExtra("EXTRA_CASH_REVIEW_EVENT_DETAIL_PAGE")) {
                openCashReview(intent.getStringExtra("EXTRA_CASH_REVIEW_EVENT_DETAIL_PAGE"))
            } else if (intent.hasExtra("EXTRA_CASHDEAL_PAGE")) {
                (::deepLinkManager.isInitialized).ifTrue {
                    intent.getStringExtra("EXTRA_CASHDEAL_PAGE")?.let { page -> deepLinkManager.onDeepLink(page) }
                }
            } else if (intent.hasExtra("DEEP_LINK_REWARD_POPUP_URL")) {
                // The !! throws if the extra is present but holds no String.
                val url = intent.getStringExtra("DEEP_LINK_REWARD_POPUP_URL")!!
                val currentPopup = rewardPopupDialog
                // If a reward popup is already open, the new one is shown only after the current
                // one is dismissed, so the popups appear one after another.
                if (currentPopup != null) {
                    currentPopup.onDismissed {
                        val fragment = createRewardPopup(url) {
                            // When this popup closes, the toolbar point label is refreshed from
                            // PREF_USER_POINT.
                            binding.baseToolbar.tvDpoint.text = Utils.numberComma(PrefUtils.get("PREF_USER_POINT", 0))
                        }
                        fragment.show(supportFragmentManager, "TAG_REWARD")
                        rewardPopupDialog = fragment
                    }
                } else {
                    val fragment = createRewardPopup(url) {
                        binding.baseToolbar.tvDpoint.text = Utils.numberComma(PrefUtils.get("PREF_USER_POINT", 0))
                    }
                    fragment.show(supportFragmentManager, "TAG_REWARD")
                    rewardPopupDialog = fragment
                }
            }
            binding.baseToolbar.tvDpoint.text = Utils.numberComma(PrefUtils.get("PREF_USER_POINT", 0))
        }
    }

    private fun handleDynamicLink() {
        // Firebase resolves the dynamic link from the activity's current intent asynchronously. On
        // success, a non-null link is handed to deepLinkManager if it exists. This method is
        // called from handleIntentExtras, onNewIntent and onResume.
        val dynamicLink: Task<PendingDynamicLinkData> = Firebase.dynamicLinks.getDynamicLink(intent)

        dynamicLink.addOnSuccessListener { pendingDynamicLinkData: PendingDynamicLinkData? ->
            if (pendingDynamicLinkData != null) {
                (::deepLinkManager.isInitialized).ifTrue {
                    pendingDynamicLinkData.link?.let { link -> deepLinkManager.onDeepLink(link.toString()) }
                }
            }
        }
    }

    /**
     * 로또 티켓 갯수 표시
     */
    fun setLottoCountBadge(todayCoupons: Int?) {
        // A null count leaves the badge as it was. The badge is one unit per 100 steps, capped at
        // 100, minus (todayCoupons - 1). For example, 2350 steps with 5 coupons give 23 - 4 = 19,
        // drawn on the nine-patch background because it is 10 or more. 15000 steps cap at 100.
        // With 0 coupons the badge is the step units plus one.
        if (todayCoupons == null) return
        var count = ((stepCount / 100))
        if (count >= 100) {
            count = 100
        }
        lottoBadgeCount = count - (todayCoupons - 1)
        if (lottoBadgeCount > 0) {
            val textView = binding.tvLottoBadge
            if (lottoBadgeCount < 10) {
                textView.setBackgroundResource(R.drawable.oval_ff4141)
            } else {
                textView.setBackgroundResource(R.drawable.nine_patch2)
            }
            textView.text = lottoBadgeCount.toString()
            textView.visible()
        } else {
            // At zero or below the badge text is cleared and hidden, and the Lottie animation
            // starts 200 ms later through postDelayed.
            val textView = binding.tvLottoBadge
            textView.text = ""
            textView.gone()
            val lottoView = binding.lavLottoLottie
            lottoView.postDelayed({
                lottoView.playAnimation()
            }, 200)
        }
    }

    /**
     * 구글핏 초기화 및 알림 데이터 갱신
     */
    private fun setupGoogleFit() {
        // Initializes Google Fit and reads its data through the view model, may show the battery
        // prompt, and asks the foreground notification to refresh its quiz, attendance and lotto
        // data. It runs at once for returning users and after the tutorial for new ones.
        viewModel.initGoogleFit(this)
        checkBatteryOptimization()
        viewModel.readFitData(this)
        ForegroundNotificationManager.getInstance().updateData(
            NotificationUpdateType.Quiz,
            NotificationUpdateType.Attendance,
            NotificationUpdateType.Lotto
        )
    }

    /**
     * Each extra is checked on its own, so one launch intent can open several screens, for example
     * both a quiz and a cash review. EXTRA_TYPE switches the tab only when it differs from Home.
     */
    private fun handleIntentExtras() {
        if (intent.getIntExtra("EXTRA_TYPE", TAB_HOME) != TAB_HOME) {
            selectTab(intent.getIntExtra("EXTRA_TYPE", TAB_HOME))
        }
        if (intent.hasExtra("EXTRA_NOTI_RETENTION")) {
            startActivity(
                Intent(
                    this,
                    LuckyCashActivity::class.java
                ).putExtra("EXTRA_LUCKYCASH_ENTER_PUSH", true)
            )
        }
        if (intent.hasExtra("EXTRA_FOREGROUND_START_VIEW")) {
            // Only "quiz" and "community" are acted on; other values do nothing.
            when (intent.getStringExtra("EXTRA_FOREGROUND_START_VIEW")) {
                "quiz" -> {
                    openCpqQuiz()
                }
                "community" -> {
                    selectTab(TAB_COMMUNITY)
                }
            }
        }
        if (intent.hasExtra("EXTRA_CASH_REVIEW_EVENT_DETAIL_PAGE")) {
            openCashReview(intent.getStringExtra("EXTRA_CASH_REVIEW_EVENT_DETAIL_PAGE"))
        }
        if (intent.hasExtra("EXTRA_CASHDEAL_PAGE")) {
            (::deepLinkManager.isInitialized).ifTrue {
                intent.getStringExtra("EXTRA_CASHDEAL_PAGE")?.let { page -> deepLinkManager.onDeepLink(page) }
            }
        }
        if (intent.hasExtra("EXTRA_CPQ_QUIZ_ID")) {
            openCpqQuiz(intent.getLongExtra("EXTRA_CPQ_QUIZ_ID", 0L))
        }
        if (!intent.getStringExtra("EXTRA_COMMUNITY_SHARE_URL").isNullOrEmpty()) {
            selectTab(TAB_COMMUNITY)
            val webIntent = Intent(this, CommonLineProgressWebViewActivity::class.java)
            webIntent.putExtra("EXTRA_TITLE", GarranixApp.string(R.string.s_common_community))
            webIntent.putExtra("EXTRA_URL", intent.getStringExtra("EXTRA_COMMUNITY_SHARE_URL"))
            startActivity(webIntent)
        }
        if (intent.hasExtra("EXTRA_CASHLOTTO_INVENTORY")) {
            val webIntent = Intent(this, CommonLineProgressWebViewActivity::class.java)
            webIntent.putExtra("EXTRA_HIDDEN_BAR", "true")
            webIntent.putExtra("EXTRA_TITLE", GarranixApp.string(R.string.s_lotto_title))
            if (intent.getStringExtra("EXTRA_CASHLOTTO_INVENTORY") == "win") {
                webIntent.putExtra("EXTRA_URL", GarranixUrlManager.mainHomeBaseUrl() + "/lotto/inventory?tab=3")
            } else {
                webIntent.putExtra("EXTRA_URL", GarranixUrlManager.mainHomeBaseUrl() + "/lotto/inventory?tab=2")
            }
            // Uses the same request code 7000 as onNewIntent, handled in onActivityResult.
            startActivityForResult(webIntent, 7000)
        }
        if (intent.hasExtra("EXTRA_CASHLOTTO_BROADCAST")) {
            val link = intent.getStringExtra("EXTRA_CASHLOTTO_BROADCAST")
            if (!link.isNullOrEmpty()) {
                (::deepLinkManager.isInitialized).ifTrue {
                    deepLinkManager.onDeepLink(link)
                }
            }
        }
        if (intent.hasExtra("EXTRA_HOSPITAL_EVENT_ALARM")) {
            val link = intent.getStringExtra("EXTRA_HOSPITAL_EVENT_ALARM")
            if (!link.isNullOrEmpty()) {
                (::deepLinkManager.isInitialized).ifTrue {
                    deepLinkManager.onDeepLink(link)
                }
            }
        }
        if (intent.hasExtra("EXTRA_LIVE_ALARM")) {
            val link = intent.getStringExtra("EXTRA_LIVE_ALARM")
            if (!link.isNullOrEmpty()) {
                (::deepLinkManager.isInitialized).ifTrue {
                    deepLinkManager.onDeepLink(link)
                }
            }
        }
        val pushDeepLink = intent.getStringExtra("deepLink")
        if (!pushDeepLink.isNullOrEmpty()) {
            CLog.d("mainActivity EXTRA_PUSH_DEEPLINK 1111 : $pushDeepLink")
            (::deepLinkManager.isInitialized).ifTrue {
                deepLinkManager.onDeepLink(pushDeepLink)
            }
        }
        handleDynamicLink()
    }

    /**
     * Runs only on API 23 and above, and at most once per activity instance. The dialog appears
     * only while the app is not ignoring battery optimizations.
     */
    private fun checkBatteryOptimization() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !isBatteryDialogShown) {
            isIgnoringBatteryOptimizations(this).ifFalse {
                isBatteryDialogShown = true
                showBatteryDialog()
            }
        }
    }

    /**
     * With FLAG_NO_CREATE, getBroadcast returns null instead of creating a PendingIntent when no
     * match exists, so the alarm is scheduled only when none is registered. A match needs the same
     * request code, action and receiver component. The check runs only when
     * PREF_GOOGLE_FIT_IS_LOGIN is true.
     */
    private fun setLottoAlarmIfLoggedIn() {
        val isGoogle = PrefUtils.get("PREF_GOOGLE_FIT_IS_LOGIN", false)
        if (isGoogle) {
            val alarmIntent = Intent(this, CashLottoAlarmReceiver::class.java)
            alarmIntent.action = "garranix.intent.action.LOTTO_CHECK"
            val pendingIntent = PendingIntent.getBroadcast(
                this,
                1499528614,
                alarmIntent,
                getPendingIntentFlag(PendingIntent.FLAG_NO_CREATE)
            )
            val isForegroundAlarmStarted = pendingIntent != null
            // 로또 알람이 설정되어 있지 않다면 설정
            if (!isForegroundAlarmStarted) {
                Utils.setLottoAlarm(this)
            }
        }
    }

    private fun setupToolbar() {
        // set style
        Utils.setStatusBarColor(this, R.color.c_ffd200)

        // toolbar
        val binding = binding.baseToolbar
        binding.tvToolbarServerState.text = viewModel.serverState()
        binding.tvDpoint.text = Utils.numberComma(PrefUtils.get("PREF_USER_POINT", 0))
        // Both balance chips open the same point-history page and differ only in the tab argument.
        binding.clToolbarDpointContainer.setOnClickListener { openPointHistory("dpoint") }
        binding.clToolbarMedicashContainer.setOnClickListener { openPointHistory("medicash") }

        binding.ivToolbarHoneyTip.setOnClickListener {
            onHoneyTipClick()
        }

        binding.ivToolbarRight.setOnClickListener {
            onToolbarRightClick()
        }
    }

    private fun onToolbarRightClick() {
        // On the shopping tab this opens the coupon page in a web view; on other tabs it goes
        // through the camera permission check.
        if (binding.bnvMain.selectedItemId == R.id.navShopping) {
            val intent = Intent(this, GarranixWebViewActivity::class.java)
            intent.putExtra("EXTRA_URL", GarranixUrlManager.getGarranixCouponPageUrl())
            intent.putExtra("EXTRA_HIDDEN_BAR", "true")
            startActivity(intent)
        } else {
            GarranixApp.fireBaseEvent("상단바_인증샷_클릭_AOS")
            checkCameraPermission()
        }
    }

    /**
     * Both CAMERA and READ_EXTERNAL_STORAGE must be granted to open the camera screen. When
     * neither permission calls for a rationale (on the first request, or after the user chose not
     * to be asked again), the system prompt is requested with code 1. If either does, the settings
     * dialog is shown instead.
     */
    private fun checkCameraPermission() {
        val cameraPermission = Manifest.permission.CAMERA
        val storagePermission = Manifest.permission.READ_EXTERNAL_STORAGE
        val cameraCheck = ContextCompat.checkSelfPermission(this, cameraPermission)
        val storageCheck = ContextCompat.checkSelfPermission(this, storagePermission)

        if (cameraCheck == PackageManager.PERMISSION_GRANTED && storageCheck == PackageManager.PERMISSION_GRANTED ) {
            openTimeStamp()
        } else {
            val accessPermission = !ActivityCompat.shouldShowRequestPermissionRationale(this, cameraPermission) && !ActivityCompat.shouldShowRequestPermissionRationale(this, storagePermission)
            if (accessPermission) ActivityCompat.requestPermissions(this, arrayOf(cameraPermission, storagePermission), 1)
            else showPermissionSettingDialog()
        }
    }

    /**
     * Only the right-hand button acts: it opens this app's system details page through a package:
     * URI. Cancel just closes the dialog. The message text depends on the API level.
     */
    private fun showPermissionSettingDialog() {
        val listener =
            object : CommonAlertDialog.OnCommonAlertDialogListener {
                override fun onButtonClick(right: Boolean, type: Int) {
                    if (right) {
                        Intent()
                            .apply {
                                action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                                data = Uri.parse("package:" + this@MainV2Activity.packageName)
                            }
                            .run {
                                startActivity(this)
                            }
                    }
                }
            }

        // 33 이상부터 수정된 권한 요청 문구를 사용
        val contentsId =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                R.string.s_timestamp_request33_permission_desc
            } else {
                R.string.s_timestamp_request_permission_desc
            }

        Utils.showAlertTwoButtonDialog(
            supportFragmentManager,
            listener,
            R.string.s_common_request_permission_title,
            contentsId,
            R.string.s_common_cancel,
            R.string.s_common_setting,
            -1,
        )
    }

    /**
     * Opens TimeStampActivity at start tab position 0. It is reached from the toolbar button, or
     * from onRequestPermissionsResult when the camera grant arrives.
     */
    private fun openTimeStamp() {
        GarranixApp.fireBaseEvent("홈_인증샷_클릭_AOS")
        val intent = Intent(this, TimeStampActivity::class.java)
        intent.putExtra("EXTRA_START_TAP_POSITION", 0)
        startActivity(intent)
    }

    /**
     * 꿀팁 화면 이동
     */
    private fun onHoneyTipClick() {
        GarranixApp.fireBaseEvent("돈버는꿀팁_클릭_AOS")
        // hideHoneyTipTooltip also stores today's date before the tips screen opens.
        hideHoneyTipTooltip()
        val intent = Intent(this, HoneyTipActivity::class.java)
        startActivity(intent)
    }

    private fun openPointHistory(tab: String) {
        val intent = Intent(this, GarranixWebViewActivity::class.java)
        intent.putExtra("EXTRA_TYPE", "pointHistory")
        // The URL and the page title both come from the current medicash state, read synchronously
        // from medicash.value. tab is "dpoint" or "medicash".
        val url = GarranixUrlManager.getPointHistoryUrl(viewModel.medicash.value.canShowMedicash, tab)

        intent.putExtra("EXTRA_URL", url)
        intent.putExtra("EXTRA_TITLE", viewModel.medicash.value.pointPageTitle)
        startActivity(intent)
    }

    fun showLottoDialog() {
        val newFragment = LottoIssueDialog()
        (!newFragment.isAdded && !newFragment.isVisible).ifTrue {
        }
        newFragment.show(supportFragmentManager, "lotto_issue_dialog")
    }

    /**
     * Saves today's date as yyyyMMdd under PREF_HOME_HONEY_TIP_TOOLTIP_IS_CLICKED_DAY and hides
     * the tooltip. The toolbar honey-tip button and the tooltip's close icon both call it.
     */
    private fun hideHoneyTipTooltip() {
        PrefUtils.set("PREF_HOME_HONEY_TIP_TOOLTIP_IS_CLICKED_DAY", DateTime().toString("yyyyMMdd"))
        binding.clHoneyTipTooltipContainer.gone()
    }

    private fun setupBottomNav() {
        binding.bnvMain.background = null
        // The blank middle item (menu index 2) only reserves room for the lotto button. Items map to
        // pages by id, so the menu's indices need not match the tab constants.
        binding.bnvMain.menu.getItem(2).isEnabled = false
        setupBottomNavListener()
    }

    private fun setupBottomNavListener() {
        // Maps menu ids to page indices and logs one analytics event per call. Returning true
        // marks the item selected; unknown ids return false and leave the selection unchanged.
        binding.bnvMain.setOnNavigationItemSelectedListener { item ->
            when (item.itemId) {
                R.id.navHome -> {
                    GarranixApp.fireBaseEvent("하단탭_홈_클릭_AOS")
                    selectTab(TAB_HOME)
                }
                R.id.navCommunity -> {
                    GarranixApp.fireBaseEvent("하단탭_커뮤니티_클릭_AOS")
                    selectTab(TAB_COMMUNITY)
                }
                R.id.navShopping -> {
                    GarranixApp.fireBaseEvent("하단탭_쇼핑_클릭_AOS")
                    selectTab(TAB_SHOPPING)
                }
                R.id.navSetting -> {
                    GarranixApp.fireBaseEvent("하단탭_설정_클릭_AOS")
                    selectTab(TAB_SETTING)
                }
                else -> return@setOnNavigationItemSelectedListener false
            }
            return@setOnNavigationItemSelectedListener true
        }
    }

    private fun selectTab(index: Int) {
        // Changes the page; pagerCallback then reacts by updating the bottom bar and toolbar.
        binding.vpMainContainer.currentItem = index
    }

    private fun moveCommunityWithUrl(url: String) {
        // The page switches first, and the URL reaches the view model 200 ms later. Its caller in
        // subscribeEventBus shows the community loading state beforehand.
        launch(coroutineContext) {
            binding.vpMainContainer.currentItem = TAB_COMMUNITY
            delay(200L)
            viewModel.sendCommunityBestUrl(url)
        }
    }

    private fun hideMainToolbar() {
        binding.baseToolbar.gMainToolbar.gone()
        binding.baseToolbar.clToolbarMedicashContainer.gone()
    }

    private fun showMainToolbar() {
        binding.baseToolbar.gMainToolbar.visible()
        // The chip returns only when medicash may be shown, using the same rule as
        // MedicashCollectionLauncher.
        if (viewModel.medicash.value.canShowMedicash) {
            binding.baseToolbar.clToolbarMedicashContainer.visible()
        } else {
            binding.baseToolbar.clToolbarMedicashContainer.gone()
        }
    }

    /**
     * An offscreenPageLimit of -1 is ViewPager2's default-limit value. isUserInputEnabled = false
     * turns off swiping, so pages change only programmatically. pagerCallback is registered here
     * and unregistered in onDestroy.
     */
    private fun setupViewPager() {
        val binding = binding
        binding.vpMainContainer.apply {
            offscreenPageLimit = -1
            isUserInputEnabled = false
            pagerAdapter = MainPagerAdapter(supportFragmentManager, lifecycle)
            adapter = pagerAdapter
            registerOnPageChangeCallback(pagerCallback)
        }
    }

    /**
     * A null res hides both the icon and the label. With a res but no word, the label becomes
     * visible but keeps its previous text.
     */
    private fun setToolbarRightIcon(res: Int?, word: Int? = null) {
        val ivToolbarRight = binding.baseToolbar.ivToolbarRight
        val tvToolbarRight = binding.baseToolbar.tvToolbarRight
        if (res == null) {
            ivToolbarRight.gone()
            tvToolbarRight.gone()
        } else {
            ivToolbarRight.visible()
            ivToolbarRight.setImageResource(res)
            tvToolbarRight.visible()
            word?.let { tvToolbarRight.text = GarranixApp.string(it) }
        }
    }

    /**
     * A hardware step detector is used when the device reports the feature; otherwise the
     * accelerometer is used, and StepCountManager gets the offset and scale set here. Both cases
     * register at SENSOR_DELAY_FASTEST. getDefaultSensor can return null, which leaves stepSensor
     * null.
     */
    private fun setupStepSensor() {
        sensorManager = getSystemService(SENSOR_SERVICE) as SensorManager
        hasStepDetector = packageManager?.hasSystemFeature(PackageManager.FEATURE_SENSOR_STEP_DETECTOR) == true
        sensorManager.run {
            if (hasStepDetector) {
                stepSensor = getDefaultSensor(Sensor.TYPE_STEP_DETECTOR)
                registerListener(this@MainV2Activity, stepSensor, SensorManager.SENSOR_DELAY_FASTEST)
            } else {
                stepSensor = getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
                registerListener(this@MainV2Activity, stepSensor, SensorManager.SENSOR_DELAY_FASTEST)
                stepCountManager.setYOffset(240.0f)
                stepCountManager.setScale(480)
            }
        }
    }

    /**
     * Events arrive on the main thread, and the subscription follows this activity's lifecycle
     * through subscribeOnLifecycle. Only GarranixEventData is handled: its event string picks the
     * action, and unknown events are ignored. Each health event hands a String payload to
     * deepLinkManager, and is skipped when the payload is not a String or the manager is not yet
     * created.
     */
    private fun subscribeEventBus() {
        GarranixEventBus.garranixBus
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOnLifecycle(this@MainV2Activity) { data ->
                when (data) {
                    is GarranixEventData -> {
                        when (data.event) {
                            "EVENT_GO_HOME_TAB" -> {
                                selectTab(TAB_HOME)
                            }
                            "EVENT_REFRESH_POINT" -> {
                                binding.baseToolbar.tvDpoint.text = Utils.numberComma(PrefUtils.get("PREF_USER_POINT", 0))
                            }
                            "EVENT_LOTTO_TUTORIAL_FINISH" -> {
                                binding.clHoneyTipTooltipContainer.visibility =
                                    viewModel.checkHoneyTipTooltipVisibility(0)
                            }
                            // 커뮤니티 탭으로 이동 후 url 전달
                            "EVENT_MOVE_COMMUNITY_WITH_URL" -> {
                                // Non-String payloads are ignored. The loading state is shown
                                // before the tab switch starts.
                                val url = data.data as? String
                                if (url != null) {
                                    viewModel.showCommunityTabLoading()
                                    moveCommunityWithUrl(url)
                                }
                            }
                            "EVENT_MAIN_TAB_MOVE" -> {
                                // This payload must be an Int; any other type throws
                                // ClassCastException.
                                val tabInt = data.data as Int
                                selectTab(tabInt)
                            }
                            // 스퀘어 로그
                            "EVENT_SQUARE_BANNER_LOG" -> {
                                val log = data.data as? String
                                if (log != null) {
                                    appendTesterLog(log)
                                }
                            }
                            "EVENT_HEALTH_MEDICAL_CHECKUP_INFO" -> {
                                (::deepLinkManager.isInitialized).ifTrue {
                                    (data.data as? String)?.let { link -> deepLinkManager.onDeepLink(link) }
                                }
                            }
                            "EVENT_HEALTH_INSURANCE_CALIM_RECENT_HOSPITAL" -> {
                                (::deepLinkManager.isInitialized).ifTrue {
                                    (data.data as? String)?.let { link -> deepLinkManager.onDeepLink(link) }
                                }
                            }
                            "EVENT_HEALTH_INSURANCE_CALIM_TOTAL" -> {
                                (::deepLinkManager.isInitialized).ifTrue {
                                    (data.data as? String)?.let { link -> deepLinkManager.onDeepLink(link) }
                                }
                            }
                            "EVENT_HEALTH_INSURANCE_SCRAPPING_FINISH" -> {
                                (::deepLinkManager.isInitialized).ifTrue {
                                    (data.data as? String)?.let { link -> deepLinkManager.onDeepLink(link) }
                                }
                            }
                            // 건강데이터 재호출 요청
                            "EVENT_REQUEST_HEALTH_DATA" -> {
                                healthViewModel.initCategoryList()
                                healthViewModel.initConnectInfoList()
                            }
                            "EVENT_HEALTH_MEDICINE_SCRAPPING_FINISH" -> {
                                (::deepLinkManager.isInitialized).ifTrue {
                                    (data.data as? String)?.let { link -> deepLinkManager.onDeepLink(link) }
                                }
                            }
                            else -> { }
                        }
                    }
                }
            }
    }

    /**
     * Every non-OK result ends here. Only 9009, the Google Fit permission request from
     * loginResultLauncher, falls back to the battery prompt and the foreground service. OK results
     * are routed by request code: 3000 shows Shopping, 6000 moves to the tab in
     * EXTRA_MAIN_TAB_MOVE (Home by default), 7000 refreshes points and the lotto banner, and 9009
     * subscribes to Fit.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 구글 로그인 실패, 권한 체크 실패시 배터리 권한만 받게
        if (resultCode != RESULT_OK) {
            if (requestCode == 9009) {
                checkBatteryOptimization()
                startForegroundService()
            }
            return
        }
        when (requestCode) {
            3000 -> {
                selectTab(TAB_SHOPPING)
            }
            6000 -> {
                if (data != null) {
                    selectTab(data.getIntExtra("EXTRA_MAIN_TAB_MOVE", TAB_HOME))
                }
            }
            7000 -> {
                commonViewModel.getUserCurrentPoint()
                GarranixEventBus.sendEvent(GarranixEventData("EVENT_LOTTO_BANNER_REFRESH", Unit))
            }
            9009 -> {
                viewModel.googleFitSubscribe(this@MainV2Activity)
            }
        }
    }

    /**
     * Cancels activityJob and releases the ad SDK, then unregisters the page callback. The sensor
     * listener is unregistered only when a sensor was found and sensorManager was set, since
     * reading an unset lateinit would throw.
     */
    override fun onDestroy() {
        super.onDestroy()
        activityJob.cancel()
        AdPopcornSSP.destroy()

        if (binding != null) {
            binding.vpMainContainer.unregisterOnPageChangeCallback(pagerCallback)
        }
        val sensor = stepSensor
        if (sensor != null) {
            (::sensorManager.isInitialized).ifTrue {
                sensorManager.unregisterListener(this, sensor)
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        // Only grantResults[0] is read. For code 1 that is the camera entry, because
        // checkCameraPermission requests camera first. For REQUEST_MUST_PERMISSIONS (3), a denial
        // opens the Google Fit login.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            REQUEST_MUST_PERMISSIONS -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                    onLaunchGoogleFitActivity()
                }
            }
            1 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    openTimeStamp()
                else showPermissionSettingDialog()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // 권한 체크
        if (!PermissionUtils.isGrantedPermissions(*PermissionUtils.requiredPermissions) && PermissionUtils.requiredPermissions.size.isNotZero())
            // The denied dialog appears only when the required list is non-empty and not fully
            // granted.
            showPermissionDeniedDialog()
        if (::sensorManager.isInitialized) {
            // The sensor listener is registered again on every resume.
            sensorManager.registerListener(this, stepSensor, SensorManager.SENSOR_DELAY_FASTEST)
        }
        // 구글피트 연동이 되어있다면
        val account = GoogleSignIn.getLastSignedInAccount(this)
        // Fit data is read only when the signed-in account holds the fitOptions permissions. On
        // Android 10 and above, a denied ACTIVITY_RECOGNITION (-1 is PERMISSION_DENIED) sends a
        // not-connected event instead of reading.
        if (GoogleSignIn.hasPermissions(account, fitOptions) == true) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.ACTIVITY_RECOGNITION
                    ) == -1
                ) {
                    GarranixEventBus.sendEvent("EVENT_GOOGLE_FIT_NOT_CONNECT")
                } else {
                    viewModel.readFitData(this)
                }
            } else {
                viewModel.readFitData(this)
            }
        }
        binding.baseToolbar.tvDpoint.text = Utils.numberComma(PrefUtils.get("PREF_USER_POINT", 0))

        handleDynamicLink() // 다이나믹 링크 핸들링
        // The tester flag is re-checked on each resume, so the log panel appears if tester mode
        // was switched on while the activity was away.
        setupTesterLogView()
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        // Refreshes the medicash amount in a coroutine each time the fragments resume.
        launch {
            viewModel.fetchMedicashAmount()
        }
    }

    /**
     * 센서 리스너 걸음 수 업데이트
     */
    override fun onSensorChanged(sensorEvent: SensorEvent?) {
        // Events that yield zero steps are dropped before any state changes. Otherwise the
        // increment is added to stepCount and pushed to the view model, and the badge is
        // recomputed from the stored coupon count (0 when unset). The new total is saved for
        // today. On a date change, the stored date moves to today and both the stored count and
        // stepCount restart at 0, after the old total has already gone to the view model.
        if (sensorEvent != null) {
            if (stepCountManager.getStepCount(sensorEvent, hasStepDetector) == 0) return
            stepCount += stepCountManager.getStepCount(sensorEvent, hasStepDetector)
            viewModel.settingSteps(stepCount)

            val todayCoupons: Int = PrefUtils.get(
                "PREF_LOTTO_TODAY_COUPONS",
                0
            )
            setLottoCountBadge(todayCoupons)

            val localCountingDate = PrefUtils.get("PREF_LOCAL_COUNTING_WALK_DATETIME", "")
            val todayDate = DateTime()
            val todayDateToString = todayDate.toString("yyyyMMdd")

            // 오늘 날짜면 로컬 걸음수 저장, 아니면 날짜와 걸음수 초기화
            if (!localCountingDate.isEmpty() && localCountingDate == todayDateToString)
            {
                PrefUtils.set("PREF_LOCAL_COUNTING_WALK_COUNT", stepCount)
            }
            else
            {
                PrefUtils.set("PREF_LOCAL_COUNTING_WALK_DATETIME", DateTime().toString("yyyyMMdd"))
                PrefUtils.set("PREF_LOCAL_COUNTING_WALK_COUNT", 0)
                stepCount = 0
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    /**
     * Each call replaces noticeDialog with a new NoticeDialog. Confirming a notice removes it from
     * startNoticeList and records it: "not today" stores the id through insertNoticeNotShowId;
     * otherwise an end date stores the id and date through insertNoticeOrderId; with neither,
     * nothing is stored.
     */
    private fun showNoticeDialog(list: List<Notice>) {
        noticeDialog = NoticeDialog(this)
        noticeDialog?.setOnNoticeListener(object : NoticeDialog.OnNoticeListener {
            override fun onNoticeConfirm(id: String, endDate: String?, isNotShowToday: Boolean) {
                startNoticeList = startNoticeList?.filter { it.id != id }
                if (isNotShowToday) commonViewModel.insertNoticeNotShowId(id)
                else if (endDate != null) commonViewModel.insertNoticeOrderId(id, endDate)
            }

            override fun sendClickLog(id: String) {
                val list = arrayListOf(id)
                commonViewModel.sendNoticeLog(NoticeLog(list, "click"))
            }

            override fun sendNoticeLog(id: String, value: String) {
                val list = arrayListOf(id)
                commonViewModel.sendNoticeLog(NoticeLog(list, value))
            }

            override fun onAppFinish() {
                finishActivity()
            }

            override fun showNoticeComplete() {
            }
        })
        launch(coroutineContext) {
            val dialog = withContext(Dispatchers.Main) {
                noticeDialog?.apply { setNoticeList(list) }
            }
            // The reward check runs after this delay, so a popup added within the 100 ms still
            // keeps this dialog hidden.
            delay(100)
            if (!isRewardDialogShown(this@MainV2Activity.supportFragmentManager)) {
                dialog?.show()
            }
        }
    }

    private fun showAppLockDialog() {
        // The dialog appears only when a password is stored and PREF_APP_LOCK_DIALOG_SHOW is true
        // or unset.
        if (PrefUtils.get("PREF_USER_PASSWORD", "").isEmpty()) return
        val isShow = PrefUtils.get("PREF_APP_LOCK_DIALOG_SHOW", true)
        if (isShow) {
            val dialog = AppLockSettingDialog()
            dialog.show(supportFragmentManager, "app_lock_setting_dialog")
        }
    }

    /**
     * Confirming with "not today" appends the id and a comma to
     * PREF_MAIN_NOTICE_DIALOG_NOT_AGAIN_LIST, so ids 12 then 7 give "12,7,". Each completed notice
     * raises noticeCompleteCount. The list and the not-again ids are loaded on the main thread,
     * and the dialog is shown 100 ms later unless a reward popup is attached.
     */
    private fun showMainNoticeDialog(list: List<Notice>) {

        mainNoticeDialog = MainNoticeDialog(this)
        mainNoticeDialog?.let { dialog ->
            dialog.setOnNoticeListener(object : MainNoticeDialog.OnNoticeListener {
                override fun onNoticeConfirm(
                    id: String,
                    isNotShowToday: Boolean,
                ) {
                    mainNoticeList = mainNoticeList?.filter { it.id != id }
                    if (isNotShowToday) {
                        val idsStr = PrefUtils.get("PREF_MAIN_NOTICE_DIALOG_NOT_AGAIN_LIST", "")
                        PrefUtils.setCommit("PREF_MAIN_NOTICE_DIALOG_NOT_AGAIN_LIST", "${idsStr}${id},")
                    }
                }

                override fun sendClickLog(id: String) {
                    commonViewModel.sendNoticeLog(NoticeLog(arrayListOf(id), "click"))
                }

                override fun sendNoticeLog(id: String, value: String) {
                    commonViewModel.sendNoticeLog(NoticeLog(arrayListOf(id), value))
                }

                override fun onAppFinish() {
                    finishActivity()
                }

                override fun showNoticeComplete() {
                    noticeCompleteCount++
                }
            })
        }
        launch(coroutineContext) {
            val dialog = withContext(Dispatchers.Main) {
                mainNoticeDialog?.apply { setNoticeList(list); initNotAgainList() }
            }
            delay(100)
            if (!isRewardDialogShown(this@MainV2Activity.supportFragmentManager) && dialog != null) {
                dialog.show()
            }
        }
    }

    private fun openCashReview(eventDetailUrl: String?) {
        // eventDetailUrl may be null; the activity gets it together with the base cash-review URL.
        val intent = Intent(this, CashReviewWebViewActivity::class.java)
        intent.putExtra("EXTRA_URL", GarranixUrlManager.cashReviewUrl())
        intent.putExtra("EXTRA_CASH_REVIEW_EVENT_DETAIL_PAGE", eventDetailUrl)
        startActivity(intent)
    }

    /**
     * Without a quizId, the list opens with no quiz extra. FLAG_ACTIVITY_CLEAR_TOP brings an
     * existing CpqQuizListActivity in the task forward and finishes the activities above it.
     */
    private fun openCpqQuiz(quizId: Long? = null) {
        val intent = Intent(this, CpqQuizListActivity::class.java)
        if (quizId != null) {
            intent.putExtra("EXTRA_CPQ_QUIZ_ID", quizId)
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }

    /**
     * Nothing happens unless lottoBadgeCount is above zero. MediaPlayer.create returns null when
     * it fails, and then only the sound is skipped; a created player releases itself when playback
     * completes. The single-apply request is sent only when permissionResultLauncherHolder is
     * non-empty.
     */
    private fun playLottoAnimation() {
        if (lottoBadgeCount > 0) {
            Utils.playVibrator()
            val volume = Utils.getVolume(this)
            val player = MediaPlayer.create(this, R.raw.lotto_machine_sound)
            if (player != null) {
                player.setVolume(volume, volume)
                player.setOnCompletionListener { it.release() }
                player.start()
            }
            val lottoView = binding.lavLottoLottie
            lottoView.visible()
            lottoView.playAnimation()
            val tooltip = binding.clMainLottoTooltip
            if (tooltip.visibility == View.VISIBLE) {
                tooltip.gone()
            }
            if (permissionResultLauncherHolder.isNotEmpty()) {
                viewModel.postApplySingle(stepCount, permissionResultLauncherHolder)
            }
        }
    }

    /**
     * The panel is shown only when tester mode is on and the panel is gone, so the tap listener is
     * attached once per showing. clickCount is kept across showings: the sixth tap resets it,
     * hides the panel and turns tester mode off.
     */
    private fun setupTesterLogView() {
        binding.apply {
            if (PrefUtils.get("PREF_GARRANIX_TESTER", false) == true) {
                if (svLog.isGone) {
                    svLog.visible()
                    with(logTextView) {
                        setOnClickListener {
                            clickCount += 1
                            if (clickCount > 5) {
                                clickCount = 0
                                svLog.gone()
                                PrefUtils.set("PREF_GARRANIX_TESTER", false)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun showRewardPopup(afterReward: () -> Unit) {
        // For new users only, this hides the lotto animation and shows the signup reward page as a
        // TAG_REWARD popup. afterReward runs from the dismiss callback set in createRewardPopup.
        if (PrefUtils.get("PREF_USER_ISNEW", false) == false) return
        binding.lavLottoLottie.invisible()
        val fragment = createRewardPopup(GarranixUrlManager.mainHomeBaseUrl() + "/reward?type=signup", afterReward)
        fragment.show(supportFragmentManager, "TAG_REWARD")
        rewardPopupDialog = fragment
    }

    /**
     * For new users only. Dismissing the tutorial runs setupGoogleFit, the last step of the
     * new-user chain that starts in initObserver.
     */
    fun showTutorialIfNeeded() {
        if (PrefUtils.get("PREF_USER_ISNEW", false) == false) return
        binding.lavLottoLottie.invisible()
        val fragment = TutorialDialogFragment()
        fragment.setDismissListener {
            setupGoogleFit()
        }
        fragment.show(supportFragmentManager, "tutorial")
    }

    /**
     * Every popup built here clears rewardPopupDialog when dismissed and then runs afterReward, so
     * onNewIntent sees null once no popup is open.
     */
    private fun createRewardPopup(url: String, afterReward: () -> Unit) =
        RewardPopupDialogFragment.newtInstance(url).apply {
            onDismissed {
                rewardPopupDialog = null
                afterReward()
            }
        }

    /**
     * Starts the foreground service and the foreground alarm together. Callers include the
     * login-cancel path, the failed 9009 result, and requestStartForeground emissions.
     */
    fun startForegroundService() {
        CLog.e("FOREGROUND_SERVICE", "startActivityToService")
        startGarranixForeground()
        startForegroundAlarm()
    }

    /**
     * The alarm helper is created on first use, and start is called on every call.
     */
    private fun startForegroundAlarm() {
        if (foregroundAlarmUtil == null) {
            foregroundAlarmUtil = ForegroundAlarmUtil(this)
        }
        foregroundAlarmUtil?.start()
    }

    private fun setCrashlyticsUserId() {
        FirebaseCrashlytics.getInstance().run {
            // The stored user code becomes the Crashlytics user id.
            setUserId(PrefUtils.get("PREF_USER_CODE", ""))
        }
    }

    /**
     * A two-button, non-cancelable dialog, built once and reused. It is shown with a null tag, and
     * only while not already added. MainV2ActivityShowPermissionDeniedListener handles its
     * buttons.
     */
    private fun showPermissionDeniedDialog() {
        if (permissionDeniedDialog == null) {
            val fragment = CommonImageAlertDialogFragment.newInstance(
                bundleOf(
                    "ARG_COMMON_ICON_TITLE" to R.string.s_must_permission_title,
                    "ARG_COMMON_ICON_DESCRIPTION" to R.string.s_must_permission_desc,
                    "ARG_COMMON_ICON_IMAGE" to R.drawable.img_dpointbox,
                    "ARG_COMMON_ALERT_TYPE" to 2,
                    "ARG_COMMON_TWO_BUTTON_CANCEL_TEXT" to R.string.s_common_cancel,
                    "ARG_COMMON_TWO_BUTTON_CONFIRM_TEXT" to R.string.s_common_setting,
                    "ARG_DIALOG_NOT_CANCELABLE" to true,
                )
            )
            fragment.setListener(MainV2ActivityShowPermissionDeniedListener(fragment, this))
            permissionDeniedDialog = fragment
        }
        permissionDeniedDialog?.let { dialog ->
            dialog.isAdded.ifFalse {
                permissionDeniedDialog?.showAllowingStateLoss(
                    supportFragmentManager, null
                )
            }
        }
    }

    /**
     * REQUEST_MUST_PERMISSIONS is the request code checked in onRequestPermissionsResult. The TAB
     * constants are page positions in vpMainContainer, used by selectTab and pagerCallback.
     */
    companion object {
        // 필수 권한 요청 코드
        const val REQUEST_MUST_PERMISSIONS = 3

        // 탭 인덱스
        const val TAB_HOME = 0
        const val TAB_COMMUNITY = 1
        const val TAB_SHOPPING = 2
        const val TAB_SETTING = 3
    }
}
