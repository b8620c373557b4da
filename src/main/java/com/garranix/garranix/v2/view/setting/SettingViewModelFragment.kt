/*
 * Shows the settings screen: the user's profile, point balance, coupon count, lock state and app
 * version, plus links to the related screens. Most values are read from PrefUtils, either once
 * when the view is built or on every resume. Two things arrive from elsewhere. The view model's
 * updateCheck flow switches the version row between "current" and "update available". A local
 * broadcast refreshes the point balance. Taps go through onClick, which opens screens by way of
 * launchActivityWithExtras; that helper adds intent extras for the two web view screens.
 */
package com.garranix.garranix.v2.view.setting

import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import androidx.fragment.app.createViewModelLazy
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bumptech.glide.Glide
import com.garranix.garranix.R
import com.garranix.garranix.api.GarranixUrlManager
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.databinding.FragmentSettingViewModelBinding
import com.garranix.garranix.ui.coupon.CouponActivity
import com.garranix.garranix.ui.menu_more.InviteActivity
import com.garranix.garranix.ui.menu_more.LockActivity
import com.garranix.garranix.ui.menu_more.NotiActivity
import com.garranix.garranix.ui.menu_more.ProfileActivity
import com.garranix.garranix.ui.web.CommonLineProgressWebViewActivity
import com.garranix.garranix.utils.CLog
import com.garranix.garranix.utils.OutLink
import com.garranix.garranix.utils.PrefUtils
import com.garranix.garranix.utils.Utils
import com.garranix.garranix.utils.checkEmptySetText
import com.garranix.garranix.utils.gone
import com.garranix.garranix.utils.visible
import com.garranix.garranix.v2.base.fragment.BindViewModelFragment
import com.garranix.garranix.v2.view.setting.debug.DebugViewModelActivity
import com.garranix.garranix.v2.view.webview.GarranixWebViewActivity
import com.garranix.garranix.v2.vm.SettingViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class SettingViewModelFragment : BindViewModelFragment<FragmentSettingViewModelBinding, SettingViewModel>() {

    companion object {
        fun newInstance(): SettingViewModelFragment = SettingViewModelFragment()
    }

    override fun getLayoutId(): Int = R.layout.fragment_setting_view_model

    /**
     * createViewModelLazy is resolved inside an outer lazy, so the SettingViewModel is built on
     * the first read of viewModel. It is scoped to this fragment's own viewModelStore.
     */
    private val viewModelLazy = lazy {
        createViewModelLazy(
            SettingViewModel::class,
            { this@SettingViewModelFragment.viewModelStore }
        ).value
    }

    override val viewModel: SettingViewModel
        get() = viewModelLazy.value

    /**
     * Shared by every coroutine this fragment launches with it: a failure is logged and the
     * loading view is hidden, so a spinner is not left on screen.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        CLog.e(exception.toString())
        hideLoadingView()
    }

    override val showLoadingView: (() -> Unit)
        get() = this::showLoadingView

    override val hideLoadingView: (() -> Unit)
        get() = this::hideLoadingView

    override fun initObserve() {
        with(viewModel) {
            // The update check is requested first, then updateCheck is collected, so its result
            // reaches the collector below.
            versionUpdateCheck()
            launch(coroutineContext + exceptionHandler) {
                updateCheck.collect(UpdateCheckFlowCollector(this@SettingViewModelFragment))
            }
        }
    }

    /**
     * Turns each Boolean from updateCheck into view visibility. The two version views are always
     * toggled as a pair, so exactly one of them is shown.
     */
    private class UpdateCheckFlowCollector(
        private val fragment: SettingViewModelFragment
    ) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            updateVersionViews(value)
        }

        private suspend fun updateVersionViews(hasUpdate: Boolean) {
            val b = fragment.binding
            // true hides the "latest version" label and shows the update link; false does the
            // reverse.
            if (hasUpdate) {
                gone(b.tvSettingRecentVersion)
                visible(b.tvSettingMoveUpdate)
            } else {
                visible(b.tvSettingRecentVersion)
                gone(b.tvSettingMoveUpdate)
            }
        }
    }

    override fun initView() {
        launch(coroutineContext + exceptionHandler) {
            binding.apply {
                // Data binding needs the lifecycle owner and the view model set before any layout
                // expression that reads the view model can update.
                setLifecycleOwner(this@SettingViewModelFragment)
                setViewModel(this@SettingViewModelFragment.viewModel)
                // The debug row is hidden here on every build of the view, so its click branch in
                // onClick is reached only if something else makes it visible.
                gone(llSettingDebugMode)
                bindUserInfo()
                updateCouponBadge()
            }
        }

        // The receiver is registered only when a context exists; onDestroyView unregisters it.
        context?.let {
            LocalBroadcastManager.getInstance(it).registerReceiver(
                refreshReceiver,
                IntentFilter("RECEIVER_REFRESH_POINT")
            )
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.clSettingProfileContainer -> {
                launchActivityWithExtras(ProfileActivity::class.java)
            }
            R.id.clSettingCash -> {
                launchActivityWithExtras(GarranixWebViewActivity::class.java)
            }
            R.id.clSettingInvite -> {
                launchActivityWithExtras(InviteActivity::class.java)
            }
            R.id.llSettingLock -> {
                launchActivityWithExtras(LockActivity::class.java)
            }
            R.id.llSettingNotification -> {
                launchActivityWithExtras(NotiActivity::class.java)
            }
            R.id.llSettingNotice -> {
                launchActivityWithExtras(
                    CommonLineProgressWebViewActivity::class.java,
                    1
                )
            }
            R.id.llSettingTerms -> {
                launchActivityWithExtras(
                    CommonLineProgressWebViewActivity::class.java,
                    2
                )
            }
            R.id.llSettingPrivacy -> {
                launchActivityWithExtras(
                    CommonLineProgressWebViewActivity::class.java,
                    3
                )
            }
            R.id.llSettingFaq -> {
                context?.also { Utils.sendEmailToCsTeam(it) }
            }
            // Without a stored code, "?" is copied. The clip label and its text are both the code.
            R.id.tvSettingUserCode -> {
                val code: String = PrefUtils.pref("PREF_USER_CODE", "?")
                val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
                val clip = ClipData.newPlainText(code, code)
                clipboard?.setPrimaryClip(clip)
                toSnackBar(R.string.s_coupon_detail_copy_complete)
            }
            R.id.tvSettingMoveUpdate -> {
                context?.also {
                    OutLink.start(
                        it,
                        "https://play.google.com/store/apps/details?id=com.garranix.garranix"
                    )
                }
            }
            R.id.clSettingCoupon -> {
                // Unlike the other entries, the coupon screen is started for a result, with
                // request code 3000.
                startActivityForResult(
                    Intent(context, CouponActivity::class.java),
                    3000
                )
            }
            R.id.llSettingDebugMode -> {
                launchActivityWithExtras(DebugViewModelActivity::class.java)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registration in initView, so no broadcast reaches the receiver after the
        // binding's view is gone.
        context?.let { LocalBroadcastManager.getInstance(it).unregisterReceiver(refreshReceiver) }
    }

    /**
     * Profile image, name and lock state are re-read from preferences on each resume. Changes made
     * on screens opened from here then appear when the user returns.
     */
    override fun onResume() {
        super.onResume()
        binding.apply {
            context?.let { context ->
                Glide.with(context)
                    .load(PrefUtils.pref("PREF_USER_PROFILE_URL", ""))
                    .apply(Utils.getGlideCircleOption(R.drawable.img_placeholder_profile))
                    .into(binding.ivSettingProfileImage)
            }
            tvSettingProfileUserName.text = PrefUtils.pref("PREF_USER_NAME", "")

            // The lock label depends only on the stored PREF_IS_APP_LOCK flag, which is false when
            // nothing has been stored.
            if (PrefUtils.pref("PREF_IS_APP_LOCK", false))
                tvSettingLockState.text = GarranixApp.string(R.string.s_more_app_lock_on)
            else
                tvSettingLockState.text = GarranixApp.string(R.string.s_more_app_lock_off)
        }
    }

    // Refreshes the shown point balance when a point refresh is broadcast
    private val refreshReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {

            // Without a network (as judged by Utils.isEnabledNetwork) the broadcast is ignored and
            // the old balance stays.
            if (!Utils.isEnabledNetwork(binding.root)) return

            // Kotlin's String?.equals returns false for a null receiver, so a null intent or
            // action is ignored instead of throwing.
            if(intent?.action.equals("RECEIVER_REFRESH_POINT")) {
                // 마이캐시 포인트 갱신
                binding.tvSettingPoint.text = Utils.numberCommaWithPoint(PrefUtils.pref("PREF_USER_POINT", 0))
            }
        }
    }

    private fun updateCouponBadge() {
        // Defaults to 0 when no count is stored; checkEmptySetText then receives that 0.
        val couponCount: Int = PrefUtils.pref("PREF_USER_COUPON_COUNT", 0)
        binding.tvSettingCouponBadge.text = couponCount.toString()
        binding.tvSettingCouponBadge.checkEmptySetText(couponCount)
    }


    // type selects the web page for CommonLineProgressWebViewActivity: 1 notice, 2 terms, 3 privacy
    private fun launchActivityWithExtras(
        activityClass: Class<*>,
        type: Int = 0
    ) = launch {
        // Returns without starting anything when the fragment has no context.
        val activityContext = context ?: return@launch
        Intent(activityContext, activityClass).also { intent ->
            if (activityClass == GarranixWebViewActivity::class.java) {
                viewModel.getMedicashData().also { mediCashData ->
                    intent.putExtra("EXTRA_TYPE", "pointHistory")
                    intent.putExtra(
                        "EXTRA_URL",
                        GarranixUrlManager.getPointHistoryUrl(mediCashData.canShowMedicash)
                    )
                    intent.putExtra("EXTRA_TITLE", mediCashData.pointPageTitle)
                }
            } else if (activityClass == CommonLineProgressWebViewActivity::class.java) {
                // The title and the URL use the same type mapping; any other value, including the
                // default 0, puts empty strings in both. For example, type 2 gives the terms title
                // and the terms page.
                intent.putExtra("EXTRA_TITLE", when (type) {
                    1 -> GarranixApp.string(R.string.s_more_notice)
                    2 -> GarranixApp.string(R.string.s_more_terms)
                    3 -> GarranixApp.string(R.string.s_more_privacy)
                    else -> ""
                })
                intent.putExtra("EXTRA_URL", when (type) {
                    1 -> "https://home.service.example/information/announcement.html"
                    2 -> "https://home.service.example/privacy-service.html"
                    3 -> "https://home.service.example/privacy-process.html"
                    else -> ""
                })
            }

            // Activities other than the two web views start with no extras.
            activityContext.startActivity(intent)
        }
    }


    private fun bindUserInfo() = binding.run {
        tvSettingAppVersion.text = Utils.getAppVersion()
        PrefUtils.pref<String>("PREF_USER_EMAIL", "").apply {
            // An empty stored email hides the mail line, and a non-empty one sets the text and
            // shows it. The email is read only when the view is built, unlike the name that
            // onResume refreshes.
            if (this.isEmpty()) {
                gone(tvSettingProfileUserMail)
            }else {
                tvSettingProfileUserMail.text = this
                visible(tvSettingProfileUserMail)
            }
        }
        // The "%s" in the resource string is replaced with the stored code, with "?" as the
        // fallback. For example, a resource of "Code %s" with code A1 shows "Code A1".
        tvSettingUserCode.text =
            getString(R.string.s_more_my_code)
                .replace("%s", PrefUtils.pref("PREF_USER_CODE", "?"),true)
        // Uses the same formatting as the refresh receiver, so the initial value and a broadcast
        // update look the same.
        tvSettingPoint.text = Utils.numberCommaWithPoint(PrefUtils.pref("PREF_USER_POINT", 0))
    }
}
