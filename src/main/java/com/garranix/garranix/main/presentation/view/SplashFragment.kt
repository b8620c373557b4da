/*
 * Runs the splash screen, which gates app start-up. On view creation it sets up the ad SDK,
 * registers an update-check observer and a splash-state collector, and then checks the device for
 * root, a secure folder and an emulator. A failed check shows a one-button alert that kills the
 * process. A clean device runs the start-up tasks and asks SplashViewModel for the version, whose
 * answer on isUpdateCheck leads either to an update popup or to checkLogin. checkLogin checks the
 * stored token with the server, and handleAppPush then routes by the stored login status, copying
 * push extras into the next activity's intent; animation-end flags sent to the view model drive
 * the splash events collected here.
 */
package com.garranix.garranix.main.presentation.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.garranix.garranix.R
import com.garranix.garranix.api.GarranixUrlManager
import com.garranix.garranix.api.model.UserResult
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.app.GarranixConstants
import com.garranix.garranix.base.BaseControlTower
import com.garranix.garranix.databinding.FragmentSplashBinding
import com.garranix.garranix.dialog.CommonAlertDialog
import com.garranix.garranix.dialog.UpdateAlertDialogV2
import com.garranix.garranix.main.presentation.vm.SplashViewModel
import com.garranix.garranix.repo.UserRepo
import com.garranix.garranix.ui.CommonViewModel
import com.garranix.garranix.ui.login.FingerprintActivity
import com.garranix.garranix.ui.login.LoginActivity
import com.garranix.garranix.ui.login.PasswordActivity
import com.garranix.garranix.ui.login.PermissionActivity
import com.garranix.garranix.ui.login.TOSActivity
import com.garranix.garranix.utils.AppsFlyerManager
import com.garranix.garranix.utils.CLog
import com.garranix.garranix.utils.EmulatorDetector
import com.garranix.garranix.utils.PermissionUtils
import com.garranix.garranix.utils.PrefUtils
import com.garranix.garranix.utils.TokenUtil
import com.garranix.garranix.utils.Utils
import com.garranix.garranix.utils.extensions.ifTrue
import com.garranix.garranix.v2.view.recommend.RecommendActivity
import com.garranix.garranix.v2.vm.MainViewModel
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.nasmedia.admixer.common.AdMixer
import com.nasmedia.admixer.common.AdMixerLog
import com.brilalio.core.util.secure.Secure
import com.scottyab.rootbeer.RootBeer
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.system.exitProcess
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.joda.time.DateTime
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@AndroidEntryPoint(Fragment::class)
class SplashFragment : Hilt_SplashFragment() {

    /**
     * Process-wide flag shared by every instance. isFirstLoad reads and clears it atomically, so
     * after setFirstLoad(true) the first call returns true and later calls return false until it
     * is set again.
     */
    companion object {
        // 앱 실행 중에 최초로 열리는 화면인지 확인 용 필드
        private val firstLoad = AtomicBoolean(true)

        // 최초로 열리는 화면인지 확인
        fun isFirstLoad(): Boolean = firstLoad.getAndSet(false)

        // 최초로 열리는 화면 초기화
        fun setFirstLoad(value: Boolean) {
            firstLoad.set(value)
        }
    }

    /**
     * Non-null only between onCreateView and onDestroyView; requireBinding throws outside that
     * window, so asynchronous callbacks use binding? instead.
     */
    private var binding: FragmentSplashBinding? = null
    private val requireBinding: FragmentSplashBinding
        get() = binding!!
    /**
     * Holds the advertising-id subscription from requestAdId; it is disposed in onDestroy, not
     * when the view is destroyed.
     */
    private var disposable: Disposable? = null

    /**
     * These two view models are scoped to the activity, so their state is shared with the activity
     * and outlives this view; commonViewModel belongs to the fragment alone.
     */
    private val splashViewModel: SplashViewModel by activityViewModels()
    private val commonViewModel: CommonViewModel by viewModels()
    private val mainViewModel: MainViewModel by activityViewModels()

