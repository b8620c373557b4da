/*
 * Login screen: it auto-advances a tutorial pager, then signs the user in with Kakao and follows
 * the answers from CommonViewModel until it opens the next screen. The Kakao token goes to
 * getKakaoUserInfo. The user data goes to postFindCheckUser. The isUser answer then leads either
 * to getKakaoUserAccessToken and postCreateUser, or to TOSActivity. The ssaid, kakaoAccessToken
 * and kakaoUser fields carry state between these callbacks. observeViewModel must run in initView
 * before any request, so no answer is missed.
 */
package com.garranix.garranix.ui.login

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.viewpager2.widget.ViewPager2
import com.garranix.garranix.R
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.base.VMProviders
import com.garranix.garranix.databinding.ActivityLoginBinding
import com.garranix.garranix.dialog.CommonAlertDialog
import com.garranix.garranix.ui.CommonViewModel
import com.garranix.garranix.utils.CLog
import com.garranix.garranix.utils.ErrorControlTower
import com.garranix.garranix.utils.PrefUtils
import com.garranix.garranix.utils.Utils
import com.garranix.garranix.utils.visible
import com.garranix.garranix.utils.extensions.ifTrue
import com.garranix.garranix.v2.base.activity.ViewBindActivity
import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.common.model.AuthError
import com.kakao.sdk.user.UserApiClient
import com.kakao.sdk.user.model.User
import kotlin.system.exitProcess

/**
 * 로그인 Activity
 */
class LoginActivity : ViewBindActivity<ActivityLoginBinding>() {

    /**
     * Bound to the main looper, so the tutorial runnable touches the pager on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Written by both the auto-advance runnable and the page callback, which stores the position
     * being scrolled.
     */
    private var tutorialPage = 0
    private var tutorialRunnable: Runnable? = null

    private lateinit var commonViewModel: CommonViewModel
    /**
     * Holds one dot per tutorial page, in page order; updateIndicators relies on that order.
     */
    private lateinit var indicators: ArrayList<ImageView>

    /**
     * ANDROID_ID of the device, or "NO_SSAID" when the platform returns null or empty; sent to
     * TOSActivity and postCreateUser.
     */
    var ssaid: String? = null

    /**
     * Set only by a successful Kakao login callback and read later when creating the user or
     * opening TOSActivity.
     */
    var kakaoAccessToken: String? = null

    /**
     * Set when kakaoUserData arrives; kakaoAccessTokenInfo does nothing until it is non-null.
     */
    private var kakaoUser: User? = null

    /**
     * Highlights the dot at position and greys all the others; a position beyond the list leaves
     * every dot grey.
     */
    private fun updateIndicators(position: Int) {

        for (i in indicators.indices) {
            indicators[i].setImageResource(
                if (i == position) R.drawable.shape_c_ffd200 else R.drawable.shape_c_d8d8d8
            )
        }
    }

    override fun initView() {

        // Created before observeViewModel, which reads this lateinit field.
        commonViewModel = VMProviders.of(this).get(CommonViewModel::class.java)

        observeViewModel()

        indicators = arrayListOf(
            binding.ivIndicator1,
            binding.ivIndicator2,
            binding.ivIndicator3,
            binding.ivIndicator4
        )

        binding.vpTutorialPager.adapter = LoginPagerAdapter()
        binding.vpTutorialPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL

        binding.vpTutorialPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)

                // Keeps the runnable's counter in step with swipes made by hand.
                tutorialPage = position

                updateIndicators(position)

