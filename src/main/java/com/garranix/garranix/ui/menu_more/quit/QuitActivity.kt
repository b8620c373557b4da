/*
 * Runs the account-withdrawal screen: it shows the user's point balance, asks for confirmation in
 * a dialog that lists benefits, then starts the quit request. If the app-lock preference is set,
 * the request goes through PasswordActivity and resumes in onActivityResult; otherwise
 * quitViewModel.userQuit is called directly. The outcome comes back through
 * quitViewModel.eventFlow. Success clears user info and Firebase, and failure shows a server-error
 * snackbar.
 */
package com.garranix.garranix.ui.menu_more.quit

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.garranix.garranix.R
import com.garranix.garranix.base.VMProviders
import com.garranix.garranix.databinding.ActivityQuitBinding
import com.garranix.garranix.databinding.LayoutBaseToolbarBinding
import com.garranix.garranix.dialog.utils.CommonBoxItemParameter
import com.garranix.garranix.ui.CommonViewModel
import com.garranix.garranix.ui.login.PasswordActivity
import com.garranix.garranix.utils.DPointUtil
import com.garranix.garranix.utils.PrefUtils
import com.garranix.garranix.utils.Utils
import com.garranix.garranix.utils.uninstallFirebase
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseActivity::class)
class QuitActivity : Hilt_QuitActivity<ActivityQuitBinding>() {
    /**
     * Resolved on first access, which happens only in onQuitSucceeded.
     */
    private val commonViewModel: CommonViewModel by lazy { VMProviders.of(this).get(CommonViewModel::class.java) }
    internal val quitViewModel: QuitViewModel by viewModels()

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityQuitBinding = ActivityQuitBinding.inflate(layoutInflater)
    override fun getToolBarBinding(): LayoutBaseToolbarBinding = binding.baseToolbar
    override fun getToolbarLeftIcon(): Int? = R.drawable.ic_arrow_02_style_left_black
    override fun getToolbarTitle(): Int? = R.string.s_more_profile_quit
    override fun getToolbarRightIcon(): Int? = null
    override fun getToolbarRightText(): Int? = null
    override fun clickToolbarLeftIcon() = onBackPressed()
    override fun initView() {
        binding.tvCta.setOnClickListener(this::onQuitClick)

        // D포인트 표시 업데이트
        lifecycleScope.launch {
            // A failed point lookup falls back to 0, so the screen shows a zero balance instead of
            // raising an error.
            binding.tvQuitPoint.text = Utils.numberComma(DPointUtil.getDPoint().getOrDefault(0).toString())
        }

        // 탈퇴 이벤트 관찰
        lifecycleScope.launch {
            // Collection stops when the activity drops below STARTED and restarts when it returns,
            // so quit events are not handled while the screen is in the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                quitViewModel.eventFlow.collect { event ->
                    when (event) {
                        QuitEvent.SuccessQuit -> onQuitSucceeded()
                        QuitEvent.FailedQuit -> showQuitFailedMessage()
                    }
                }
            }
        }
    }

    /**
     * The getter builds a new three-item array on each access; showQuitDialog spreads it into the
     * dialog's vararg parameter.
     */
    private val benefitItems: Array<CommonBoxItemParameter> get() = arrayOf(
        CommonBoxItemParameter(R.drawable.ic_lotto_circle, R.string.s_more_quit_benefit1_normal, R.string.s_more_quit_benefit1_focused),
        CommonBoxItemParameter(R.drawable.ic_event_xcircle, R.string.s_more_quit_benefit2_normal, R.string.s_more_quit_benefit2_focused),
        CommonBoxItemParameter(R.drawable.ic_hospital_2_xcircle, R.string.s_more_quit_benefit3_normal, R.string.s_more_quit_benefit3_focused)
    )

    private fun onQuitClick(view: View) {
        showQuitDialog()
    }

    /**
     * 탈퇴하기
     */
    private fun requestQuit() {
        // A missing key reads as false, so the quit request is sent directly without a password
        // check.
        val isPasswordSet = PrefUtils.preferences.getBoolean("PREF_IS_APP_LOCK", false)
        if (isPasswordSet) {
            // 앱 잠금 상태인 경우,
            // 비밀번호 입력창을 통해 검증 및 탈퇴처리 API 호출
            val intent = Intent(applicationContext, PasswordActivity::class.java)
                .putExtra("EXTRA_PASSWORD_INPUT_MODE_QUIT", true)
                .putExtra("EXTRA_PASSWORD_DO_NOT_START_MAIN", true)
            // Request code 0 is not checked in onActivityResult; only the result code decides
            // whether the quit proceeds.
            startActivityForResult(intent, 0)
        } else {
            // 앱 잠금 상태가 아닌 경우,
            // 바로 탈퇴처리 API 호출
            quitViewModel.userQuit()
        }
    }

    private fun showQuitDialog() {
        val onPositive = View.OnClickListener { onQuitDialogConfirmed(it) }
        // The negative button has a null listener, so it only dismisses the dialog; the positive
        // button leads to requestQuit.
        Utils.showCommonAlertDialogWithBox(supportFragmentManager,
            R.string.s_more_quit_title,
            R.string.s_more_quit_content,
            R.string.s_more_quit_negative,
            R.string.s_more_quit_positive,
            null, onPositive, "quit", *benefitItems)
    }

    private fun onQuitDialogConfirmed(view: View) = requestQuit()

    fun showQuitFailedMessage() {
        Utils.showSnackBar(binding.clQuitParent, R.string.s_common_err_server, null)
    }

    fun onQuitSucceeded() {
        // 회원 정보 삭제
        commonViewModel.userInfoDelete()
        // Stored user info is deleted first, then Firebase is uninstalled.
        uninstallFirebase()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed password check returns something other than RESULT_OK, so userQuit
        // is not called and the account stays.
        if (resultCode == RESULT_OK) {
            quitViewModel.userQuit()
        }
    }
}
