/*
 * Shows the signed-in user's profile from values cached in shared preferences and lets the user
 * copy their code, start authentication, log out, quit or move to editing. initView binds the
 * cached profile fields, the linked-service info and the click listeners. It then asks
 * ProfileViewModel to refresh authentication state and starts two collectors: one turns view-model
 * events into toasts, the other swaps the authenticate button for the done label. Authentication
 * runs through authLauncher: a dialog launches AuthenticationActivity, and its result code chooses
 * between a refresh and one of two error dialogs. Linked-service info comes from preferences first
 * and is fetched through CommonViewModel only when either cached value is empty.
 */
package com.garranix.garranix.profile.presentation.view

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.bumptech.glide.Glide
import com.garranix.garranix.R
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.base.VMProviders
import com.garranix.garranix.authentication.presentation.AuthenticationActivity
import com.garranix.garranix.databinding.ActivityProfileBinding
import com.garranix.garranix.databinding.LayoutBaseToolbarBinding
import com.garranix.garranix.dialog.CommonAlertDialog
import com.garranix.garranix.dialog.utils.CommonBoxItemParameter
import com.garranix.garranix.profile.presentation.vm.ProfileEvent
import com.garranix.garranix.profile.presentation.vm.ProfileViewModel
import com.garranix.garranix.ui.CommonViewModel
import com.garranix.garranix.ui.menu_more.profile.ProfileEditActivity
import com.garranix.garranix.ui.menu_more.quit.QuitActivity
import com.garranix.garranix.utils.PrefUtils
import com.garranix.garranix.utils.Utils
import com.garranix.garranix.utils.gone
import com.garranix.garranix.utils.uninstallFirebase
import com.garranix.garranix.utils.valueLong
import com.garranix.garranix.utils.visible
import com.garranix.garranix.v2.base.activity.ViewBindActivity

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat

/**
 * Hilt generates Hilt_ProfileActivity on top of ViewBindActivity, which declares the toolbar
 * hooks, inflateBinding and initView overridden below.
 */
@AndroidEntryPoint(ViewBindActivity::class)
class ProfileActivity : Hilt_ProfileActivity<ActivityProfileBinding>() {
    override fun getToolBarBinding(): LayoutBaseToolbarBinding {
        return binding.baseToolbar
    }

    override fun getToolbarLeftIcon(): Int {
        return R.drawable.ic_arrow_02_style_left_black
    }

    override fun getToolbarTitle(): Int {
        return R.string.s_more_profile
    }

    /**
     * The toolbar's left arrow closes the screen without setting any result.
     */
    override fun clickToolbarLeftIcon() {
        finish()
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityProfileBinding
            = ActivityProfileBinding.inflate(layoutInflater)

    /**
     * Created lazily on first access and used for logout's user-info deletion and for the
     * linked-service lookup in bindMergeInfo.
     */
    private val commonViewModel: CommonViewModel by lazy { VMProviders.of(this).get(CommonViewModel::class.java) }
    /**
     * Hilt-provided view model that owns the authentication state and the toast events collected
     * in collectEvents.
     */
    private val profileViewModel: ProfileViewModel by viewModels()

    /**
     * Registered as a property initializer because activity-result launchers must be registered
     * before the activity reaches STARTED. Every result from AuthenticationActivity lands in
     * handleAuthResult, whichever dialog launched it.
     */
    private val authLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleAuthResult(result)
        }

    /**
     * Only three result codes act. RESULT_OK re-queries authentication so collectAuthState can
     * swap the button, 130 shows the duplicated-account dialog and 131 the too-many-accounts
     * dialog. RESULT_CANCELED and any other code are ignored.
     */
    private fun handleAuthResult(result: ActivityResult) {
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                profileViewModel.updateAuthenticationInformation()
            }

            130 -> {
                showDuplicatedAccountDialog()
            }

