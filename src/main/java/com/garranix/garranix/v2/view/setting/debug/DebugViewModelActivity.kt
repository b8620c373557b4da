/*
 * Shows a debug menu from DebugViewModel in a RecyclerView and runs an action for each tapped
 * entry: copying a value to the clipboard, opening a dialog or another debug activity, or calling
 * MainViewModel, EventViewModel or CommonViewModel. initObserver asks the view model for the menu
 * and collects its list flow while the activity is started, rebuilding the adapter on every
 * emission. A second collector shows the result of the attendance reset that the menu starts. The
 * back press and the left toolbar icon both close the screen.
 */
package com.garranix.garranix.v2.view.setting.debug

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garranix.garranix.R
import com.garranix.garranix.base.VMProviders
import com.garranix.garranix.databinding.ActivityDebugViewModelBinding
import com.garranix.garranix.databinding.LayoutBaseToolbarBinding
import com.garranix.garranix.deeplink.DeepLinkManager
import com.garranix.garranix.model.debug.DebugMenu
import com.garranix.garranix.ui.CommonViewModel
import com.garranix.garranix.ui.debug.AdvertisementLoadingDelayTimeSettingDialog
import com.garranix.garranix.ui.debug.DebugStepCountSettingDialog
import com.garranix.garranix.ui.event.EventViewModel
import com.garranix.garranix.utils.CLog
import com.garranix.garranix.utils.PermissionUtils
import com.garranix.garranix.utils.Utils
import com.garranix.garranix.utils.uninstallFirebase
import com.garranix.garranix.v2.base.activity.BindViewModelActivity
import com.garranix.garranix.v2.view.setting.debug.adapter.DebugMenuAdapter
import com.garranix.garranix.v2.vm.DebugViewModel
import com.garranix.garranix.v2.vm.MainViewModel

/**
 * Passes itself to DebugMenuAdapter as the click listener, so taps on rows come back to
 * onItemClick.
 */
class DebugViewModelActivity: BindViewModelActivity<ActivityDebugViewModelBinding, DebugViewModel>(), DebugMenuAdapter.OnDebugItemClickListener  {
    override fun getLayoutRes(): Int = R.layout.activity_debug_view_model

    override val viewModel: DebugViewModel by viewModels()

    override fun getToolbarLeftIcon(): Int? = R.drawable.ic_close_black

    override fun getToolbarRightIcon(): Int? = R.drawable.img_logo_02

    override fun getToolbarTitle(): Int? = null

    /**
     * Scoped to this activity, so deleteAttendanceData and the isDebugAttendanceDeleted collector
     * in initObserver work on the same instance.
     */
    private val mainViewModel: MainViewModel by viewModels()

    /**
     * Created only on first access, which happens only in resetServerAndData; eventViewModel is
     * likewise created only on the first LottoReset tap.
     */
    private val commonViewModel: CommonViewModel by lazy {
        VMProviders.of(this).get(CommonViewModel::class.java)
    }
    private val eventViewModel: EventViewModel by lazy {
        VMProviders.of(this).get(EventViewModel::class.java)
    }

    override val showLoadingView: () -> Unit get() {
        return { showLoadingView() }
    }

    override val hideLoadingView: () -> Unit get() {
        return { hideLoadingView() }
    }

    override fun getToolBarBinding(): LayoutBaseToolbarBinding {
        return binding.baseToolbar
    }