    /**
     * Attached to the security-check coroutine, so an exception there reaches this handler instead
     * of the default one, and the rest of that coroutine's start-up chain does not run.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentSplashBinding.inflate(inflater, container, false)
        // Re-arms the shared flag on every view creation, so the next isFirstLoad call returns
        // true.
        setFirstLoad(true)
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Utils.setStatusBarColor(requireActivity(), R.color.c_ffffff)
        initAdMixer()
        // The update observer and the state collector are registered before the security check,
        // because the check's success path calls getVersion, whose result arrives through
        // isUpdateCheck.
        observeUpdateCheck()
        collectSplashState()
        requireContext().run {
            checkDeviceSecurity(this)
        }
        // These two requests are started whatever the security check decides, and they run
        // alongside it.
        splashViewModel.requestHospitalPointInfo()
        splashViewModel.getHospitalReviewCount()
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
    }

    private fun initAdMixer() {
        // The two unit-id strings are passed to AdMixer as its test-device list.
        val testDeviceIds = arrayListOf(
            getString(R.string.s_admixer_native_unit_id),
            getString(R.string.s_admixer_native_test_unit_id)
        )
        AdMixerLog.setLogLevel(AdMixerLog.LogLevel.VERBOSE)
        AdMixer.getInstance()
            .initialize(
                this.requireContext(),
                getString(R.string.s_admixer_native_media_id),
                testDeviceIds
            )
    }

    /**
     * Runs EmulatorTimeoutCheck on the IO dispatcher. Any Exception it throws is turned into
     * false, so the device is then treated as not an emulator.
     */
    private suspend fun isEmulator(detector: EmulatorDetector): Boolean {
        return try {
            withContext(Dispatchers.IO) {
                EmulatorTimeoutCheck(detector).run()
            }
        } catch (e: Exception) {
            false
        }
    }

    private fun checkDeviceSecurity(context: Context) {
        // The checks run in a fixed order: root first, then secure folder, both synchronously, and
        // the emulator check only if both pass. Only a device that passes all three continues
        // start-up.
        val rootChecker = RootBeer(context)
        // The pair is split into a flag that chooses the alert and an Int passed on for the
        // alert's message.
        val (secureFolder, appRunningScureFolder) = Secure.isRunSecureFolder(context, requireContext().packageName)
        val emulatorDetector = EmulatorDetector(context)

        when {
            rootChecker.isRooted -> showRootOrEmulatorAlert(1)
            secureFolder -> showRootOrEmulatorAlert(2, appRunningScureFolder)
            else -> {
                // Launched on Main so that the UI work after isEmulator's IO switch is back on the
                // main thread.
                lifecycleScope.launch(Dispatchers.Main + exceptionHandler) {
                    val isEmulator = isEmulator(emulatorDetector)
                    if (isEmulator) {
                        showRootOrEmulatorAlert(0, emulatorDetector.getErrorCode())
                    } else {
                        // Runs only on a clean device. getVersion goes last, because its result
                        // triggers the login flow through observeUpdateCheck.
                        logFirstOpen()
                        requestAdId()
                        fetchRemoteConfig()
                        handleShareIntent()
                        splashViewModel.getVersion()
                    }
                }
            }
        }
    }

    // issue: 0 = 에뮬레이터, 1 = 루팅, 2 = 보안 폴더
    private fun showRootOrEmulatorAlert(issue: Int, securityFolderId: Int = 0) {
        // Issue 0 formats the detector's error code into the message. Issue 2 puts the id after a
        // "3000" prefix, so id 5 becomes "30005". Every other value, including 1, uses the rooting
        // message.
        val message = when (issue) {
            0 -> {
                GarranixApp.string(R.string.s_common_emulator).format(securityFolderId.toString())
            }

            2 -> {
                GarranixApp.string(R.string.s_common_secure_folder).format("3000$securityFolderId")
            }

            else -> GarranixApp.string(R.string.s_common_rooting)
        }

        val messageBtn = R.string.s_common_ok
        // Whichever button is pressed, every activity in the task is finished and the process
        // exits with status 0, so start-up never goes on from here.
        Utils.showAlertOneButtonDialog(parentFragmentManager, object : CommonAlertDialog.OnCommonAlertDialogListener {
            override fun onButtonClick(right: Boolean, type: Int) {
                requireActivity().finishAffinity()
                System.runFinalization()
                exitProcess(0)
            }
        }, message, null, messageBtn, null)
    }

