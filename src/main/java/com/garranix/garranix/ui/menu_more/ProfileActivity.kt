/*
 * Shows the signed-in user's profile and fills nearly all of its views from values cached in
 * shared preferences. initView fills the basic fields, sets the verification buttons, shows the
 * linked-account info and then wires the click handlers. Linked-account info is read from
 * preferences when both the code and the time are cached. Otherwise it is fetched through the view
 * model, and the reply is saved back to preferences. Verification starts AuthActivity through a
 * result launcher that refreshes the buttons on success, and logout runs through a confirmation
 * dialog that calls logout().
 */
package com.garranix.garranix.ui.menu_more

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.bumptech.glide.Glide
import com.garranix.garranix.R
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.base.VMProviders
import com.garranix.garranix.databinding.ActivityProfileBinding
import com.garranix.garranix.databinding.LayoutBaseToolbarBinding
import com.garranix.garranix.dialog.CommonAlertDialog
import com.garranix.garranix.dialog.utils.CommonBoxItemParameter
import com.garranix.garranix.ui.CommonViewModel
import com.garranix.garranix.ui.menu_more.profile.ProfileEditActivity
import com.garranix.garranix.utils.PrefUtils
import com.garranix.garranix.utils.Utils
import com.garranix.garranix.utils.gone
import com.garranix.garranix.utils.uninstallFirebase
import com.garranix.garranix.utils.valueLong
import com.garranix.garranix.utils.visible
import com.garranix.garranix.v2.base.activity.ViewBindActivity
import com.garranix.garranix.v2.view.auth.AuthActivity
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat

class ProfileActivity : ViewBindActivity<ActivityProfileBinding>() {
    /**
     * Created lazily on first use, which is the server fetch in updateMergeInfo or a call to
     * logout().
     */
    private val viewModel by lazy {
        VMProviders.of(this).get(CommonViewModel::class.java)
    }

    override fun clickToolbarLeftIcon() {
        finish()
    }

    override fun getToolbarTitle(): Int {
        return R.string.s_more_profile
    }

    override fun getToolBarBinding(): LayoutBaseToolbarBinding {
        return binding.baseToolbar
    }

    override fun getToolbarLeftIcon(): Int {
        return R.drawable.ic_arrow_02_style_left_black
    }

