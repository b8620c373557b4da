/*
 * Runs the sign-up consent screen. Four consent checkboxes and an accept-all box control the next
 * button, and the info icons open the matching policy pages in a web view. Pressing next asks
 * CommonViewModel for the Kakao user. The observers then request that user's token info and post a
 * user-creation request carrying the intent's token, the SSAID and the optional-privacy choice.
 * Success moves on to PermissionActivity, while a false or null result shows a server error that
 * ends the process.
 */
package com.garranix.garranix.ui.login

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import com.garranix.garranix.R
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.base.VMProviders
import com.garranix.garranix.databinding.ActivityTosBinding
import com.garranix.garranix.dialog.CommonAlertDialog
import com.garranix.garranix.ui.CommonViewModel
import com.garranix.garranix.ui.web.CommonLineProgressWebViewActivity
import com.garranix.garranix.utils.ErrorControlTower
import com.garranix.garranix.utils.PrefUtils
import com.garranix.garranix.utils.Utils
import com.garranix.garranix.utils.extensions.ifTrue
import com.garranix.garranix.v2.base.activity.ViewBindActivity
import com.kakao.sdk.user.model.User

class TOSActivity : ViewBindActivity<ActivityTosBinding>(), CompoundButton.OnCheckedChangeListener,
  View.OnClickListener {
  private lateinit var commonViewModel: CommonViewModel


  /**
   * Set by the kakaoUserData observer; the token-info observer does nothing while this is null.
   */
  private var kakaoUser: User? = null
  /**
   * Comes from the launching intent; when null, the id from the fetched token info is sent in its
   * place.
   */
  private var kakaoAccessToken: String? = null
  /**
   * Replaced in initView with "NO_SSAID" when the extra is missing or empty.
   */
  private var ssaid: String? = null
  /**
   * Mirrors the optional privacy-choice checkbox and is sent as the last argument of
   * postCreateUser.
   */
  private var privacyChoiceAccepted = false


  /**
   * Each checkbox whose state actually changes fires onCheckedChanged, which may re-check
   * accept-all. The next button is then set directly to match.
   */
  private fun setAllAccepted(isChecked: Boolean) {
    binding.cbAcceptMine.isChecked = isChecked
    binding.cbAcceptPrivacy.isChecked = isChecked
    binding.cbAcceptTos.isChecked = isChecked
    binding.tvTosNext.isEnabled = isChecked
    binding.cbAcceptPrivacyChoice.isChecked = isChecked
    privacyChoiceAccepted = isChecked
  }

  /**
   * Permission에 대한 Activity로 이동
   */
  private fun goToPermission() {
    commonViewModel.getAdBannerType()
    GarranixApp.fireBaseEvent("회원가입_약관동의_클릭")
    val intent = Intent(applicationContext, PermissionActivity::class.java)
    startActivity(intent)

    // The screen closes here only when loginApiOneDayAfter returns false; otherwise it stays open,
    // and the isCategoryComplete observer is the other path that finishes it.
    if (!Utils.loginApiOneDayAfter(commonViewModel)) {
      hideLoadingView()
      finish()
    }
  }

  private fun observeViewModel() {
    with(commonViewModel) {
      isDuplicateLogin().observe(this@TOSActivity) {
        if (it) {
          ErrorControlTower.duplicateLogin(supportFragmentManager)
        }
      }

      isCategoryComplete().observe(this@TOSActivity){
        it.ifTrue {
          hideLoadingView()
          finish()
        }
      }

      // A null result is handled the same way as false.
      isUserCreateSuccess().observe(this@TOSActivity) {
        when (it) {
          null -> {
            showServerErrorAndExit()
          }
          true -> {
            goToPermission()
          }
          false -> {
            showServerErrorAndExit()
          }
        }
      }
      // Null emissions are ignored; a user triggers the token-info request, whose result arrives
      // in the observer below.
      kakaoUserData.observe(this@TOSActivity) {
        it?.let { user ->
          kakaoUser = user
          getKakaoUserAccessToken()
        }
      }
      kakaoAccessTokenInfo.observe(this@TOSActivity) { tokenInfo ->
        kakaoUser?.let {
          // 필수 항목
          val userID = it.id.toString()
          // The token info id is converted with toString only when no token came in the intent.
          val accessTokenForGarranix = kakaoAccessToken ?: tokenInfo.id.toString()

          // 비필수 항목

          // SSAID
          val ssaid = ssaid ?: "NO_SSAID"
          val nickname = it.kakaoAccount?.profile?.nickname // String or null
          val imagePath = it.kakaoAccount?.profile?.profileImageUrl // String or null
          val email = it.kakaoAccount?.email // String or null

          // Arguments are positional: provider, Kakao id, token, an empty string, platform, SSAID,
          // then the three nullable profile fields and the consent flag.
          postCreateUser(
            "kakao",
            userID,
            accessTokenForGarranix,
            "",
            "android",
            ssaid,
            nickname,
            imagePath,
            email,
            privacyChoiceAccepted
          )
        }

      }
    }
  }

  /**
   * The dialog and the snackbar are shown together. The dialog's button closes every activity in
   * the task and exits the process, so no further screen follows.
   */
  private fun showServerErrorAndExit() {
    hideLoadingView()
    Utils.showAlertOneButtonDialog(
      supportFragmentManager,
      object : CommonAlertDialog.OnCommonAlertDialogListener {
        override fun onButtonClick(right: Boolean, type: Int) {
          finishAffinity()
          System.runFinalization()
          System.exit(0)
        }
      },
      R.string.s_server_error_dialog_content, null, R.string.s_common_ok, null
    )
    Utils.showSnackBar(binding.llTosActivity, R.string.s_common_err_server, null)
  }

  private fun openWebPage(title: String, url: String) {
    // The web view activity reads the title and URL from the EXTRA_TITLE and EXTRA_URL extras.
    val intent = Intent(this@TOSActivity, CommonLineProgressWebViewActivity::class.java)
    intent.putExtra("EXTRA_TITLE", title)
    intent.putExtra("EXTRA_URL", url)
    startActivity(intent)
  }

  override fun initView() {
    // Must be assigned before observeViewModel runs and before any click handler uses it.
    commonViewModel = VMProviders.of(this).get(CommonViewModel::class.java)


    // Observer
    observeViewModel()

    // Stores login status 100 each time this screen is set up.
    PrefUtils.set("PREF_LOGIN_STATUS", 100)

    // 카카오에서 받은 유저 액세스 토큰
    intent.getStringExtra("EXTRA_USER_KAKAO_ACCESS_TOKEN").also { kakaoAccessToken = it }

    // SSAID
    val receivedSSAID = intent.getStringExtra("EXTRA_USER_SSAID")
    // isNullOrEmpty treats both a missing extra and "" as absent.
    ssaid = if (receivedSSAID.isNullOrEmpty()) {
      "NO_SSAID"
    } else {
      receivedSSAID
    }

    with(binding) {

      cbAcceptTos.setOnCheckedChangeListener(this@TOSActivity)
      cbAcceptPrivacy.setOnCheckedChangeListener(this@TOSActivity)
      cbAcceptMine.setOnCheckedChangeListener(this@TOSActivity)
      cbAcceptPrivacyChoice.setOnCheckedChangeListener(this@TOSActivity)
      // Accept-all uses a click listener rather than a checked-change listener. As a result, when
      // onCheckedChanged sets it from code, the change does not spread to the four boxes.
      cbAcceptAll.setOnClickListener(this@TOSActivity)
      tvTosNext.setOnClickListener(this@TOSActivity)
      ivAcceptTos.setOnClickListener(this@TOSActivity)
      ivAcceptPrivacy.setOnClickListener(this@TOSActivity)
      ivAcceptPrivacyChoice.setOnClickListener(this@TOSActivity)
    }
  }

  override fun onBackPressed() {
    // Back starts a new LoginActivity and closes this screen, rather than only closing it.
    startActivity(Intent(this, LoginActivity::class.java))
    finish()
  }


  /**
   * Next depends only on TOS and essential privacy; the other two boxes affect only accept-all.
   * For example, with TOS and privacy checked but mine unchecked, next is enabled and accept-all
   * stays off. Unchecking privacy-choice after that leaves next enabled and clears accept-all.
   */
  override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
    when (button.id) {
      R.id.cb_accept_tos,
      R.id.cb_accept_privacy,
      R.id.cb_accept_mine,
      R.id.cb_accept_privacy_choice
      -> {
        if (isChecked) {
          if (binding.cbAcceptPrivacy.isChecked && binding.cbAcceptTos.isChecked) {
            binding.tvTosNext.isEnabled = true
            if (binding.cbAcceptMine.isChecked && binding.cbAcceptPrivacyChoice.isChecked) {
              binding.cbAcceptAll.isChecked = true
            }
          }
        } else {
          // Unchecking one of the optional boxes leaves the next button's state unchanged.
          if (button.id != R.id.cb_accept_mine && button.id != R.id.cb_accept_privacy_choice) {
            binding.tvTosNext.isEnabled = false
          }
          binding.cbAcceptAll.isChecked = false
        }
        if (binding.cbAcceptPrivacy.isChecked && binding.cbAcceptTos.isChecked && binding.cbAcceptMine.isChecked && binding.cbAcceptPrivacyChoice.isChecked) {
          binding.cbAcceptAll.isChecked = true
        }
        // Updated on every change to any of the four boxes, so it always matches the checkbox.
        privacyChoiceAccepted = binding.cbAcceptPrivacyChoice.isChecked
      }
    }
  }

  override fun onClick(p0: View?) {
    when(p0?.id) {
      // By the time onClick runs, the box has already toggled, so its new state is copied to all
      // boxes.
      R.id.cb_accept_all -> { setAllAccepted(binding.cbAcceptAll.isChecked) }
      // This only starts the user lookup; moving on happens from the observers once user creation
      // succeeds.
      R.id.tv_tos_next -> { commonViewModel.getKakaoUserInfo() } // Start next activity after getting kakao user data
      R.id.iv_accept_tos -> {
        val title = getString(R.string.s_login_tos_tos_title)
        openWebPage(
          title,
          "https://home.company.example/privacy-service.html"
        )
      }
      R.id.iv_accept_privacy -> {
        val title = getString(R.string.s_login_tos_privacy_title)
        openWebPage(
          title,
          "https://home.company.example/privacy-essential.html"
        )
      }
      R.id.iv_accept_privacy_choice -> {
        val title = getString(R.string.s_login_tos_privacy_choice_title)
        openWebPage(
          title,
          "https://home.company.example/privacy-select.html"
        )
      }
    }
  }

  /**
   * This screen supplies no toolbar title, icons or text.
   */
  override fun getToolbarTitle(): Int? {
    return null
  }

  override fun getToolbarLeftIcon(): Int? {
    return null
  }

  override fun getToolbarRightIcon(): Int? {
    return null
  }

  override fun getToolbarRightText(): Int? {
    return null
  }

  override fun clickToolbarLeftIcon() {
  }

  override fun inflateBinding(layoutInflater: LayoutInflater) = ActivityTosBinding.inflate(layoutInflater)
}
