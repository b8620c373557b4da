/*
 * Handles account withdrawal. It shows the cached point balance, asks for confirmation in a dialog
 * that lists three benefits, and then deletes the account on the server. Confirming calls quit(),
 * which either goes straight to requestDeleteUser or, when app lock is on, first opens
 * PasswordActivity for a result and deletes only after onActivityResult gets RESULT_OK. A
 * successful delete signs out of Google Fit, clears local user info through CommonViewModel and
 * calls uninstallFirebase. Any failure only shows a server-error snackbar and leaves the user on
 * this screen.
 */
package com.garranix.garranix.ui.menu_more

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import com.garranix.garranix.R
import com.garranix.garranix.api.model.StringResponse
import com.garranix.garranix.base.VMProviders
import com.garranix.garranix.databinding.ActivityQuitBinding
import com.garranix.garranix.databinding.LayoutBaseToolbarBinding
import com.garranix.garranix.dialog.utils.CommonBoxItemParameter
import com.garranix.garranix.repo.UserRepo
import com.garranix.garranix.ui.CommonViewModel
import com.garranix.garranix.ui.login.PasswordActivity
import com.garranix.garranix.utils.PrefUtils
import com.garranix.garranix.utils.Utils
import com.garranix.garranix.utils.uninstallFirebase
import com.garranix.garranix.v2.base.activity.ViewBindActivity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class QuitActivity : ViewBindActivity<ActivityQuitBinding>() {
    override fun getToolBarBinding(): LayoutBaseToolbarBinding = binding.baseToolbar

    override fun getToolbarTitle(): Int? = R.string.s_more_profile_quit
    override fun getToolbarLeftIcon(): Int? = R.drawable.ic_arrow_02_style_left_black
    override fun getToolbarRightIcon(): Int? = null
    override fun getToolbarRightText(): Int? = null

    override fun clickToolbarLeftIcon() {
        onBackPressed()
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityQuitBinding =
            ActivityQuitBinding.inflate(layoutInflater)

    override fun initView() {
        commonViewModel = VMProviders.of(this).get(CommonViewModel::class.java)

        commonViewModel = VMProviders.of(this).get(CommonViewModel::class.java)

        binding.tvCta.setOnClickListener {
            showQuitDialog()
        }

        // 포인트
        var userPoint = PrefUtils.preferences.getInt("PREF_USER_POINT", 0)
        // Reads the balance that PointHistoryActivity caches under PREF_USER_POINT, so it shows 0
        // when nothing has been stored yet, or the value from the last stored fetch otherwise.
        binding.tvQuitPoint.text = Utils.numberComma(userPoint.toString())

    }

    /**
     * Assigned in initView and used in requestDeleteUser's success callback, so initView must run
     * before any deletion request completes.
     */
    private lateinit var commonViewModel: CommonViewModel

    private fun showQuitDialog() {

        // Only this listener calls quit(); the dialog receives null for its other listener
        // argument.
        val onClickListener = View.OnClickListener { quit() }
        // The benefit array is spread as varargs after the "quit" string argument, which gives the
        // dialog three box items.
        Utils.showCommonAlertDialogWithBox(supportFragmentManager,
                R.string.s_more_quit_title, R.string.s_more_quit_content,
                R.string.s_more_quit_negative,
                R.string.s_more_quit_positive,
                null,
                onClickListener,
                "quit", *createBenefitItems()
        )

    }


    private fun createBenefitItems() : Array<CommonBoxItemParameter> {

        // Index 0 picks the lotto icon with the benefit1 strings, 1 picks the event icon with
        // benefit2, and 2 falls through every else branch to the hospital icon with benefit3. The
        // array size and the when branches must change together.
        val result = Array(3) { i ->

            val resIcon : Int = when (i) {
                0 -> R.drawable.ic_lotto_circle
                1 -> R.drawable.ic_event_xcircle
                else  -> R.drawable.ic_hospital_2_xcircle
            }

            val resTextIcon : Int = when (i) {
                0 -> R.string.s_more_quit_benefit1_normal
                1 -> R.string.s_more_quit_benefit2_normal
                else -> R.string.s_more_quit_benefit3_normal

            }

            val resTextDescription : Int = when (i) {
                0 -> R.string.s_more_quit_benefit1_focused
                1 -> R.string.s_more_quit_benefit2_focused
                else -> R.string.s_more_quit_benefit3_focused
            }
            CommonBoxItemParameter(resIcon, resTextIcon, resTextDescription)
        }

        return result


    }

    fun quit() {
        // A missing preference counts as false, so users who never turned on the lock go straight
        // to deletion with no password step.
        val applock = PrefUtils.preferences.getBoolean("PREF_IS_APP_LOCK", false)
        if (applock) {
            // Request code 0 is the result that onActivityResult reacts to; both extras are set to
            // true for this flow.
            startActivityForResult(Intent(applicationContext, PasswordActivity::class.java)
                    .putExtra("EXTRA_PASSWORD_INPUT_MODE_QUIT", true)
                    .putExtra("EXTRA_PASSWORD_DO_NOT_START_MAIN", true), 0)
        } else {
            requestDeleteUser()
        }
    }

    private fun requestDeleteUser() {
        UserRepo.instance.deleteUser().enqueue(object : Callback<StringResponse> {
            override fun onResponse(call: Call<StringResponse>, response: Response<StringResponse>) {
                // isSuccessful covers any 2xx status; the response body is not inspected before
                // the local cleanup runs.
                if (response.isSuccessful) {
                    //to google fit
                    Utils.logoutGoogleFitAPI(this@QuitActivity)

                    commonViewModel.userInfoDelete()

                    uninstallFirebase()



                } else {
                    Utils.showSnackBar(binding.clQuitParent, R.string.s_common_err_server, null)
                }
            }

            // Network and conversion failures show the same snackbar as a non-2xx response, and
            // the account is left as it was.
            override fun onFailure(call: Call<StringResponse>, t: Throwable) {
                Utils.showSnackBar(binding.clQuitParent, R.string.s_common_err_server, null)
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only resultCode is checked. This activity starts just the one PasswordActivity request,
        // so RESULT_OK from it triggers the server deletion, while a cancelled password entry
        // leaves the account in place.
        if (resultCode == Activity.RESULT_OK) {
            // 서버에서 계정 삭제 처리
            requestDeleteUser()
        }
    }


}
