/*
 * Hosts a WebView that opens the URL passed in EXTRA_URL, or BASE_URL when none is given, and adds
 * pull-to-refresh, image uploads and back navigation through page history. When a page asks for
 * files, OverseasWebChromeClient stores the page's callback in CommunityFileManager and calls
 * openFilePicker. The picker's result or onResume then answers that callback exactly once.
 * OverseasWebViewClient reports load errors back as a snackbar and hands intent links to
 * openKakaoAppDialog. That dialog decodes and launches the link only after the user confirms.
 */
package com.garranix.garranix.v2.view.overseas

import android.content.Intent
import android.webkit.CookieManager
import android.webkit.WebSettings
import androidx.activity.OnBackPressedCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.garranix.garranix.R
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.databinding.ActivityOverseasBinding
import com.garranix.garranix.databinding.LayoutBaseToolbarBinding
import com.garranix.garranix.dialog.CommonAlertDialog
import com.garranix.garranix.utils.CLog
import com.garranix.garranix.utils.PermissionUtils
import com.garranix.garranix.utils.Utils
import com.garranix.garranix.utils.showCameraPermissionDialog
import com.garranix.garranix.v2.base.activity.BindActivity
import com.garranix.garranix.v2.view.community.CommunityFileManager
import gun0912.tedimagepicker.builder.TedImagePicker
import gun0912.tedimagepicker.builder.type.MediaType
import java.net.URLDecoder

class OverseasActivity : BindActivity<ActivityOverseasBinding>() {
    /**
     * Set to false when the picker opens and to true once images are delivered. onResume reads it
     * to decide whether the page's file callback is still waiting and must be cancelled.
     */
    private var pickerResultReceived = false
    /**
     * Set when back navigation moves to an earlier WebView page, and cleared by the client's
     * page-start callback.
     */
    private var goingBack = false

    override fun getLayoutRes(): Int = R.layout.activity_overseas
    override fun getToolbarTitle(): Int = R.string.s_home_menu_overseas
    override fun getToolbarLeftIcon(): Int = R.drawable.ic_arrow_02_style_left_black

    override fun getToolBarBinding(): LayoutBaseToolbarBinding {
        return binding.baseToolbar
    }

    override fun initView() {
        with(binding) {
            setupWebView()
            srlOverseas.setOnRefreshListener {
                reloadOnRefresh(srlOverseas, this)
            }
        }
    }

    /*
   WebView onRefresh 리로드
    */
    private fun reloadOnRefresh(
        swipeRefresh: SwipeRefreshLayout,
        binding: ActivityOverseasBinding
    ) {
        // The spinner is stopped before reloading rather than when the page finishes, so it
        // disappears at once whether or not the load succeeds.
        swipeRefresh.isRefreshing = false
        binding.wvOverseas.reload()
    }

    private fun setupWebView() {
        binding.wvOverseas.apply {
            // Clearing before the first load means canGoBack in the back handler only counts pages
            // visited during this activity.
            clearHistory()
            settings.apply {
                javaScriptEnabled = true
                loadWithOverviewMode = true
                useWideViewPort = true
                setSupportZoom(true)
                builtInZoomControls = true
                displayZoomControls = false
                defaultTextEncodingName = "UTF-8"
                databaseEnabled = true
                domStorageEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
                mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
                setGeolocationEnabled(true)
                cacheMode = WebSettings.LOAD_DEFAULT
                // Fixed at 100 so the system font size setting does not scale page text.
                textZoom = 100
            }

            val cookieManager = CookieManager.getInstance()
            cookieManager.setAcceptCookie(true)
            // Cookies set here are written to storage by the client's onPageFinished.
            cookieManager.setAcceptThirdPartyCookies(this, true)


            // The chrome client stores the page's callback before running this lambda, so the
            // picker has a callback to answer.
            webChromeClient = OverseasWebChromeClient {
                openFilePicker()
            }
            webViewClient = OverseasWebViewClient(
                isBackPressedCallback = {
                    if (goingBack) {
                        goingBack = false
                    }
                },
                errorCallback = {
                    toSnackBar(R.string.s_common_err_webview)
                },
                openOtherAppCallback = { url ->
                    openKakaoAppDialog(url)
                },
            )

            val currentUrl = intent.getStringExtra(EXTRA_URL)

            // A null extra and an empty extra both fall back to BASE_URL, so an intent without
            // EXTRA_URL loads the default page.
            currentUrl?.let {
                if (it.isNotEmpty()) loadUrl(it) else loadUrl(BASE_URL)
            } ?: loadUrl(BASE_URL)
        }
    }