            131 -> {
                showTooManyAccountOnTheSamePhoneNumberDialog()
            }
        }
    }

    /**
     * Cached profile fields are bound before the refresh is requested, so values appear at once;
     * the two collectors are started last.
     */
    override fun initView() {
        bindProfileInfo()
        bindMergeInfo()
        bindClickListeners()
        profileViewModel.updateAuthenticationInformation()
        collectEvents()
        collectAuthState()
    }

    private fun collectEvents() {
        lifecycleScope.launch {
            // Collection pauses when the activity stops and restarts each time it returns to
            // STARTED, so no toast is raised while the screen is in the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                profileViewModel.eventFlow.collect { event ->
                    when (event) {
                        is ProfileEvent.ShowToast -> {
                            Toast.makeText(this@ProfileActivity, event.message, Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        }
    }

    private fun collectAuthState() {
        lifecycleScope.launch {
            // Unlike collectEvents, this collector is not tied to STARTED and runs until
            // lifecycleScope is cancelled on destroy. Each emission sets both views:
            // unauthenticated shows an enabled auth button and hides the done label, and
            // authenticated does the reverse.
            profileViewModel.isAuthenticated().collect { isAuthenticated ->
                if (!isAuthenticated) {
                    binding.tvProfileAuth.isEnabled = true
                    binding.tvProfileAuth.visibility = View.VISIBLE
                    binding.tvProfileAuthDone.visibility = View.GONE
                } else {
                    binding.tvProfileAuth.isEnabled = false
                    binding.tvProfileAuth.visibility = View.GONE
                    binding.tvProfileAuthDone.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Runs three steps in this order: the analytics event, uninstallFirebase, then
     * commonViewModel.userInfoDelete. It is reached from the logout dialog's positive button and
     * does not close the screen itself.
     */
    fun logout() {
        GarranixApp.fireBaseEvent("유저_로그아웃")

        uninstallFirebase()

        commonViewModel.userInfoDelete()
    }


    /**
     * Three rows for the logout dialog box, kept in this order; each pairs an icon with a normal
     * and a focused string resource.
     */
    private fun logoutBenefits(): Array<CommonBoxItemParameter> = arrayOf(
        CommonBoxItemParameter(
            R.drawable.ic_lotto_circle,
            R.string.s_more_profile_logout_benefit1_normal,
            R.string.s_more_profile_logout_benefit1_focused
        ),
        CommonBoxItemParameter(
            R.drawable.ic_event_xcircle,
            R.string.s_more_profile_logout_benefit2_normal,
            R.string.s_more_profile_logout_benefit2_focused
        ),
        CommonBoxItemParameter(
            R.drawable.ic_hospital_2_xcircle,
            R.string.s_more_profile_logout_benefit3_normal,
            R.string.s_more_profile_logout_benefit3_focused
        )
    )

    /**
     * Uses the cached connection code and time when both are non-empty and makes no request.
     * Otherwise it requests them and observes the result while STARTED. A fetched pair is written
     * back to preferences only when both fields are non-empty, so the next visit takes the cached
     * branch. A null result or any missing field shows "-" and hides the merge icon.
     */
    private fun bindMergeInfo() {
        if (PrefUtils.preferences.getString("PREF_USER_CASHWALK_CONNECTED_CODE", "")!!
                .isNotEmpty() &&
            PrefUtils.preferences.getString("PREF_USER_CASHWALK_CONNECTED_AT", "")!!.isNotEmpty()
        ) {
            // The format string takes the code first and the connection time second; the fetched
            // branch below passes them in the same order.
            binding.tvProfileMergeInfo.text = String.format(
                GarranixApp.string(R.string.s_more_profile_merge_info),
                PrefUtils.preferences.getString("PREF_USER_CASHWALK_CONNECTED_CODE", "")!!,
                PrefUtils.preferences.getString("PREF_USER_CASHWALK_CONNECTED_AT", "")!!
            )
            binding.ivProfileMerge.visible()
        } else {
            commonViewModel.getUserConnectedInfo()
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // The LiveData is turned into a flow inside repeatOnLifecycle, so each return
                    // to STARTED resubscribes, receives the latest value again and re-runs this
                    // block.
                    commonViewModel.getConnectedServiceInfo().asFlow().collect { connected ->
                        connected?.let {
                            if (!it.cashwalkConnectedInfo?.connectedAt.isNullOrEmpty() &&
                                !it.cashwalkConnectedInfo?.code.isNullOrEmpty()
                            ) {
                                PrefUtils.set(
                                    "PREF_USER_CASHWALK_CONNECTED_CODE",
                                    connected.cashwalkConnectedInfo!!.code
                                )
                                PrefUtils.set(
                                    "PREF_USER_CASHWALK_CONNECTED_AT",
                                    connected.cashwalkConnectedInfo!!.connectedAt
                                )
                                binding.tvProfileMergeInfo.text = String.format(
                                    GarranixApp.string(R.string.s_more_profile_merge_info),
                                    connected.cashwalkConnectedInfo!!.code,
                                    connected.cashwalkConnectedInfo!!.connectedAt
                                )
                                binding.ivProfileMerge.visible()
                            } else {
                                binding.tvProfileMergeInfo.text = "-"
                                binding.ivProfileMerge.gone()
                            }
                        } ?: run {
                            binding.tvProfileMergeInfo.text = "-"
                            binding.ivProfileMerge.gone()
                        }
                    }
                }
            }
        }
    }

    private fun bindClickListeners() {
        // Copies the displayed code, which is "-" when PREF_USER_CODE is absent; the same text
        // serves as both the clip label and its content.
        binding.ivProfileCodeCopy.setOnClickListener {
            val clipboardManager =
                getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clipData = ClipData.newPlainText(
                binding.tvProfileCode.text,
                binding.tvProfileCode.text
            )
            clipboardManager.setPrimaryClip(clipData)
            Utils.showSnackBar(binding.root, R.string.s_more_invite_copy, null)
        }
        binding.tvProfileLogout.setOnClickListener {
            showLogoutDialog()
        }
        // The PREF_IS_ABUSER flag decides the branch: flagged users get a contact-support dialog
        // and never reach AuthenticationActivity from this button.
        binding.tvProfileAuth.setOnClickListener {
            val isAbuser = PrefUtils.preferences.getBoolean("PREF_IS_ABUSER", false)

            if (isAbuser) {
                showAbuserDialog()
            } else {
                showAuthDialog()
            }
        }
        binding.tvProfileQuit.setOnClickListener {
            startActivity(Intent(applicationContext, QuitActivity::class.java))
        }
        // finish() is called first, so backing out of ProfileEditActivity does not return here.
        // The start still proceeds because finish only schedules the close.
        binding.tvProfileEditMove.setOnClickListener {
            finish()
            startActivity(Intent(applicationContext, ProfileEditActivity::class.java))
        }
    }

    private fun bindProfileInfo() {
        // Missing string preferences fall back to "-", and the !! assertions rely on getString
        // returning that non-null default.
        binding.tvProfileMyEmail.text = PrefUtils.preferences.getString("PREF_USER_EMAIL", "-")!!
        binding.tvProfileCode.text = PrefUtils.preferences.getString("PREF_USER_CODE", "-")!!
        val createdAt = PrefUtils.preferences.getString("PREF_USER_CREATED_AT", "0")!!
        // A stored "0", which is also the default when the key is absent, means no creation time
        // and shows the empty-value string. Otherwise the seconds are multiplied by 1000 for
        // Joda's millisecond constructor and printed as yyyy.MM.dd in the device's default zone;
        // for example, 86400 becomes 86400000.
        binding.tvProfileDate.text = if (createdAt == "0") {
            GarranixApp.string(R.string.s_common_empty_value)
        } else {
            val formatter = DateTimeFormat.forPattern("yyyy.MM.dd")
            // the stored creation time is in seconds
            formatter.print(
                DateTime(createdAt.valueLong() * 1000, DateTimeZone.getDefault())
            )
        }
        // Glide.with(this) ties the image request to this activity's lifecycle.
        Glide.with(this)
            .load(PrefUtils.preferences.getString("PREF_USER_PROFILE_URL", "")!!)
            .apply(Utils.getGlideCircleOption(R.drawable.img_placeholder_profile)).into(binding.ivProfileMyPhoto)
        binding.tvProfileMyName.text = PrefUtils.preferences.getString("PREF_USER_NAME", "-")!!
        val gen = PrefUtils.preferences.getString("PREF_USER_GENDER", "-")!!
        // Only the exact codes "m" and "f" map to localized labels. The "-" default and any other
        // value, including uppercase letters, display "-".
        binding.tvProfileGender.text = when (gen) {
            "m" -> GarranixApp.string(R.string.common_male)
            "f" -> GarranixApp.string(R.string.common_female)
            else -> "-"
        }
        val birth = PrefUtils.preferences.getString("PREF_USER_BIRTH", "-")!!
        // When PREF_USER_BIRTH is missing, the view keeps its layout text. Otherwise a yyyyMMdd
        // value is reformatted to yyyy.MM.dd.
        if (birth != "-") binding.tvProfileBirth.text =
            Utils.dateFormat(birth, "yyyyMMdd", "yyyy.MM.dd")

    }

    private fun showAbuserDialog() {
        // The right button opens an email to the support team; the left cancel button triggers
        // nothing in this listener.
        Utils.showAlertTwoButtonDialog(supportFragmentManager, object : CommonAlertDialog.OnCommonAlertDialogListener {
            override fun onButtonClick(isRightButton: Boolean, requestCode: Int) {
                if (isRightButton) {
                    Utils.sendEmailToCsTeam(this@ProfileActivity)
                }
            }
        }, R.string.s_authentication_abuser_title,
            R.string.s_authentication_abuser_description,
            R.string.s_common_cancel,
            R.string.s_shop_banned_user_dialog_ask, -1
        )
    }

    private fun showAuthDialog() {
        Utils.showAlertTwoButtonDialog(supportFragmentManager, object : CommonAlertDialog.OnCommonAlertDialogListener {
            override fun onButtonClick(isRightButton: Boolean, requestCode: Int) {
                if (isRightButton) {
                    // Launching through authLauncher routes the outcome back to handleAuthResult.
                    authLauncher.launch(Intent(this@ProfileActivity, AuthenticationActivity::class.java))
                }
            }
        }, R.string.s_shop_auth_request_dialog_title,
            R.string.s_shop_auth_request_dialog_content,
            R.string.s_common_cancel,
            R.string.s_shop_auth_request_ok, -1
        )
    }

    private fun showDuplicatedAccountDialog() {
        Utils.showAlertTwoButtonDialog(supportFragmentManager, object : CommonAlertDialog.OnCommonAlertDialogListener {
            override fun onButtonClick(isRightButton: Boolean, requestCode: Int) {
                // Button roles are the reverse of showAuthDialog. The left button, labelled with
                // the duplicated-account negative text, restarts authentication, while the right
                // confirm button does nothing here.
                if (!isRightButton) {
                    authLauncher.launch(Intent(this@ProfileActivity, AuthenticationActivity::class.java))
                }
            }
        }, R.string.s_authentication_duplicated_account_title,
            R.string.s_authentication_duplicated_account_description,
            R.string.s_authentication_duplicated_account_negative_text,
            R.string.s_common_confirm, -1
        )
    }

    private fun showLogoutDialog() {
        // Only the positive button gets a handler, which calls logout; the null slot gives the
        // negative button none. logoutBenefits is spread into the trailing varargs.
        Utils.showCommonAlertDialogWithBox(
            supportFragmentManager,
            R.string.s_more_profile_logout_title,
            R.string.s_more_profile_logout_content,
            R.string.s_more_profile_logout_negative,
            R.string.s_more_profile_logout_positive,
            null,
            View.OnClickListener { logout() },
            "sign out",
            *logoutBenefits()
        )
    }

    private fun showTooManyAccountOnTheSamePhoneNumberDialog() {
        Utils.showAlertOneButtonDialog(
            supportFragmentManager,
            object : CommonAlertDialog.OnCommonAlertDialogListener {
                // Empty listener: pressing the single confirm button runs no further code.
                override fun onButtonClick(isRightButton: Boolean, requestCode: Int) {}
            },
            R.string.s_authentication_too_many_account_on_the_same_phone_number_title,
            R.string.s_authentication_too_many_account_on_the_same_phone_number_description,
            R.string.s_common_confirm,
            -1
        )
    }
}
