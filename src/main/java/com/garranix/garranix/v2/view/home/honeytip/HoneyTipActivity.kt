/*
 * Shows the honey tip web page in a WebView, with the status bar coloured to match. The client
 * reports page start and finish to the loading view, and it hands custom-scheme links back to this
 * activity to close it or run a deep link. HoneyTipBridge lets the page send analytics events. The
 * back callback walks the WebView history and closes the screen once the start page is reached.
 */
package com.garranix.garranix.v2.view.home.honeytip

import androidx.activity.OnBackPressedCallback
import com.garranix.garranix.R
import com.garranix.garranix.api.GarranixUrlManager
import com.garranix.garranix.databinding.ActivityHoneyTipBinding
import com.garranix.garranix.deeplink.DeepLinkManager
import com.garranix.garranix.utils.LinkUtils
import com.garranix.garranix.utils.Utils
import com.garranix.garranix.v2.base.activity.BindActivity

class HoneyTipActivity : BindActivity<ActivityHoneyTipBinding>() {

    /**
     * Three cases for back. With no history, or with history but sitting on the start URL, the
     * activity finishes. With any other page in history, the WebView goes back one step. So a
     * redirect chain that ends on the start URL still closes the screen.
     */
    override var backPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (binding.wvHoneyTip.canGoBack()) {
                if (binding.wvHoneyTip.url == GarranixUrlManager.honeyTipUrl()) {
                    finish()
                } else {
                    binding.wvHoneyTip.goBack()
                }
            } else {
                finish()
            }
        }
    }

    /**
     * Lazy, so the method references bind to this activity when initView first reads the client.
     */
    private val webViewClient: HoneyTipWebViewClient by lazy {
        HoneyTipWebViewClient(
            ::showLoadingView,
            ::hideLoadingView,
            ::handleUrlWithRemoveTask,
            ::moveDeeplink
        )
    }

    /**
     * The activity finishes before the URL is opened, and the zero transition hides the close
     * animation.
     */
    private fun handleUrlWithRemoveTask(url: String) {
        finish()
        overridePendingTransition(0, 0)
        LinkUtils(this).startActivityForUrl(url)
    }

    private fun moveDeeplink(url: String) {
        DeepLinkManager(this, this).onDeepLink(url)
    }

    override fun initView() {
        Utils.setStatusBarColor(this, R.color.c_ffd200)

        binding.wvHoneyTip.apply {
            settings.apply {
                javaScriptEnabled = true // 자바스크립트 사용 허용
                loadWithOverviewMode = true // 처음 페이지 로드시 화면에 맞게 설정
                useWideViewPort = true // wide viewport 설정
                setSupportZoom(true) // 줌 설정을 가능하도록
                builtInZoomControls = true // 줌 컨트롤 표시 설정
                displayZoomControls = false // 줌 버튼은 표시하지 않음
                defaultTextEncodingName = "UTF-8" // 기본 인코딩 설정
                databaseEnabled = true
                domStorageEnabled = true // DOM 스토리지 사용 허용
                javaScriptCanOpenWindowsAutomatically = true // window.open을 사용하도록 설정
                setGeolocationEnabled(true)
                textZoom = 100
            }

            // The client is set before loadUrl, so the first page load already triggers the
            // loading callbacks and the scheme interception.
            webViewClient = this@HoneyTipActivity.webViewClient
            // This name must stay equal to HoneyTipBridge.GARRANIX_APP_BRIDGE, the name the page
            // calls.
            addJavascriptInterface(HoneyTipBridge(), "__GARRANIX_APP__")

            loadUrl(GarranixUrlManager.honeyTipUrl())
        }

    }

    override fun getLayoutRes(): Int = R.layout.activity_honey_tip
}