    private fun checkLogin() {
        // The token is read from preferences. An empty one means nobody is logged in, so
        // LoginActivity opens without any network call.
        val token = PrefUtils.preferences.getString("PREF_USER_TOKEN", "") as String
        if (token.isEmpty()) {
            val intent = Intent(requireActivity(), LoginActivity::class.java)
            startActivity(intent)
            return
        }
        TokenUtil.fetchToken(token)
        // Asynchronous call that checks the stored token with the server. Both callbacks launch
        // into lifecycleScope, so their UI work is cancelled if the fragment is destroyed first.
        UserRepo.instance.getUser(token).enqueue(object : Callback<UserResult> {
            override fun onResponse(call: Call<UserResult>, response: Response<UserResult>) {
                lifecycleScope.launch {
                    // Only a successful response with a body continues to routing; an error status
                    // or an empty body sends the user to LoginActivity.
                    if (response.isSuccessful && response.body() != null) {
                        handleAppPush()
                    } else {
                        startActivity(Intent(requireActivity(), LoginActivity::class.java))
                    }
                }
            }

            // A transport failure shows a non-cancelable dialog. Its message depends on whether a
            // network is available, and OK finishes every activity in the task.
            override fun onFailure(call: Call<UserResult>, t: Throwable) {
                val listener: () -> Unit = object : () -> Unit {
                    override fun invoke() {
                        requireActivity().finishAffinity()
                    }
                }

                lifecycleScope.launch {
                    val hasNetwork = GarranixApp.isEnabledNetwork()
                    val messageId =
                        if (hasNetwork) R.string.s_common_err_auth_error else R.string.s_common_err_network_auth_error
                    AlertDialog.Builder(requireContext()).setTitle("").setMessage(messageId)
                        .setPositiveButton(R.string.s_f_common_ok,
                            DialogInterface.OnClickListener { dialogInterface: DialogInterface?, i: Int ->
                                listener()
                            }).setCancelable(false).show()
                }
            }
        })
    }

    fun resetRouletteAlarm() {
        // Calls Utils.setRouletteAlarm with false only while the stored PREF_SET_ROULETTE_ALARM
        // flag is false or missing.
        if (!PrefUtils.preferences.getBoolean("PREF_SET_ROULETTE_ALARM", false)) {
            Utils.setRouletteAlarm(requireContext(), false)
        }
    }

    private fun handleShareIntent() {
        if (GarranixApp.isEnabledNetwork()) {
            // Only a VIEW intent whose data has a "board" query parameter sets a share URL. For
            // board=free and pid=12 the URL is the community base followed by
            // "free/12?new_window=true".
            if ("android.intent.action.VIEW" == requireActivity().intent.action) {
                val data = requireActivity().intent.data
                if (data != null && data.getQueryParameter("board") != null) {
                    mainViewModel.setCommunityShareUrl(
                        GarranixUrlManager.communityBaseUrl() + data.getQueryParameter("board") + "/" + data.getQueryParameter(
                            "pid"
                        ) + "?new_window=true"
                    )
                }
            }
        } else {
            // With no network only a toast is shown; the start-up steps after this one still run.
            Toast.makeText(context, R.string.s_common_err_internet, Toast.LENGTH_LONG).show()
        }
    }

