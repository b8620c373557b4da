/*
 * Shows a community web page in a WebView, adding a fetched token to the URL as a query parameter
 * and setting a JSON device cookie before every load. initView wires pull-to-refresh, creates the
 * deep link manager, loads the community home URL and starts two collectors on the activity-scoped
 * MainViewModel: one shows a loading overlay, the other loads each URL it emits.
 * CommunityWebViewClient and CommunityWebChromeClient call back into the fragment for page start
 * and finish, reload, close, deep links and file picking. The flags needsTokenReload,
 * isReturningHome and isGoingBack are set by page loads and read by the back handler. Gallery
 * picks are delivered through CommunityFileManager.filePathCallback, and onResume answers that
 * callback with null when nothing was picked.
 */
package com.garranix.garranix.v2.view.community

import android.os.Build
import android.os.Bundle
import android.util.Log
import android.webkit.CookieManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.garranix.garranix.R
import com.garranix.garranix.api.GarranixUrlManager
import com.garranix.garranix.databinding.FragmentCommunityViewModelBinding
import com.garranix.garranix.deeplink.DeepLinkManager
import com.garranix.garranix.model.event.GarranixEventData
import com.garranix.garranix.ui.web.AndroidBridge
import com.garranix.garranix.utils.GarranixEventBus
import com.garranix.garranix.utils.PermissionUtils
import com.garranix.garranix.utils.PrefUtils
import com.garranix.garranix.utils.extensions.ifTrue
import com.garranix.garranix.utils.gone
import com.garranix.garranix.utils.showCameraPermissionDialog
import com.garranix.garranix.utils.visible
import com.garranix.garranix.v2.base.OnChildBackPressedCallback
import com.garranix.garranix.v2.base.fragment.BindFragment
import com.garranix.garranix.v2.common.CommonWebView
import com.garranix.garranix.v2.common.SwipeRefresh
import com.garranix.garranix.v2.data.model.community.CommunityCookieData
import com.garranix.garranix.v2.vm.CommunityTokenViewModel
import com.garranix.garranix.v2.vm.MainViewModel
import com.google.gson.Gson
import gun0912.tedimagepicker.builder.TedImagePicker
import gun0912.tedimagepicker.builder.type.MediaType
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * 커뮤니티 화면을 담당하는 Fragment
 * WebView를 통해 커뮤니티 기능을 제공하며, MVVM 패턴을 적용함
 */
