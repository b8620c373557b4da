/*
 * Hosts a web offerwall in a WebView: the fragment posts the user's settings to a remote page and
 * exposes a bridge object the page calls back through. Settings come in through the arguments
 * bundle built by getInstance and are read once in onViewCreated. Loading happens either at once
 * or, when visibility loading is requested, later from setMenuVisibility. After the first page
 * finishes, the stored agreement flag is pushed to the page, and a back-press callback is
 * registered only while the page reports its drawer open.
 */
package kr.evtano.xarvis.v2

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment

import kr.evtano.xarvis.AppInstallHelper
import kr.evtano.xarvis.AppUtils
import kr.evtano.xarvis.DebugConfig
import kr.evtano.xarvis.DeviceInfo
import kr.evtano.xarvis.OfferwallCallbacks
import kr.evtano.xarvis.R
import kr.evtano.xarvis.WebViewLayoutBinding
import kr.evtano.xarvis.v2.common.data.Setting

class XarvisFragment: Fragment() {
    companion object {
        const val EXTRA_SETTING_KEY = "EXTRA_SETTING_KEY"

        /**
         * The Setting is stored as a Serializable under EXTRA_SETTING_KEY; onViewCreated reads it
         * back with a safe cast, so absent arguments leave settings null.
         */
        fun getInstance(setting: Setting): Fragment {
            val fragment = XarvisFragment()
            val bundle = Bundle()
            bundle.putSerializable(EXTRA_SETTING_KEY, setting)
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var binding: WebViewLayoutBinding
    private var settings: Setting? = null
    private var backPressedCallback: OnBackPressedCallback? = null
    /**
     * onPageFinished can fire for every page load, so this flag limits the agreement push to the
     * first finished load.
     */
    private var pageLoaded = false
    // When set, loading is deferred until the fragment's menu becomes visible
    private var waitingForVisibility = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(R.layout.fragment_xarvis, container, false)
        binding = WebViewLayoutBinding.bind(rootView)
        return binding.root
    }

    @SuppressLint("SetJavaScriptEnabled", "AddJavascriptInterface")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        settings = arguments?.getSerializable(EXTRA_SETTING_KEY) as? Setting
        // Deferral needs both the setting and a hidden menu; with null settings this is false and
        // the page loads immediately.
        waitingForVisibility = (settings?.useVisibilityLoad ?: false) && !isMenuVisible

        // Created enabled but not registered here; bottomDrawerIsOpen adds it when the drawer
        // opens. On back it asks the page to close the drawer and then unregisters itself, so the
        // next back press gets default handling.
        backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                binding.webView.loadScript("javascript:window.__OFFERWALL__.campaignDrawerClose();")
                backPressedCallback?.remove()
            }
        }

        // The page calls these through the bridge name registered below. The agreement answer is
        // saved under the "agree" preference, which sendAgreeInfoState later reads back.
        val callbacks = OfferwallCallbacks(
            agreeInfoCollection = { agreed ->
                AppUtils.putBooleanPref(activity, "agree", agreed)
                Xarvis.onUserAgreeInfoDialogClickListener?.onAgreementButtonClick(agreed)
            },
            bottomDrawerIsOpen = { isOpen ->
                backPressedCallback?.let { if (isOpen) activity?.onBackPressedDispatcher?.addCallback(it) else it.remove() }
            },
            openLandingUrl = { url ->
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                startActivity(intent)
            },
            sendAppScheme = { id ->
                activity?.let { androidContext ->
                    val isInstalled = AppInstallHelper.checker.check(androidContext, id)
                    // The install check result is interpolated as a boolean literal into the
                    // page's getIsAppInstall call.
                    val script = "javascript:window.__OFFERWALL__.getIsAppInstall($isInstalled);"
                    binding.webView.loadScript(script)
                }
            },
            onBannerClick = {
                Xarvis.bannerClickEvent?.onBannerClick()
            }
        )

        binding.webView.webViewClient = object: WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                if (!pageLoaded) {
                    pageLoaded = true
                    // Waits 100 ms after the first finished load before pushing the agreement
                    // state, posting on the current thread's looper.
                    Handler().postDelayed({
                        sendAgreeInfoState()
                    }, 100)
                }
            }
        }

        // Registered before loadOfferwall so the page loaded there can reach the bridge.
        binding.webView.addJavascriptInterface(callbacks, "__OFFERWALL__")

        loadOfferwall()
    }

    private fun sendAgreeInfoState() {
        val script = "javascript:window.__OFFERWALL__.getIsUserAgreeInfoCollection(${AppUtils.getBooleanPref(activity, "agree")});"
        binding.webView.loadScript(script)
    }

    private fun loadOfferwall() {
        if (!waitingForVisibility) {
            // Debug mode switches to a separate endpoint; both receive the same POST body.
            val url = if (DebugConfig.debugMode) {
                "https://webview.wallas.cc/offerwall"
            } else {
                "https://web.xarvis.kr/offerwall"
            }

            // Builds a form-encoded body where each value is URL-encoded separately, so separators
            // inside values cannot split fields.
            val postData = "mediaUUID=${AppUtils.urlEncode(settings?.mediaUUID)}&" +
                    "mediaUserId=${AppUtils.urlEncode(settings?.mediaUserId)}&" +
                    "adid=${AppUtils.urlEncode(settings?.adid)}&" +
                    "ga=${AppUtils.urlEncode(settings?.ga)}&" +
                    "deviceOs=${AppUtils.urlEncode("android")}&" +
                    "deviceOsVersion=${AppUtils.urlEncode(DeviceInfo.modelName)}&" +
                    "deviceModel=${AppUtils.urlEncode(DeviceInfo.deviceName)}&" +
                    "platform=${AppUtils.urlEncode(settings?.platform)}&" +
                    "platformVersion=${AppUtils.urlEncode(settings?.platformVersion)}&" +
                    "bannerImageUrl=${AppUtils.urlEncode(settings?.bannerImageUrl)}"
            binding.webView.postUrl(url, postData.toByteArray())
        }
    }

    @Suppress("DEPRECATION")
    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        // Loading happens at most once here, because the flag is cleared before the load. If this
        // runs before onViewCreated sets the flag, it only records visibility, which onViewCreated
        // checks before deferring the load.
        if (menuVisible && waitingForVisibility) {
            waitingForVisibility = false
            loadOfferwall()
        }
    }
}