    /**
     * Each step reads preferences on its own. Only updateMergeInfo may start a request, and its
     * result arrives later through the observer, after this method has returned.
     */
    override fun initView() {
        bindProfileData()
        updateAuthButtons()
        updateMergeInfo()
        setClickListeners()
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityProfileBinding {
        return ActivityProfileBinding.inflate(layoutInflater)
    }

    /**
     * The getter builds a new array on every access. Each entry holds an icon, a normal string and
     * a focused string, and the three entries are spread into the logout dialog as boxed rows.
     */
    private val logoutBenefitItems: Array<CommonBoxItemParameter>
        get() {
            return arrayOf(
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
        }

    /**
     * A missing flag counts as false, so the enabled verify button shows. In either case exactly
     * one of the two views is visible.
     */
    private fun updateAuthButtons() {
        val authComplete =
            PrefUtils.preferences.getBoolean("PREF_USER_AUTH_COMPLETE", false)
        if (!authComplete) {
            binding.tvProfileAuth.isEnabled = true
            binding.tvProfileAuth.visibility = View.VISIBLE
            binding.tvProfileAuthDone.visibility = View.GONE
        } else {
            binding.tvProfileAuth.isEnabled = false
            binding.tvProfileAuth.visibility = View.GONE
            binding.tvProfileAuthDone.visibility = View.VISIBLE
        }
    }

    /**
     * The cached path needs both the code and the timestamp to be non-empty. If only the code is
     * cached, control falls through to the server fetch.
     */
    private fun updateMergeInfo() {
        val preCode = PrefUtils.preferences.getString(
            "PREF_USER_CASHWALK_CONNECTED_CODE",
            "",
        ) as String
        if (preCode.isNotEmpty()) {
            val preAt = PrefUtils.preferences.getString(
                "PREF_USER_CASHWALK_CONNECTED_AT",
                "",
            ) as String
            if (preAt.isNotEmpty()) {
                // The resource's placeholders are filled with the code first and then the
                // connection time.
                binding.tvProfileMergeInfo.text =
                    java.lang.String.format(
                        GarranixApp.string(R.string.s_more_profile_merge_info),
                        preCode,
                        preAt,
                    )
                visible(binding.ivProfileMerge)
                // Returning here skips both the request and the observer, so no network call is
                // made.
                return
            }
        }
        // Nothing cached yet, so ask the server for the connected account
        viewModel.getUserConnectedInfo()
        // The observer is bound to this activity's lifecycle. If the info, the code or the time is
        // null or empty, it shows "-" and hides the icon. Otherwise it caches both values, so the
        // next time this screen opens it takes the cached path.
        viewModel.getConnectedServiceInfo().observe(this) { info ->
            val cashwalkConnectedInfo = info?.cashwalkConnectedInfo
            if (cashwalkConnectedInfo == null
                || cashwalkConnectedInfo.connectedAt.isNullOrEmpty()
                || cashwalkConnectedInfo.code.isNullOrEmpty()
            ) {
                binding.tvProfileMergeInfo.text = "-"
                gone(binding.ivProfileMerge)
            } else {
                PrefUtils.set(
                    "PREF_USER_CASHWALK_CONNECTED_CODE",
                    cashwalkConnectedInfo.code,
                )
                PrefUtils.set(
                    "PREF_USER_CASHWALK_CONNECTED_AT",
                    cashwalkConnectedInfo.connectedAt,
                )
                binding.tvProfileMergeInfo.text =
                    java.lang.String.format(
                        GarranixApp.string(R.string.s_more_profile_merge_info),
                        cashwalkConnectedInfo.code,
                        cashwalkConnectedInfo.connectedAt,
                    )
                visible(binding.ivProfileMerge)
            }
        }
    }

    private fun setClickListeners() {
        // Copies whatever the code view displays, using it as both the clip label and the text, so
        // "-" is copied when no code is stored.
        binding.ivProfileCodeCopy.setOnClickListener {
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText(
                binding.tvProfileCode.text,
                binding.tvProfileCode.text,
            )
            clipboard.setPrimaryClip(clip)
            Utils.showSnackBar(binding.root, R.string.s_more_invite_copy, null)
        }
        binding.tvProfileLogout.setOnClickListener { showLogoutDialog() }
        binding.tvProfileAuth.setOnClickListener { showAuthRequestDialog() }
        binding.tvProfileQuit.setOnClickListener {
            startActivity(
                Intent(
                    applicationContext,
                    QuitActivity::class.java,
                )
            )
        }
        // Finishing before starting the editor removes this screen from the back stack, so
        // pressing back in the editor does not return to this instance.
        binding.tvProfileEditMove.setOnClickListener {
            finish()
            startActivity(
                Intent(
                    applicationContext,
                    ProfileEditActivity::class.java
                )
            )
        }
    }

    private fun bindProfileData() {
        binding.tvProfileMyEmail.text =
            PrefUtils.preferences.getString("PREF_USER_EMAIL", "-") as String
        binding.tvProfileCode.text =
            PrefUtils.preferences.getString("PREF_USER_CODE", "-") as String
        // The value is stored as seconds, and the default "0" marks it as absent. For example,
        // "1700" becomes 1,700,000 ms, which is printed as yyyy.MM.dd in the device's default time
        // zone.
        val created = PrefUtils.preferences.getString("PREF_USER_CREATED_AT", "0") as String
        if (created == "0") {
            binding.tvProfileDate.text =
                GarranixApp.string(R.string.s_common_empty_value)
        } else {
            val dtf = DateTimeFormat.forPattern("yyyy.MM.dd")
            binding.tvProfileDate.text = dtf.print(
                DateTime(
                    created.valueLong() * 1000L,
                    DateTimeZone.getDefault(),
                )
            )
        }
        val photo = PrefUtils.preferences.getString("PREF_USER_PROFILE_URL", "") as String
        // An empty URL is loaded when no photo is stored. The profile placeholder drawable is
        // passed into the request options.
        Glide.with(this).load(photo).apply(Utils.getGlideCircleOption(R.drawable.img_placeholder_profile)).into(binding.ivProfileMyPhoto)
        binding.tvProfileMyName.text =
            PrefUtils.preferences.getString("PREF_USER_NAME", "-") as String
        // Only "m" and "f" map to localized strings. Any other value, including the "-" default,
        // is shown as "-".
        val gender = PrefUtils.preferences.getString("PREF_USER_GENDER", "-") as String
        binding.tvProfileGender.text =
            if (gender == "m") GarranixApp.string(R.string.common_male) else if (gender == "f") GarranixApp.string(
                R.string.common_female,
            ) else "-"
        val birth = PrefUtils.preferences.getString("PREF_USER_BIRTH", "-") as String
        // The birth date is stored as yyyyMMdd, so "19900105" is shown as "1990.01.05". When the
        // value is absent, the view keeps its layout text.
        if (birth != "-") {
            binding.tvProfileBirth.text = Utils.dateFormat(
                birth,
                "yyyyMMdd",
                "yyyy.MM.dd",
            )
        }
    }

    /**
     * Only the right button, labelled with the OK string, launches verification. The left button
     * closes the dialog without doing anything.
     */
    private fun showAuthRequestDialog() {
        Utils.showAlertTwoButtonDialog(
            supportFragmentManager,
            object : CommonAlertDialog.OnCommonAlertDialogListener {
                override fun onButtonClick(right: Boolean, type: Int) {
                    if (right) {
                        val intent = Intent(this@ProfileActivity, AuthActivity::class.java)
                        resultLauncher.launch(intent)
                    }
                }
            },
            R.string.s_shop_auth_request_dialog_title,
            R.string.s_shop_auth_request_dialog_content,
            R.string.s_common_cancel,
            R.string.s_shop_auth_request_ok,
            -1,
        )
    }

    /**
     * Registering in a property initializer runs during construction, before the activity starts,
     * which the Activity Result API requires. Any result other than RESULT_OK is ignored.
     */
    private val resultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                // This re-reads the stored flag, so the buttons change only if the verification
                // flow has saved PREF_USER_AUTH_COMPLETE as true.
                updateAuthButtons()
            }
        }

    private fun showLogoutDialog() {
        // logout runs only from the positive button, because the negative button's listener is
        // passed as null.
        val listener: View.OnClickListener = View.OnClickListener { logout() }
        Utils.showCommonAlertDialogWithBox(
            supportFragmentManager,
            R.string.s_more_profile_logout_title,
            R.string.s_more_profile_logout_content,
            R.string.s_more_profile_logout_negative,
            R.string.s_more_profile_logout_positive,
            null,
            listener,
            "sign out",
            *logoutBenefitItems,
        )
    }

    /**
     * Runs its three teardown calls in order. The activity does not finish or navigate here, so
     * anything that follows depends on what userInfoDelete triggers.
     */
    fun logout() {
        uninstallFirebase()
        Utils.logoutGoogleFitAPI(this)
        viewModel.userInfoDelete()
    }
}
