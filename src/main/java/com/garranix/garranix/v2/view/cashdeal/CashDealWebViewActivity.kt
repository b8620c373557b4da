/*
 * Shows the cash-deal web pages in a WebView and turns the special links those pages open into
 * native actions. setupWebView loads the start URL as a POST with the view model's body and wires
 * in three pieces: CashDealWebViewClient, which passes URLs to handleScheme;
 * CommunityWebChromeClient, which calls onGallery; and a JavaScript bridge that can switch back
 * navigation off or log events. handleScheme checks a URL against a fixed order of prefixes and
 * either acts on it (app links, store links, intent URIs, payment results) or returns false. The
 * gallery picker and onResume share the static CommunityFileManager.filePathCallback and the
 * galleryPending flag, so a file request is always answered once, either with images or with null.
 */
package com.garranix.garranix.v2.view.cashdeal

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.net.toUri
import com.garranix.garranix.R
import com.garranix.garranix.api.GarranixUrlManager
import com.garranix.garranix.databinding.ActivityCashDealWebViewBinding
import com.garranix.garranix.dialog.CommonAlertDialog
import com.garranix.garranix.utils.CLog
import com.garranix.garranix.utils.GarranixEventBus
import com.garranix.garranix.utils.PermissionUtils
import com.garranix.garranix.utils.Share
import com.garranix.garranix.utils.Utils
import com.garranix.garranix.utils.showCameraPermissionDialog
import com.garranix.garranix.v2.base.activity.BindViewModelActivity
import com.garranix.garranix.v2.view.community.CommunityFileManager
import com.garranix.garranix.v2.view.community.CommunityWebChromeClient
import com.garranix.garranix.v2.view.main.MainV2Activity
import gun0912.tedimagepicker.builder.TedImagePicker
import gun0912.tedimagepicker.builder.type.MediaType