    override fun onResume() {
        super.onResume()

        // If the flag is still false when the activity resumes, the page's request is answered
        // with null and dropped. This way the web page is not left waiting and can ask for files
        // again.
        if (pickerResultReceived.not() && CommunityFileManager.filePathCallback != null) {
            CommunityFileManager.filePathCallback?.onReceiveValue(null)
            CommunityFileManager.filePathCallback = null
        }
    }

    private fun openFilePicker() {
        if (PermissionUtils.checkMediaPermission()) {
            // Reset before launching, so that a result from an earlier pick cannot stop onResume
            // from cancelling this request.
            pickerResultReceived = false
            TedImagePicker.with(this)
                .mediaType(MediaType.IMAGE)
                .showCameraTile(false)
                .startMultiImage {
                    // The picked URIs go back as one array, the form the WebView's file callback
                    // takes. The callback is then dropped so it is answered only once.
                    CommunityFileManager.filePathCallback?.onReceiveValue(
                        it.toMutableList().toTypedArray()
                    )
                    CommunityFileManager.filePathCallback = null
                    pickerResultReceived = true
                }
        } else {
            // Without media permission only the permission dialog is shown and the picker is not
            // opened.
            showCameraPermissionDialog(this, supportFragmentManager, false)
        }
    }

    /**
     * 카카오톡 앱 실행 팝업
     */
    private fun openKakaoAppDialog(url: String) {
        // Only the right button launches anything. Cancel leaves the page where it is, because the
        // client has already consumed the link.
        Utils.showAlertTwoButtonDialog(
            supportFragmentManager,
            object : CommonAlertDialog.OnCommonAlertDialogListener {
                override fun onButtonClick(isRight: Boolean, type: Int) {
                    if (isRight) {
                        try {
                            // The link is decoded before parsing. For example join%23Intent%3Bend
                            // becomes join#Intent;end, which parseUri can split into its target
                            // and extras.
                            val decodeUrl = URLDecoder.decode(url, "UTF-8")
                            val intent = Intent.parseUri(decodeUrl, Intent.URI_INTENT_SCHEME)
                            // the URI comes from web content, so it may not target a fixed component
                            intent.component = null
                            intent.selector = null
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            startActivity(intent)
                        } catch (e: Exception) {
                            // Parse failures and any exception from startActivity are only logged,
                            // so a bad link changes nothing on screen.
                            CLog.e("onDeepLink error : ${e.localizedMessage}")
                        }
                    }
                }
            },
            GarranixApp.string(R.string.s_avocatalk_kakao_exe_content),
            null,
            R.string.s_common_cancel,
            R.string.s_common_ok,
            1
        )
    }

    /**
     * The toolbar arrow finishes straight away, skipping WebView history, unlike the system back
     * handler below.
     */
    override fun clickToolbarLeftIcon() {
        finish()
    }

    companion object {
        const val EXTRA_URL = "EXTRA_URL"
        const val BASE_URL = "https://cafe.naver.com/talkerbe"
    }

    override var backPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // System back steps through WebView history first and finishes the activity only when
            // no earlier page remains.
            if (binding.wvOverseas.canGoBack()) {
                goingBack = true
                binding.wvOverseas.goBack()
            } else {
                finish()
            }
        }
    }
}