    /**
     * Enabled from the start, so a back press always finishes the activity.
     */
    override var backPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finish()
        }
    }

    override fun initView() {
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        // Requests write storage access with request code 100 each time initView runs.
        PermissionUtils.requestPermission(this, 100, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    override fun initObserver() {
        // Loading starts before the collector is launched. launchWhenStarted suspends collection
        // whenever the activity is below STARTED.
        viewModel.getMenuList()
        lifecycleScope.launchWhenStarted {
            viewModel.list.collect {
                CLog.e("DEBUG", "viewModel::collect")
                setupMenuList(it)
            }
        }
        lifecycleScope.launchWhenStarted {
            // Each emitted boolean picks one of two snackbar messages: the first for true, the
            // second for false.
            mainViewModel.isDebugAttendanceDeleted.collect{ deleted ->
                val text = if (deleted) "초기화 성공" else "초기화 실패"
                this@DebugViewModelActivity.toSnackBar(text)
            }
        }
    }

    private var adapter: DebugMenuAdapter? = null
    /**
     * Every emission builds a new adapter and layout manager and replaces the old ones, so the
     * whole list is rebound rather than updated in place.
     */
    fun setupMenuList(list: List<DebugMenu>) {
        adapter = DebugMenuAdapter(list, this)
        binding.rvDebug.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvDebug.adapter = adapter
    }

    override fun onItemClick(menu: DebugMenu) {
        // Singleton entries are matched by equality and entries that carry data by type.
        // CopyTokenInfo copies its token field, while DeviceInfo, AdId and PushId copy their
        // title.
        when (menu) {
            DebugMenu.AttendanceReset -> mainViewModel.deleteAttendanceData()
            DebugMenu.SquareBannerOrder -> openSquareBannerSetting()
            DebugMenu.LottoReset -> eventViewModel.deleteLottoCount()
            is DebugMenu.CopyTokenInfo -> {
                copyToClipboard(label = "token", value = menu.token)
            }
            is DebugMenu.DeviceInfo -> {
                copyToClipboard(label = "deviceInfo", value = menu.title)
            }
            is DebugMenu.AdId -> {
                copyToClipboard(label = "adid", value = menu.title)
            }
            is DebugMenu.PushId -> {
                copyToClipboard(label = "pushId", value = menu.title)
            }
            DebugMenu.WebViewLanding -> {
                showUrlInputDialog()
            }
            DebugMenu.ResetFCMTopic -> {
                uninstallFirebase()
            }
            DebugMenu.ChangeServer -> {
                resetServerAndData()
            }
            DebugMenu.SetDebugAdvertiseLoadingDelay -> showAdLoadingDelayDialog()
            DebugMenu.SetDebugStepCount -> showStepCountDialog()
            DebugMenu.SendAlarm -> {
                openAlarmActivity()
            }
        }
    }

    private fun copyToClipboard(label: String, value: String) {
        // The clipboard write and snackbar wait until the activity is at least STARTED. For
        // example, label "token" shows "token copied".
        lifecycleScope.launchWhenStarted {
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText(label, value)
            clipboard.setPrimaryClip(clip)
            toSnackBar("$label copied")
        }
    }

    override fun clickToolbarLeftIcon() {
        finish()
    }

    override fun clickToolbarRightIcon() {
        toSnackBar("개발자 모드에 오신 걸 환영합니다.\n기능 문의 및 추가요청은 개발자에게")
    }

    /**
     * Built on the first submitted URL, with this activity passed for both constructor arguments.
     */
    private val deepLinkManager by lazy {
        DeepLinkManager(this, this)
    }

    private fun showUrlInputDialog() {
        // The listener hands the entered URL to deepLinkManager and then closes the dialog. The
        // state-loss variants let it show and dismiss even after state has been saved.
        UrlInputDialogFragment().apply {
            setListener(object : UrlInputDialogFragment.OnUrlInputListener {
                override fun landingUrl(url: String) {
                    deepLinkManager.onDeepLink(url)
                    dismissAllowingStateLoss()
                }
            })
            showAllowingStateLoss(supportFragmentManager, "webviewOpen")
        }
    }

    /**
     * ChangeServer runs three steps in order: uninstallFirebase, the Google Fit logout, then the
     * user info delete. ResetFCMTopic runs only the first step.
     */
    private fun resetServerAndData() {
        uninstallFirebase()
        Utils.logoutGoogleFitAPI(this) // 구글 피트 api 로그아웃 처리
        commonViewModel.userInfoDelete()
    }

    private fun showAdLoadingDelayDialog() {
        // showNow commits the dialog at once and uses the class name as its fragment tag;
        // showStepCountDialog does the same.
        AdvertisementLoadingDelayTimeSettingDialog.newInstance().showNow(
            supportFragmentManager,
            AdvertisementLoadingDelayTimeSettingDialog::class.java.name
        )
    }

    private fun showStepCountDialog() {
        DebugStepCountSettingDialog
            .newInstance()
            .showNow(supportFragmentManager, DebugStepCountSettingDialog::class.java.name)
    }

    private fun openSquareBannerSetting() {
        // Explicit intent to the banner-order debug screen; openAlarmActivity likewise starts
        // DebugAlarmActivity.
        startActivity(Intent(this@DebugViewModelActivity, DebugSettingSquareBannerActivity::class.java))
    }

    private fun openAlarmActivity() {
        startActivity(Intent(this, DebugAlarmActivity::class.java))
    }
}
