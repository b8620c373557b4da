/*
 * Drives the referral step through UserViewModel's LiveData. Opening the screen stores login
 * status 103 and requests the referral point. Confirm sends a trimmed, non-empty code. The
 * success, error and duplicate-login observers each end the loading view. Skip and a successful
 * registration both lead to goToMain.
 */
package com.garranix.garranix.v2.view.recommend

import android.content.Intent
import com.garranix.garranix.R
import com.garranix.garranix.base.VMProviders
import com.garranix.garranix.databinding.ActivityRecommendBinding
import com.garranix.garranix.databinding.LayoutBaseToolbarBinding
import com.garranix.garranix.ui.login.UserViewModel
import com.garranix.garranix.utils.ErrorControlTower
import com.garranix.garranix.utils.PrefUtils
import com.garranix.garranix.v2.base.activity.BindActivity
import com.garranix.garranix.v2.view.main.MainV2Activity

/**
 * Last step of sign-up: an optional referral code. A registered code or a skip both finish
 * sign-up and open the main screen.
 */
class RecommendActivity : BindActivity<ActivityRecommendBinding>() {

    private val userViewModel: UserViewModel by lazy {
        VMProviders.of(this).get(UserViewModel::class.java)
    }

    override fun getLayoutRes() = R.layout.activity_recommend

    override fun getToolBarBinding(): LayoutBaseToolbarBinding = binding.baseToolbar

    override fun getToolbarRightText(): Int = R.string.s_login_skip

    override fun clickToolbarRightText() {
        // Stored before leaving, since skipping never calls registerInviteCode.
        PrefUtils["PREF_LOGIN_STATUS"] = 200
        goToMain()
    }

    override fun initView() {
        // Written again each time initView runs, so an unfinished sign-up resumes at this step's
        // status.
        PrefUtils["PREF_LOGIN_STATUS"] = 103

        binding.tvTitle.setText(R.string.s_recommend_title)
        binding.tvTitleOptional.setText(R.string.s_recommend_title_optional)
        binding.tvConfirm.setText(R.string.s_common_confirm)
        // A code the install referrer brought is filled in for the user
        binding.etInvite.setText(PrefUtils["PREF_USER_REFERRER", ""])
        binding.tvConfirm.setOnClickListener {
            // "  AB12 " is sent as "AB12"; a blank field does nothing and no loading view is
            // shown.
            val code = binding.etInvite.text?.toString()?.trim().orEmpty()
            if (code.isNotEmpty()) {
                showLoadingView()
                userViewModel.registerInviteCode(code)
            }
        }

        with(userViewModel) {
            // A null result shows 0 points.
            referrerPointResult.observe(this@RecommendActivity) { info ->
                binding.tvDescription.text = getString(R.string.s_recommend_description, info?.invitedPoint ?: 0)
            }
            // registerInviteCode stores login status 200 before it reports success
            isRegisterSuccessInviteCode.observe(this@RecommendActivity) { success ->
                hideLoadingView()
                // A false result only hides the loading view and leaves the user on this screen.
                if (success) goToMain()
            }
            registerInviteCodeError.observe(this@RecommendActivity) {
                hideLoadingView()
                toSnackBar(R.string.s_recommend_error)
            }
            duplicateLoginUser.observe(this@RecommendActivity) { duplicated ->
                hideLoadingView()
                if (duplicated) ErrorControlTower.duplicateLogin(supportFragmentManager)
            }
            getReferrerPoint()
        }
    }

    /**
     * Finishing takes this screen off the back stack, so back from the main screen does not return
     * to sign-up.
     */
    private fun goToMain() {
        startActivity(Intent(this, MainV2Activity::class.java))
        finish()
    }
}