                // The first page gets a white status bar and every other page a light grey one.
                if(position == 0) {
                    Utils.setStatusBarColor(this@LoginActivity, R.color.c_ffffff)
                } else {
                    Utils.setStatusBarColor(this@LoginActivity, R.color.c_f9f9f9)
                }

            }
        })

        // Shows page tutorialPage and then increments it, then reposts itself every 3000 ms. When
        // the counter goes above 4 it wraps to 0, so a counter of 5 shows page 0 next.
        tutorialRunnable = Runnable {
            if (tutorialPage > 4) {
                tutorialPage = 0
            }

            binding.vpTutorialPager.setCurrentItem(tutorialPage++)
            tutorialRunnable?.let {
                handler.postDelayed(it, 3000)
            }
        }

        // The first run happens at once; after that the handler keeps it going until onDestroy.
        tutorialRunnable?.run()

        val loginKakaoBtn = binding.clKakaoLogin

        loginKakaoBtn.visible()

        ssaid = Settings.Secure.getString(applicationContext.contentResolver, Settings.Secure.ANDROID_ID)

        if(ssaid.isNullOrEmpty()) {
            ssaid = "NO_SSAID"
        }

        // The whole Kakao flow starts only from this click.
        loginKakaoBtn.setOnClickListener {
            startKakaoLogin()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the pending repost so the runnable no longer touches the binding after the
        // activity is destroyed.
        tutorialRunnable?.let {
            handler.removeCallbacks(it)
        }
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityLoginBinding =
        ActivityLoginBinding.inflate(layoutInflater)

    override fun getToolbarTitle(): Int? = null

    override fun getToolbarLeftIcon(): Int? = null

    override fun getToolbarRightIcon(): Int? = null

    override fun getToolbarRightText(): Int? = null

    /**
     * 카카오 로그인 프로세스 함수
     *
     */
    private fun startKakaoLogin() {
        // 로그인 공통 callback 구성
        val callback: ((OAuthToken?, Throwable?) -> Unit) = { oAuthToken, error ->
            if (error != null) {
                // Every error is logged before the branches below.
                CLog.saveLog("kakaoLogin 로그인 실패 : $error")

                //카카오로그인 에러
                if(error is AuthError){
                    // Status 302 from the Kakao SDK shows a dialog whose only button closes all
                    // activities in the task and ends the process. Other AuthError codes are only
                    // logged.
                    if(error.statusCode==302){
                        Utils.showAlertOneButtonDialog(supportFragmentManager, object : CommonAlertDialog.OnCommonAlertDialogListener {
                            override fun onButtonClick(isButtonRight: Boolean, requestCode : Int) {
                                finishAffinity()
                                System.runFinalization()
                                exitProcess(0)
                            }
                        }, GarranixApp.string(R.string.s_common_kakaotalk_not_login), null,
                            R.string.s_common_ok,
                            null)
                    }
                }else{
                    //실패 메세지
                    Utils.showSnackBar(
                        binding.rlLoginPanrent,
                        R.string.s_common_err_server,
                        null
                    )

                }

            } else if (oAuthToken != null) {

                // Stored before the user-info request so later observers can send it on.
                kakaoAccessToken = oAuthToken.accessToken

                // Its result arrives through kakaoUserData in observeViewModel.
                commonViewModel.getKakaoUserInfo()

                showLoadingView()

            }
        }

        // Logs whether the KakaoTalk app can be used for login; the check is repeated just below.
        CLog.d("isKakaoTalkLoginAvailable : ${UserApiClient.instance.isKakaoTalkLoginAvailable(this)}")

        // 카카오톡 설치여부 확인
        if (UserApiClient.instance.isKakaoTalkLoginAvailable(this)) {
            // 카카오톡 로그인
            UserApiClient.instance.loginWithKakaoTalk(this, callback = callback)
        } else {
            // 카카오 계정 로그인
            UserApiClient.instance.loginWithKakaoAccount(this, callback = callback)
        }
    }

    /**
     * ViewModel 데이터 구독
     *
     */
    private fun observeViewModel(){
        commonViewModel.apply {

            // A true value hands control to ErrorControlTower; false is ignored.
            isDuplicateLogin().observe(this@LoginActivity, {
                if(it)ErrorControlTower.duplicateLogin(supportFragmentManager)
            })
            isCategoryComplete().observe(this@LoginActivity, {
                if(it){

                    // Ends the login screen once categories are complete.
                    hideLoadingView()

                    finish()
                }
            })

            isUser().observe(this@LoginActivity, {

                // When the roulette alarm preference is missing or false, the alarm is switched
                // off each time isUser emits, before either branch runs.
                val useRouletteAlarm = PrefUtils.preferences.getBoolean("PREF_SET_ROULETTE_ALARM", false)

                if(!useRouletteAlarm) {
                    Utils.setRouletteAlarm(this@LoginActivity, false)
                }

                if(it){
                    // Existing user: this asks for token info, which reaches the
                    // kakaoAccessTokenInfo observer and then postCreateUser.
                    getKakaoUserAccessToken()
                } else {

                    // New user: the terms screen gets the ssaid and the Kakao token, which may
                    // still be null.
                    val intent = Intent(this@LoginActivity, TOSActivity::class.java)
                    intent.putExtra("EXTRA_USER_SSAID", ssaid)
                    intent.putExtra("EXTRA_USER_KAKAO_ACCESS_TOKEN", kakaoAccessToken)

                    startActivity(intent)
                }
            })

            isUserCreateSuccess().observe(this@LoginActivity, {
                // Loads the ad banner type and live broadcast info, then opens PermissionActivity.
                if(it) {
                    getAdBannerType()
                    getLiveBroadcastInfo()

                    this@LoginActivity.startActivity(Intent(applicationContext, PermissionActivity::class.java))

                    val isDateOver = Utils.loginApiOneDayAfter(this)

                    // 하루가 지나지 않았으면 바로 종료
                    if(!isDateOver) {
                        hideLoadingView()
                        finish()
                    }

                } else {
                    // Any false result ends in the exit dialog.
                    showServerErrorDialog()
                }
            })

            kakaoUserData.observe(this@LoginActivity, {
                // Looks up the account by its Kakao id under the "kakao" provider, then keeps the
                // user for the token-info step.
                if(it != null) {
                    commonViewModel.postFindCheckUser("kakao","${it.id}")
                    kakaoUser = it
                }
            })

            kakaoAccessTokenInfo.observe(this@LoginActivity, {info ->
                kakaoUser?.let { kakaoUser ->
                    val socialId = kakaoUser.id.toString()
                    // If no login token was stored, the id from the token info is sent in its
                    // place.
                    val accessToken = kakaoAccessToken ?: info.id.toString()
                    val ssaid = ssaid ?: "NO_SSAID"

                    // registeredEmail is filled from the profile nickname; it and the other
                    // profile values may be null when the account has no profile.
                    val registeredEmail = kakaoUser.kakaoAccount?.profile?.nickname
                    val photoUrl = kakaoUser.kakaoAccount?.profile?.profileImageUrl
                    val email = kakaoUser.kakaoAccount?.email

                    // The empty string and null arguments are sent for every user.
                    commonViewModel.postCreateUser("kakao", socialId, accessToken, "", "android", ssaid, registeredEmail, photoUrl, email, null)
                }

            })

            isCallFailedKakao().observe(this@LoginActivity, {
                // Only a true value shows the error dialog.
                it.ifTrue { showServerErrorDialog() }
            })

        }
    }

    private fun showServerErrorDialog() {

        // Hides the spinner first so it does not stay behind the dialog.
        hideLoadingView()

        Utils.showAlertOneButtonDialog(
            supportFragmentManager,
            object : CommonAlertDialog.OnCommonAlertDialogListener {
                // Any button click closes the whole task and ends the process with code 0.
                override fun onButtonClick(isButtonRight: Boolean, requestCode : Int) {
                    finishAffinity()
                    System.runFinalization()
                    exitProcess(0)
                }
            },
            R.string.s_server_error_dialog_content,
            null,
            R.string.s_common_ok,
            null
        )
        // A server-error snackbar is shown along with the dialog.
        Utils.showSnackBar(
            binding.rlLoginPanrent,
            R.string.s_common_err_server,
            null
        )
    }

    companion object
}