    private fun observeUpdateCheck() {
        // Observed with the activity as lifecycle owner, so the observer lives as long as the
        // activity, not the view. Any value other than the two update strings, null included, goes
        // straight to checkLogin.
        splashViewModel.isUpdateCheck.observe(requireActivity()) { s: String? ->
            CLog.d("isUpdateCheck : $s")
            if ("APP_UPDATE_MUST" == s) {
                showAppUpdatePopup(true)
            } else if ("APP_UPDATE_SELECT" == s) {
                showAppUpdatePopup(false)
            } else {
                checkLogin()
            }
        }
    }

    private fun collectSplashState() {
        // Collects only while the view is at least STARTED and restarts the collection on each
        // start. binding? skips events that arrive without a view.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                splashViewModel.splashState.collect { state ->
                    binding?.apply {
                        when (state) {
                            is SplashUiEvent.MoveMainAnimation -> {
                                // The logo moves up by half the screen height: on a 2400 px screen
                                // that is 0 to -1200 px over 700 ms, while its elevation rises
                                // from 0 to 30 over 500 ms, both starting together.
                                val appHalfHeight = (resources.displayMetrics.heightPixels / 2) * -1
                                val translateAnimY: ObjectAnimator =
                                    ObjectAnimator.ofFloat(imgLogo, View.TRANSLATION_Y, 0F, appHalfHeight.toFloat())
                                translateAnimY.setDuration(700)

                                val animY = ObjectAnimator.ofFloat(imgLogo, View.TRANSLATION_Z, 0F, 30f)
                                animY.setDuration(500)
                                val animSet = AnimatorSet()
                                animSet.play(translateAnimY).with(animY)
                                animSet.addListener(object : Animator.AnimatorListener {
                                    override fun onAnimationStart(animation: Animator) {}
                                    override fun onAnimationEnd(animation: Animator) {
                                        // Reports the end to SplashViewModel. The
                                        // MoveMainAnimationFinished branch below, not this
                                        // callback, is what calls checkLogin.
                                        splashViewModel.setMoveMainAnimationEnd(true)
                                    }

                                    override fun onAnimationCancel(animation: Animator) {}
                                    override fun onAnimationRepeat(animation: Animator) {}
                                })
                                animSet.start()

                                animationBackground.playAnimation()
                            }

                            is SplashUiEvent.MoveMainAnimationFinished -> {
                                checkLogin()
                            }

                            is SplashUiEvent.BindReviewData -> {
                                // The counter always starts from 50 here.
                                startSplashAnimation(50)
                            }

                            else -> {
                                // no-op
                            }
                        }
                    }
                }
            }
        }
    }

    // 인앱 긍정 리뷰 애니메이션
    fun startSplashAnimation(reviewCount: Int) {
        // A zero count returns at once, so setSplashAnimationEnd is never reported for that call.
        if (reviewCount == 0) return

        requireBinding.groupReview.visibility = View.VISIBLE
        // The count goes up over 50 steps, 20 ms apart, which is about one second. A start of 50
        // shows 50 through 99. The loop runs on Default, each text update switches to Main, and
        // viewLifecycleOwner's scope cancels the loop if the view goes away, which skips the end
        // report.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
            for (i in 0 until 50) {
                withContext(Dispatchers.Main) {
                    binding?.tvReviewCount?.text = getString(R.string.d_common_hospital_join_review_count).format(
                        reviewCount + i,
                        getString(R.string.post_review_unit),
                    )
                }
                delay(20L)
            }
            splashViewModel.setSplashAnimationEnd(true)
        }
    }


    // 최초 오픈 시 앱스플라이어에 이벤트 전송
    private fun logFirstOpen() {
        // The flag defaults to false and is stored as true after the first send, so the first_open
        // event goes out once per install unless preferences are cleared.
        val isOneAppOpenedAfterInstall = PrefUtils.preferences.getBoolean("PREF_APP_IS_FIRST_OPEN", false)
        if (!isOneAppOpenedAfterInstall) {
            AppsFlyerManager().logEvent("first_open")
            PrefUtils.set("PREF_APP_IS_FIRST_OPEN", true)
        }
    }

    private fun resolveActivityClass(clazz: Class<*>): Class<*> {
        // On Android 10 and above, a missing required permission sends the user to
        // PermissionActivity instead of the target; below Android 10 the target is returned
        // unchanged.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val permissions = PermissionUtils.requiredPermissions
            return if (PermissionUtils.isGrantedPermissions(*permissions)) clazz else PermissionActivity::class.java
        } else {
            clazz
        }
    }

    // 로그인 상태: 100 = 약관, 101 = 권한, 102 = 앱 잠금 확인, 103 = 추천, 200 = 로그인 완료
    fun handleAppPush() {
        val intent = requireActivity().intent
        val context = GarranixApp.appContext
        // With no stored status the default is 100, which opens the terms screen. Values outside
        // 100 to 103 and 200 match no branch and start nothing.
        val appStatus = PrefUtils.preferences.getInt("PREF_LOGIN_STATUS", 100)
        when (appStatus) {
            200 -> {
                // For a logged-in user a fresh intent is built, and only the extras listed below
                // are copied from the launching intent.
                val i = Intent()
                // The TAB_ASSET default applies only if the extra is present but is not an int.
                if (intent.hasExtra("EXTRA_TYPE")) {
                    i.putExtra(
                        "EXTRA_TYPE", intent.getIntExtra(
                            "EXTRA_TYPE", BaseControlTower.TabMenu.TAB_ASSET.ordinal
                        )
                    )
                }
                if (intent.hasExtra("EXTRA_FOREGROUND_START_VIEW")) {
                    i.putExtra(
                        "EXTRA_FOREGROUND_START_VIEW", intent.getStringExtra(
                            "EXTRA_FOREGROUND_START_VIEW"
                        )
                    )
                }
                if (intent.hasExtra("EXTRA_NOTI_DAILY_SPENDING")) {
                    GarranixApp.fireBaseEvent("\uac00\uacc4\ubd80_\uc18c\ube44\ub0b4\uc5ed_Push_\ud074\ub9ad")
                    i.putExtra(
                        "EXTRA_NOTI_DAILY_SPENDING", intent.getBooleanExtra(
                            "EXTRA_NOTI_DAILY_SPENDING", true
                        )
                    )
                }
                if (intent.hasExtra("EXTRA_NOTI_RETENTION")) {
                    GarranixApp.fireBaseEvent("\uac00\uacc4\ubd80_\ub9ac\ud150\uc158_Push_\ud074\ub9ad")
                    i.putExtra(
                        "EXTRA_NOTI_RETENTION", intent.getBooleanExtra(
                            "EXTRA_NOTI_RETENTION", true
                        )
                    )
                }
                if (intent.hasExtra("EXTRA_AUTO_SCRAPING")) {
                    i.putExtra(
                        "EXTRA_AUTO_SCRAPING", intent.getBooleanExtra(
                            "EXTRA_AUTO_SCRAPING", true
                        )
                    )
                }
                if (intent.hasExtra("EXTRA_IS_MEDICINE_HISTORY_FETCHED")) {
                    i.putExtra(
                        "EXTRA_IS_MEDICINE_HISTORY_FETCHED",
                        intent.getBooleanExtra("EXTRA_IS_MEDICINE_HISTORY_FETCHED", false)
                    )
                }
                if (intent.hasExtra("EXTRA_NOTI_LOTTO_BOX")) {
                    GarranixApp.fireBaseEvent("\uce90\uc2dc\ub85c\ub610_1000\uac78\uc74c_Push_\ud074\ub9ad")
                    i.putExtra("EXTRA_NOTI_LOTTO_BOX", true)
                }
                // The push type chooses extra handling. In most branches a value parsed from the
                // "deepLink" extra is written first and then replaced if the launching intent
                // carries the explicit extra.
                if (intent.hasExtra("type")) {
                    val type = intent.extras?.get("type")
                    if (type == "INVOICE_RESULT") {
                        // Replaces any EXTRA_TYPE copied above, so an invoice push always opens
                        // the health tab.
                        i.putExtra("EXTRA_TYPE", BaseControlTower.TabMenu.TAB_HEALTH.ordinal)
                    } else if (type == "QUIZ") {
                        val push = intent.extras
                            ?.getString("deepLink")
                            ?.let { Utils.onDeepLink(it) }
                        if (push?.containsKey("quiz") == true) {
                            val id = push["quiz"]?.toLong()
                            i.putExtra("EXTRA_CPQ_QUIZ_ID", id)
                        }
                        if (intent.hasExtra("EXTRA_CPQ_QUIZ_ID")) {
                            // An explicit quiz id in the launching intent wins over the parsed one
                            // and is also sent as an analytics parameter.
                            val quizId = intent.getLongExtra("EXTRA_CPQ_QUIZ_ID", 0L)
                            i.putExtra("EXTRA_CPQ_QUIZ_ID", quizId)
                            GarranixApp.fireBaseEventWithBundle("\uc6a9\ub3c8\ud034\uc988_\ud478\uc2dc_\ud074\ub9ad_AOS", bundleOf("quiz_id" to quizId.toString()))
                        }
                    } else if (type == "LOTTO") {
                        val extras = intent.extras
                        if (extras != null) {
                            val deepLink = extras.getString("deepLink")
                            if (deepLink != null) {
                                // Any deep link containing "win" selects the "win" inventory; any
                                // other deep link selects "normal".
                                if (deepLink.contains("win")) {
                                    i.putExtra("EXTRA_CASHLOTTO_INVENTORY", "win")
                                } else {
                                    i.putExtra("EXTRA_CASHLOTTO_INVENTORY", "normal")
                                }
                            }
                        }
                        if (intent.hasExtra("EXTRA_CASHLOTTO_INVENTORY")) {
                            i.putExtra(
                                "EXTRA_CASHLOTTO_INVENTORY",
                                intent.getStringExtra("EXTRA_CASHLOTTO_INVENTORY")
                            )
                        }
                    } else if (type == "LOTTO_READY") {
                        val extras = intent.extras
                        if (extras != null) {
                            val deepLink = extras.getString("deepLink")
                            if (deepLink != null) {
                                // For LOTTO_READY the raw deep link is forwarded unchanged as the
                                // broadcast value.
                                i.putExtra("EXTRA_CASHLOTTO_BROADCAST", deepLink)
                            }
                        }
                        if (intent.hasExtra("EXTRA_CASHLOTTO_BROADCAST")) {
                            i.putExtra(
                                "EXTRA_CASHLOTTO_BROADCAST",
                                intent.getStringExtra("EXTRA_CASHLOTTO_BROADCAST")
                            )
                        }
                    } else if (type == "yeogiya_alarm_on"
                        || type == "hospitalevent_alarm_on"
                    ) {
                        // Both alarm types share this branch and forward the raw deep link as the
                        // hospital-event alarm.
                        val extras = intent.extras
                        if (extras != null) {
                            val deepLink = extras.getString("deepLink")
                            if (deepLink != null) {
                                i.putExtra("EXTRA_HOSPITAL_EVENT_ALARM", deepLink)
                            }
                        }
                        if (intent.hasExtra("EXTRA_HOSPITAL_EVENT_ALARM")) {
                            i.putExtra(
                                "EXTRA_HOSPITAL_EVENT_ALARM",
                                intent.getStringExtra("EXTRA_HOSPITAL_EVENT_ALARM")
                            )
                        }
                    } else if (type == "pocketlive") {
                        val push = intent.extras
                            ?.getString("deepLink")
                            ?.let { Utils.onDeepLink(it) }
                        // Takes the "pocketlive" entry from the parsed deep link. The broadcast
                        // id, when present, is forwarded and also logged as an analytics
                        // parameter.
                        if (push?.containsKey("pocketlive") == true) {
                            i.putExtra("EXTRA_LIVE_ALARM", push["pocketlive"])
                        }
                        if (intent.hasExtra("EXTRA_LIVE_ALARM")) {
                            i.putExtra("EXTRA_LIVE_ALARM", intent.getStringExtra("EXTRA_LIVE_ALARM"))
                        }
                        if (intent.hasExtra("EXTRA_LIVE_BROADCAST_ID")) {
                            val broadcastId = intent.getStringExtra("EXTRA_LIVE_BROADCAST_ID")
                            i.putExtra("EXTRA_LIVE_BROADCAST_ID", broadcastId)
                            GarranixApp.fireBaseEventWithBundle("\uc6a9\ub3c8\ub77c\ubc29_\ud478\uc2dc_\ud074\ub9ad_AOS", bundleOf("target_id" to broadcastId.toString()))
                        }
                    }
                    // 캐시닥 리뷰 푸시
                    else if (type == GarranixConstants.cashReviewPushTopic) {
                        // 푸시 클릭 시
                        GarranixApp.fireBaseEvent("\uccb4\ud5d8\ub2e8_\ud478\uc2dc_\ud074\ub9ad_AOS")
                        // 이벤트 상세 페이지 extras 경로 받아오기
                        if (intent.hasExtra("EXTRA_CASH_REVIEW_EVENT_DETAIL_PAGE")) {
                            i.putExtra(
                                "EXTRA_CASH_REVIEW_EVENT_DETAIL_PAGE",
                                intent.getStringExtra("EXTRA_CASH_REVIEW_EVENT_DETAIL_PAGE")
                            )
                        }
                    }
                    /*
                    * 캐시 딜 구현
                    * intent로 받아온 딜 상세 페이지 bundle 데이터 i에 쌓기 */
                    else if (type == "CASHDEAL") {
                        // The click event is logged even when no deal page extra is present.
                        GarranixApp.fireBaseEvent("\uce90\uc2dc\ub51c_\ud478\uc2dc_\ud074\ub9ad_AOS")
                        if (intent.hasExtra("EXTRA_CASHDEAL_PAGE")) {
                            i.putExtra(
                                "EXTRA_CASHDEAL_PAGE",
                                intent.getStringExtra("EXTRA_CASHDEAL_PAGE")
                            )
                        }
                    } else {
                        // Unknown push types are passed on as the raw "deepLink" and "type"
                        // strings for the next screen to handle.
                        CLog.d(
                            "intent.getStringExtra(GarranixExtras.EXTRA_PUSH_DEEPLINK) : " +
                                    intent.getStringExtra("deepLink")
                        )
                        CLog.d("intent.getStringExtra(GarranixExtras.EXTRA_PUSH_TYPE) : " + intent.getStringExtra("type"))
                        CLog.d("intent.getStringExtra(GarranixExtras.EXTRA_CPQ_QUIZ_ID) : " + intent.getStringExtra("EXTRA_CPQ_QUIZ_ID"))
                        i.putExtra("deepLink", intent.getStringExtra("deepLink"))
                        i.putExtra("type", intent.getStringExtra("type"))
                    }
                }
                // With app lock on, the stored fingerprint flag chooses the lock screen. With lock
                // off, MainActivity gets CLEAR_TOP and SINGLE_TOP, so an existing instance at the
                // top is reused instead of a second one being stacked.
                if (PrefUtils.preferences.getBoolean("PREF_IS_APP_LOCK", false)) {
                    if (PrefUtils.preferences.getBoolean("PREF_USER_USE_FINGERPRINT", false)) {
                        i.setClass(context, resolveActivityClass(FingerprintActivity::class.java))
                    } else {
                        i.setClass(context, resolveActivityClass(PasswordActivity::class.java))
                    }
                } else {
                    i.setClass(context, resolveActivityClass(MainActivity::class.java))
                    i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                }
                startActivity(i)
            }

            103 -> {
                startActivity(Intent(context, RecommendActivity::class.java))
            }

            102 -> {
                // This branch ignores the fingerprint flag and always uses the password screen
                // when the lock is on.
                if (PrefUtils.preferences.getBoolean("PREF_IS_APP_LOCK", false)) {
                    startActivity(Intent(context, resolveActivityClass(PasswordActivity::class.java)))
                } else {
                    // Here the launching intent itself is re-targeted, so all of its extras reach
                    // MainActivity without the filtering done for status 200.
                    intent.setClass(context, resolveActivityClass(MainActivity::class.java))
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    startActivity(intent)
                }
            }

            101 -> {
                startActivity(Intent(context, PermissionActivity::class.java))
            }

            100 -> {
                startActivity(Intent(context, TOSActivity::class.java))
            }
        }
    }

    private fun requestAdId() {
        val adId = PrefUtils.preferences.getString("PREF_APP_GOOGLE_AD_ID", "") as String
        // Fetches only when no id is cached. getAdvertisingIdInfo blocks, so it runs on a new
        // thread off the main one. A success stores the id for later launches, and an error is
        // only logged.
        if (adId.isEmpty()) {
            disposable = Flowable.fromCallable { AdvertisingIdClient.getAdvertisingIdInfo(GarranixApp.appContext).id }
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.newThread())
                .subscribe({ id -> PrefUtils.set("PREF_APP_GOOGLE_AD_ID", id) },
                    { throwable -> CLog.d("requestAdId : " + throwable.localizedMessage) })
        }
    }

    private fun showAppUpdatePopup(isMust: Boolean) {
        // The optional popup compares a stored "MMdd" stamp with today. After it is dismissed on 5
        // March, "0305" is stored and a relaunch that day skips to checkLogin. A must-update popup
        // is shown every time.
        val updateDate = PrefUtils.preferences.getString("PREF_APP_UPDATE_POPUP_DATE", "") as String
        if (isMust || updateDate != DateTime().toString("MMdd")) {
            val listener: UpdateAlertDialogV2.OnUpdateAlertDialogListener =
                object : UpdateAlertDialogV2.OnUpdateAlertDialogListener {
                    override fun onButtonClick(right: Boolean, type: Int) {
                        // The right button opens the store without going on to login. The left one
                        // stamps today and continues to checkLogin.
                        if (right) {
                            openPlayStore()
                        } else {
                            PrefUtils.set("PREF_APP_UPDATE_POPUP_DATE", DateTime().toString("MMdd"))
                            checkLogin()
                        }
                    }
                }
            val dialog = UpdateAlertDialogV2()
            val bundle = Bundle()
            bundle.putBoolean("EXTRA_APP_IS_MUST_UPDATE", isMust)
            dialog.arguments = bundle
            dialog.setOnClickListener(listener)
            dialog.show(parentFragmentManager, "app_update_popup")
        } else {
            checkLogin()
        }
    }

    private fun openPlayStore() {
        try {
            // The VIEW intent is limited to the Play Store package. NEW_TASK is needed because it
            // starts from the application context. If that app is missing, the exception is logged
            // and nothing else happens.
            val marketLaunch = Intent(Intent.ACTION_VIEW)
            marketLaunch.data =
                Uri.parse("https://play.google.com/store/apps/details?id=com.garranix.garranix")
            marketLaunch.setPackage("com.android.vending")
            marketLaunch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            GarranixApp.appContext.startActivity(marketLaunch)
        } catch (e: ActivityNotFoundException) {
            CLog.saveLog(e.localizedMessage)
        }
    }

    private fun fetchRemoteConfig() {
        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        // A minimum interval of 3600 seconds means fetchAndActivate reuses cached values for up to
        // an hour. The result here only logs the active keys.
        val configSettings = FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(3600).build()
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener { task: Task<Boolean?> ->
            task.isSuccessful.ifTrue {
                CLog.d("fetchRemoteConfig : " + firebaseRemoteConfig.all.keys)
            }
        }
    }
}