class CashDealWebViewActivity :
    BindViewModelActivity<ActivityCashDealWebViewBinding, CashDealViewModel>() {

    /**
     * The page changes this through the JS bridge; while it is false, Back ignores WebView history
     * and closes the screen instead.
     */
    private var backNavigationEnabled: Boolean = true

    override val viewModel: CashDealViewModel by viewModels()

    /**
     * Intents built by getCashDealHomeIntent carry no extra, so they fall back to the shop URL; a
     * detail intent built with a null url does the same.
     */
    private fun getExtraUrl(): String = (intent.getStringExtra(EXTRA_URL)
        ?: GarranixUrlManager.cashDealShopUrl)!!

    override fun getLayoutRes(): Int = R.layout.activity_cash_deal_web_view

    override val hideLoadingView: () -> Unit
        get() = ::hideLoadingView

    override val showLoadingView: () -> Unit
        get() = ::showLoadingView

    override var backPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // For example, with backNavigationEnabled true and one page of history, the first Back
            // returns to the previous page and the second Back closes the screen.
            if (backNavigationEnabled && binding.wvCashDeal.canGoBack()) {
                binding.wvCashDeal.goBack()
            } else {
                // When nothing sits below this activity in its task, the main screen is started
                // first so that finishing does not leave the app.
                if (isTaskRoot) {
                    goToMainActivity()
                }
                finish()
            }
        }
    }

    private fun goToMainActivity() {
        val intent = Intent(this, MainV2Activity::class.java)
        startActivity(intent)
    }

    override fun initView() {
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        setupWebView()
    }

    override fun initObserver() {
    }

    internal fun handleScheme(url: String): Boolean {
        CLog.d(WEB_VIEW_CLIENT_TAG, "handleScheme : $url ${viewModel.webViewPostBody}")

        when {
            url.startsWith(APP_SCHEME) -> {
                val uri = url.toUri()
                uri.queryParameterNames.also {
                    CLog.d(WEB_VIEW_CLIENT_TAG, "param : $it")
                }.run {
                    when {
                        contains("applink") -> {
                            uri.getQueryParameter("applink")?.let { data ->
                                when (data) {
                                    "goToHome" -> goHomeMain()
                                    "goToGroupBuyingHome" -> finish()
                                    "webBack" -> goBackOrFinish()
                                    "webClose" -> finish()
                                }
                            }
                        }
                        contains("openweb") -> {
                            val targetUrl = uri.getQueryParameter("openweb")
                            val allowedHost = GarranixUrlManager.cashDealShopUrl?.toUri()?.host
                            if (targetUrl == null || (allowedHost != null && targetUrl.toUri().host.equals(allowedHost, ignoreCase = true))) {
                                startActivity(getCashDealDetailIntent(this@CashDealWebViewActivity, targetUrl))
                            } else {
                                CLog.e(TAG, "openweb host not allowed")
                            }
                        }
                        // The BROWSABLE category restricts the target to activities that accept
                        // links; if none can handle it, the exception is only logged.
                        contains("openbrowser") -> {
                            val targetUrl = uri.getQueryParameter("openbrowser")
                            if (!targetUrl.isNullOrEmpty()) {
                                try {
                                    startActivity(
                                        Intent(Intent.ACTION_VIEW, targetUrl.toUri())
                                            .addCategory(Intent.CATEGORY_BROWSABLE)
                                    )
                                } catch (e: ActivityNotFoundException) {
                                    CLog.e(e.toString())
                                }
                            }
                        }
                        contains("shareType") -> {
                            val share = Share(this@CashDealWebViewActivity)
                            viewModel.shareCashDealSNS(share, uri)
                        }
                    }
                }
            }
            url.startsWith(GarranixUrlManager.cashDealOrderCompleteUrl) -> {
                handlePaymentResult(url)
            }
            // This uses contains rather than a prefix, so the host may appear anywhere in the URL.
            url.contains(MARKET_HOST) -> openMarketLink(url)
            url.startsWith(INTENT_SCHEME) || url.startsWith(NIDLOGIN_SCHEME) || url.startsWith(ISP_SCHEME) -> {
                launchIntentUrl(url)
            }
            else -> {
                CLog.e(TAG, "CashDeal $url")
                return false
            }
        }
        return true
    }

    private fun setupWebView() {
        binding.wvCashDeal.run {
            settings.run {
                javaScriptEnabled = true
                useWideViewPort = true
                loadWithOverviewMode = true
                builtInZoomControls = true
                domStorageEnabled = true
                displayZoomControls = false
                javaScriptCanOpenWindowsAutomatically = true
                textZoom = 100
                mediaPlaybackRequiresUserGesture = false
            }
            webViewClient = CashDealWebViewClient(handleScheme = ::handleScheme)
            webChromeClient = CommunityWebChromeClient(loadingCallback = ::onGallery)
            // Page JavaScript reaches the bridge under BRIDGE_NAME, and this is how it sets
            // backNavigationEnabled.
            addJavascriptInterface(
                CashDealBridge(
                    isBackPressedEnabled = { backNavigationEnabled = it },
                    sendFirebaseEvent = viewModel::sendFirebaseEvent
                ),
                BRIDGE_NAME
            )
            // The first load is a POST with the view model's body, the same way every later reload
            // in this class is made.
            loadUrlWithPost(getExtraUrl())
        }
    }

    private fun goHomeMain() {
        // With SINGLE_TOP, an existing main screen at the top is reused; this screen stays open
        // beneath it.
        val intent = Intent(this@CashDealWebViewActivity, MainV2Activity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }
        startActivity(intent)
    }

    private fun goBackOrFinish() {
        if (binding.wvCashDeal.canGoBack()) {
            binding.wvCashDeal.goBack()
        } else {
            finish()
        }
    }

    private fun openMarketLink(url: String) {
        val uri = url.toUri()
        val id = uri.getQueryParameter("link")
        if (id.isNullOrEmpty()) {
            CLog.e(TAG, "Invalid id($id)")
        } else {
            val intent = Intent(Intent.ACTION_VIEW, "market://details?id=$id".toUri())
            startActivity(intent)
        }
    }

    private fun launchIntentUrl(url: String) {
        try {
            val openUrl = Intent.parseUri(url, Intent.URI_INTENT_SCHEME).dataString
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(openUrl)
            }
            startActivity(intent)
        } catch (it: Exception) {
            CLog.e(it.toString())

            try {
                val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                val packageName = intent.getPackage()
                if (packageName.isNullOrEmpty()) {
                    if (url.startsWith("ispmobile://")) showIspDownloadDialog()
                } else {
                    val intent2 = Intent(Intent.ACTION_VIEW).apply {
                        data = "market://details?id=$packageName".toUri()
                    }
                    startActivity(intent2)
                }
            } catch (e: Exception) {
                CLog.e(e.toString())
                if (url.startsWith("ispmobile://")) showIspDownloadDialog()
            }
        }
    }

    /**
     * Set to true once the picker has delivered images, so onResume does not cancel a request that
     * was already answered.
     */
    private var galleryPending = false

    /**
     * Each picker result goes to the shared callback, which is then cleared so that onResume
     * cannot answer it a second time. Without permission only the permission dialog is shown, and
     * the pending request is cancelled in onResume.
     */
    internal fun onGallery() {
        if (PermissionUtils.checkMediaPermission()) {
            galleryPending = false
            TedImagePicker.with(this)
                .mediaType(MediaType.IMAGE)
                .showCameraTile(false)
                .startMultiImage { uriList ->
                    CommunityFileManager.filePathCallback?.onReceiveValue(uriList.toTypedArray())
                    CommunityFileManager.filePathCallback = null
                    galleryPending = true
                }
        } else {
            // 권한 요청
            showCameraPermissionDialog(this, supportFragmentManager, useCamera = false)
        }
    }

    /**
     * SUCCESS and every other result reload the same URL by POST; other results also log the
     * "message" parameter. A missing result shows a snackbar and loads nothing, so the WebView
     * stays on its current page.
     */
    private fun handlePaymentResult(url: String) {
        val uri = url.toUri()
        val result = uri.getQueryParameter("result")
        if (result != null) {
            when (result) {
                "SUCCESS" -> {
                    loadUrlWithPost(url)
                }

                else -> {
                    loadUrlWithPost(url)
                    CLog.e(TAG, "결제 실패 ${uri.getQueryParameter("message")}")
                }
            }
        } else {
            toSnackBar(R.string.cash_deal_payment_failed)
            CLog.e(TAG, "결제 실패(result is null)")
        }
    }

    private fun loadUrlWithPost(url: String?) {
        if (url == null) return
        // Posting to the view queue makes the load run after the current callback returns, for
        // example after the client has handled the URL. A null URL is ignored.
        binding.wvCashDeal.post {
            binding.wvCashDeal.postUrl(url, viewModel.webViewPostBody)
        }
    }

    private fun showIspDownloadDialog() {
        Utils.showAlertTwoButtonDialog(
            supportFragmentManager,
            object : CommonAlertDialog.OnCommonAlertDialogListener {
                // The right button loads the download page inside this WebView; the refresh event
                // is sent whichever button is pressed.
                override fun onButtonClick(right: Boolean, type: Int) {
                    if (right) binding.wvCashDeal.loadUrl(GarranixUrlManager.ispAppDownloadUrl)
                    GarranixEventBus.sendEvent("EVENT_REFRESH_HOME_CONTROL_TOWER_VIEW")
                }
            },
            null,
            R.string.cash_deal_isp_download_description,
            R.string.s_common_cancel,
            R.string.cash_deal_isp_payment_download,
            -1
        )
    }

    override fun onResume() {
        super.onResume()
        // 이미지 선택 없이 돌아온 경우 파일 선택 콜백을 취소
        if (!galleryPending && CommunityFileManager.filePathCallback != null) {
            CommunityFileManager.filePathCallback?.onReceiveValue(null)
            // Clearing the field after sending null means a later onResume cannot answer the same
            // request again.
            CommunityFileManager.filePathCallback = null
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Destroys the WebView here so it stops loading and running scripts once the screen is
        // gone.
        binding.wvCashDeal.destroy()
    }

    companion object {
        private const val TAG = "CashDealActivity"
        private const val WEB_VIEW_CLIENT_TAG = "CashDealWebViewClient"
        private const val EXTRA_URL = "EXTRA_URL"
        private const val APP_SCHEME = "cwapp://"
        private const val MARKET_HOST = "play.app.goo.gl"
        private const val INTENT_SCHEME = "intent"
        private const val NIDLOGIN_SCHEME = "nidlogin"
        private const val ISP_SCHEME = "ispmobile"

        private const val BRIDGE_NAME = "__CASHWALK_APP__"

        /**
         * Without EXTRA_URL the screen opens at the shop URL.
         */
        fun getCashDealHomeIntent(context: Context): Intent {
            return Intent(context, CashDealWebViewActivity::class.java)
        }

        fun getCashDealDetailIntent(context: Context, url: String?): Intent {
            return Intent(context, CashDealWebViewActivity::class.java).apply {
                putExtra(EXTRA_URL, url)
            }
        }
    }
}