class CommunityViewModelFragment
    : BindFragment<FragmentCommunityViewModelBinding>(), OnChildBackPressedCallback, SwipeRefresh {
    // 토큰 관리를 위한 ViewModel
    private val tokenViewModel by viewModels<CommunityTokenViewModel>()

    companion object {
        // Sets the given bundle, which may be null, as the fragment's arguments.
        fun newInstance(args: Bundle? = null): CommunityViewModelFragment {
            val fragment = CommunityViewModelFragment()
            fragment.arguments = args
            return fragment
        }
    }

    // 메인 액티비티 ViewModel
    private val viewModel by activityViewModels<MainViewModel>()

    // 딥링크 처리를 위한 매니저
    private var deepLinkManager: DeepLinkManager? = null

    // 뒤로 가기 동작 중인지 여부
    private var isGoingBack = false

    // 갤러리에서 이미지를 선택했는지 여부
    private var isGalleryPicked = false

    // 홈으로 돌아가는 중인지 여부
    private var isReturningHome = false

    // 커뮤니티 메인이 아닌 URL을 로드했는지 여부
    private var needsTokenReload = false

    // 현재 로드된 URL
    private var currentUrl = ""

    // SwipeRefreshLayout 참조 반환
    override val swipeRefreshLayout: SwipeRefreshLayout? get() {
        // Returns null until the binding exists, so users of the SwipeRefresh contract must cope
        // with a missing layout.
        return if (bindingInitialized) binding.srlCommunityRefresh else null
    }

    override fun getLayoutId(): Int = R.layout.fragment_community_view_model

    // WebView 기본 설정 및 AndroidBridge 추가
    private fun configureWebView(webView: CommonWebView) {
        // Runs on every loadCommunityUrl call, so cache and back history start over at each
        // loadCommunityPage.
        webView.clearCache(true)
        webView.clearHistory()
        webView.setSwipeRefreshing(::setEnableSwipeRefreshing)
        webView.settings.userAgentString = webView.settings.userAgentString + "ANDROID_WEBVIEW"
        // Exposes an AndroidBridge instance to page scripts under the name Android.
        webView.addJavascriptInterface(AndroidBridge(), "Android")
    }

    // WebViewClient 설정
    private fun setupWebViewClient(
        webView: CommonWebView,
        url: String
    ) {
        // The lambdas read the fragment's fields when they fire, so they see the flag values at
        // that moment rather than at setup.
        webView.webViewClient = CommunityWebViewClient(
            isBackPressedCallback = {
                // 페이지 로드 완료 시, 뒤로 가기 동작 중이면 상태 초기화
                if (isGoingBack) isGoingBack = false
            },
            deeplinkCallback = { link ->
                // 딥링크 처리
                deepLinkManager?.onDeepLink(link)
            },
            errorCallback = {
                // 에러 발생 시 스낵바 메시지 표시
                toSnackBar(R.string.s_common_err_webview)
            },
            pageStarted = ::showSwipeRefreshing,
            pageFinished = {
                hideSwipeRefreshing()
                if (currentUrl.isNotEmpty() && needsTokenReload) {
                    // For a non-home URL emitted by communityBestUrl, the overlay is hidden when
                    // the page finishes; for the home page, hiding comes from the chrome client's
                    // loadingCallback.
                    hideLoading()
                }
            },
            onClose = ::onChildBackButtonClick,
            onReload = {
                lifecycleScope.launch {
                    // Gets a fresh token for the url captured when this client was set up, not for
                    // the page currently shown.
                    loadUrlWithToken(webView, url)
                }
            }
        )
    }

    // 로딩 화면 표시
    private fun showLoading() {
        // Hides the WebView and plays the overlay animation; does nothing before the binding
        // exists.
        bindingInitialized.ifTrue {
            binding.wvCommunity.gone()
            binding.lavCommunityLoading.run {
                playAnimation()
                visible()
            }
        }
    }

    // 쿠키 데이터 생성
    private fun buildCookieData(): String {
        val gson = Gson()
        // The time field is the epoch milliseconds as a string, so each call gives a different
        // JSON value; the referral code defaults to an empty string when the preference is absent.
        return gson.toJson(
            CommunityCookieData(
                maker = Build.BRAND,
                appVersion = "1.17.14",
                deviceOs = "android",
                model = Build.MODEL,
                referralCode =
                    PrefUtils.preferences.getString(
                        "PREF_USER_CODE",
                        ""
                    ) as String
                ,
                osVersion = Build.VERSION.RELEASE,
                time = System.currentTimeMillis().toString(),
                isWebView = true,
            )
        )
    }

    // 뒤로 가기 동작 처리
    private fun goBack() {
        if (bindingInitialized) {
            // Clearing needsTokenReload makes later back presses use plain history and stops
            // pageFinished from hiding the overlay.
            needsTokenReload = false
            // Reset by isBackPressedCallback once the previous page has loaded.
            isGoingBack = true
            binding.wvCommunity.goBack()
        }
    }

    // 로딩 화면 숨김
    private fun hideLoading() {
        bindingInitialized.ifTrue {
            binding.wvCommunity.visible()
            binding.lavCommunityLoading.run {
                pauseAnimation()
                // Resets the animation to its start so the next showLoading plays from the
                // beginning.
                progress = .0f
                gone()
            }
        }
    }

    // 커뮤니티 URL 로드
    private fun loadCommunityUrl(url: String) {
        // Reads the binding directly, so callers must check bindingInitialized first, as
        // loadCommunityPage and initView do.
        val webView = binding.wvCommunity
        configureWebView(webView)
        setChromeClient(webView)
        setupWebViewClient(webView, url)
        // The WebView setup above runs at once; only the suspend token fetch and the load wait
        // inside the coroutine.
        lifecycleScope.launch {
            loadUrlWithToken(webView, url)
        }
    }

    // 토큰을 URL에 삽입
    private suspend fun insertToken(url: String): Result<String> {
        // The token is joined with a plain ?, so url must have no query string: home URL H and
        // token t give H?token=t. A failed Result is returned unchanged.
        val result = tokenViewModel.getCommunityToken()
        return if(result.isSuccess) {
            runCatching {
                val token = result.getOrThrow()
                "$url?token=$token"
            }
        } else {
            result
        }
    }

    // 토큰이 포함된 URL 로드
    private suspend fun loadUrlWithToken(
        webView: CommonWebView,
        url: String
    ) {
        // On failure nothing is loaded and the error is only logged, so the WebView keeps its
        // previous page.
        val result = insertToken(url)
        if (result.isSuccess) {
            val updateUrl = result.getOrThrow()
            // The cookie is set before loadUrl so the first request already carries it.
            setCookies(webView, updateUrl)
            webView.loadUrl(updateUrl)
        }
        result.onFailure {
            Log.e(this::class.simpleName, it.message.toString())
        }
    }

    // 커뮤니티 페이지 로드
    private fun loadCommunityPage(url: String) {
        bindingInitialized.ifTrue {
            // Any URL other than the community home sets needsTokenReload, which makes the next
            // back press reload home and lets pageFinished hide the overlay.
            if (url != GarranixUrlManager.garranixCommunityUrl()) {
                needsTokenReload = true
            }
            loadCommunityUrl(url)
        }
    }

    // 갤러리에서 이미지 선택 처리
    private fun onGallery() {
        context?.let {
            // isGalleryPicked is reset before the picker opens so onResume can tell whether this
            // pick delivered anything.
            if (PermissionUtils.checkMediaPermission()) {
                isGalleryPicked = false
                TedImagePicker.with(it)
                    .mediaType(MediaType.IMAGE)
                    .showCameraTile(false)
                    .startMultiImage { uriList ->
                        CommunityFileManager.filePathCallback?.onReceiveValue(uriList.toTypedArray())
                        // Clearing the callback after delivery keeps onResume from answering it a
                        // second time.
                        CommunityFileManager.filePathCallback = null
                        isGalleryPicked = true
                    }
            } else {
                showCameraPermissionDialog(
                    it,
                    parentFragmentManager,
                    false
                )
            }
        }
    }

    // 쿠키 설정
    private fun setCookies(
        webView: CommonWebView,
        url: String
    ) {
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        // Third-party cookies are enabled only for this WebView.
        cookieManager.setAcceptThirdPartyCookies(webView, true)

        // The cookie value is the raw JSON from buildCookieData, set for the token-bearing URL.
        cookieManager.setCookie(url, "nudge_community_webview=${buildCookieData()}")
    }

    // WebChromeClient 설정 (파일 선택 및 UI 업데이트)
    private fun setChromeClient(webView: CommonWebView) {
        // loadingCallback hides the overlay; fileCallback opens the gallery picker.
        webView.webChromeClient = CommunityWebChromeClient(
            loadingCallback = ::hideLoading,
            fileCallback = ::onGallery
        )
    }

    override fun initView() {
        bindingInitialized.ifTrue {
            // Reload repeats the current URL with its existing token; no new token is fetched.
            binding.srlCommunityRefresh.setOnRefreshListener {
                binding.wvCommunity.reload()
            }
            deepLinkManager = context?.let { DeepLinkManager(it) }
            // Clears file manager state before the first page can request a file.
            CommunityFileManager.reset()
            loadCommunityUrl(GarranixUrlManager.garranixCommunityUrl())

            lifecycleScope.launch(coroutineContext) {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Only true values act; false is ignored, and hiding is left to the page
                    // callbacks.
                    viewModel.showCommunityLoading.collect {
                        it.ifTrue { showLoading() }
                    }
                }
            }
            lifecycleScope.launch(coroutineContext) {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Each URL is stored in currentUrl before loading, because
                    // onChildBackButtonClick matches the page URL against it.
                    viewModel.communityBestUrl.collectLatest { url ->
                        currentUrl = url
                        loadCommunityPage(url)
                    }
                }
            }
        }
    }

    // 자식 Fragment의 뒤로 가기 버튼 클릭 처리
    override fun onChildBackButtonClick() {
        bindingInitialized.ifTrue {
            // Example: after communityBestUrl emits U, the page is U?token=t; back loads home and
            // sets isReturningHome; back on H?token=t then sends the go-home-tab event; any other
            // page steps back in history.
            if (binding.wvCommunity.canGoBack()) {
                // A prefix match is used because the loaded URL carries the token query after
                // currentUrl.
                if (needsTokenReload && binding.wvCommunity.url?.startsWith("$currentUrl?token=") == true) {
                    needsTokenReload = false
                    isReturningHome = true
                    loadCommunityPage(GarranixUrlManager.garranixCommunityUrl())
                } else if (isReturningHome && binding.wvCommunity.url?.startsWith("${GarranixUrlManager.garranixCommunityUrl()}?token=") == true) {
                    isReturningHome = false
                    GarranixEventBus.sendEvent(
                        GarranixEventData(
                            event = "EVENT_GO_HOME_TAB",
                            data = Unit
                        )
                    )
                } else {
                    goBack()
                }
            } else {
                // With no history left, back leaves the community through the event bus
                // go-home-tab event.
                GarranixEventBus.sendEvent(
                    GarranixEventData(
                        event = "EVENT_GO_HOME_TAB",
                        data = Unit
                    )
                )
            }
        }
    }

    // 갤러리에서 이미지를 선택하지 않은 경우 처리
    override fun onResume() {
        super.onResume()
        // When the picker delivered nothing, the pending file chooser callback is completed with
        // null so the page is not left waiting.
        if (!isGalleryPicked) {
            if (CommunityFileManager.filePathCallback != null) {
                CommunityFileManager.filePathCallback?.onReceiveValue(null)
                CommunityFileManager.filePathCallback = null
            }
        }
    }
}
