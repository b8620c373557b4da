/*
 * Hosts a web page in a WebView and connects it to the app in both directions. Intent extras
 * choose the page URL and whether the toolbar is hidden; the page is first loaded with a
 * form-encoded POST of saved user profile values. The page's script reaches back through a
 * JavaScript bridge to close the screen, toggle push topic subscription, open detail pages, reload
 * after an error, share text and block the back button. The WebView client handles navigation that
 * leaves the page, such as share intents and deep links.
 */
package com.garranix.garranix.v2.view.cashreview

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import androidx.activity.OnBackPressedCallback
import com.garranix.garranix.R
import com.garranix.garranix.api.GarranixUrlManager
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.app.GarranixConstants
import com.garranix.garranix.databinding.ActivityCashReviewWebViewBinding
import com.garranix.garranix.databinding.LayoutBaseToolbarBinding
import com.garranix.garranix.deeplink.DeepLinkManager
import com.garranix.garranix.utils.PrefUtils
import com.garranix.garranix.utils.gone
import com.garranix.garranix.utils.extensions.ifFalse
import com.garranix.garranix.utils.extensions.postDataEncodeOf
import com.garranix.garranix.v2.base.activity.BindActivity
import com.garranix.garranix.v2.view.webview.GarranixWebViewActivity
import com.google.firebase.messaging.FirebaseMessaging

class CashReviewWebViewActivity : BindActivity<ActivityCashReviewWebViewBinding>() {

    /**
     * System back is routed through handleBack, so the page's block flag and the WebView history
     * are checked before the activity finishes.
     */
    override var backPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            handleBack()
        }
    }
    /**
     * Set only by the page through the bridge's ignoreBackButton callback. While it is true,
     * system back does nothing at all.
     */
    private var isBackButtonIgnored = false
    private var isWebViewSetUp = false
    /**
     * Built on first use, which happens when setupWebView hands its onDeepLink to the WebView
     * client.
     */
    private val deepLinkManager: DeepLinkManager by lazy {
        DeepLinkManager(this, this)
    }


    companion object {
        const val TAG = "CashReviewWebViewActivity"
    }

    override fun getLayoutRes(): Int = R.layout.activity_cash_review_web_view

    override fun getToolBarBinding(): LayoutBaseToolbarBinding = binding.baseToolbar

    override fun getToolbarTitle(): Int {
        return R.string.s_home_menu_cash_review
    }

    override fun getToolbarLeftIcon(): Int {
        return R.drawable.ic_arrow_02_style_left_black
    }

    override fun getToolbarRightText(): Int {
        return R.string.s_cpq_faq_quiz_alliance
    }

    override fun initView() {
        loadIntentData()
    }

    /**
     * Missing preferences fall back to empty strings, so each key is always present in the body,
     * possibly with an empty value.
     */
    private fun buildPostData(): ByteArray {
        return postDataEncodeOf(
            "serviceCode" to "garranix",
            "referralCode" to PrefUtils.preferences.getString(
                "PREF_USER_CODE",
                ""
            ) as String,
            "gender" to PrefUtils.preferences.getString(
                "PREF_USER_GENDER",
                ""
            ) as String,
            "birth" to PrefUtils.preferences.getString(
                "PREF_USER_BIRTH",
                ""
            ) as String,
            "app_version" to "1.17.14"
        )
    }

    /**
     * Opens the partner form in the general web view screen and passes its type, URL and toolbar
     * title as string extras.
     */
    private fun openAllianceForm() {
        val intent = Intent(
            this@CashReviewWebViewActivity,
            GarranixWebViewActivity::class.java
        )

        intent.putExtra(
            "EXTRA_TYPE",
            "alliance"
        )

        intent.putExtra(
            "EXTRA_URL",
            "https://docs.google.com/forms/d/1MRwInfp2dmLMksW2-ipknf77VPM5fuc-39S-q_KlVkE/viewform?edit_requested=true&pli=1"
        )

        intent.putExtra(
            "EXTRA_TITLE",
            GarranixApp.string(R.string.s_cpq_faq_quiz_alliance)
        )

        startActivity(intent)
    }

    /**
     * The topic is subscribed or unsubscribed first, and the page is told the outcome only once
     * the task completes. For example, a failed unsubscribe calls
     * toggleExpEventSubscription('false', 'false'), with both values passed as quoted strings.
     */
    private fun handlePush(isSubscribe: Boolean) {
        binding.wvCashReview.also { wvCashReview ->
            val cashReviewPushTopic = GarranixConstants.cashReviewPushTopic
            if (isSubscribe) {
                FirebaseMessaging.getInstance().subscribeToTopic(cashReviewPushTopic)
                    .addOnCompleteListener { task ->
                        wvCashReview.loadUrl("javascript:toggleExpEventSubscription('" + task.isSuccessful + "', '" + isSubscribe + "')")
                    }
            } else {
                FirebaseMessaging.getInstance().unsubscribeFromTopic(cashReviewPushTopic)
                    .addOnCompleteListener { task ->
                        wvCashReview.loadUrl("javascript:toggleExpEventSubscription('" + task.isSuccessful + "', '" + isSubscribe + "')")
                    }
            }
        }
    }

    /**
     * If the page is blocking back, nothing happens. Otherwise the WebView steps back through its
     * history, and the activity closes only when there is no history left.
     */
    private fun handleBack() {
        binding.wvCashReview.also { wvCashReview ->
            isBackButtonIgnored.ifFalse {
                if (wvCashReview.canGoBack()) wvCashReview.goBack() else finish()
            }
        }
    }

    private fun ignoreBackButton(isIgnore: Boolean) {
        isBackButtonIgnored = isIgnore
    }

    private fun loadIntentData() {
        intent?.apply {

            val url = getStringExtra("EXTRA_URL") ?: ""
            val eventDetail = getStringExtra("EXTRA_CASH_REVIEW_EVENT_DETAIL_PAGE")

            if(url.isEmpty()) {
                finish()
            }
            // The flag is a string extra, not a boolean, and only the exact text "true" hides the
            // toolbar. openEventDetail sets it this way.
            val isHiddenBar = getStringExtra("EXTRA_HIDDEN_BAR")?: "false"
            if (isHiddenBar == "true"){
                binding.baseToolbar.clToolbar.gone()
            }

            setupWebView(url)

            // A detail page opens as a new instance of this activity stacked on top, and the list
            // page is still loaded underneath it.
            if (!eventDetail.isNullOrEmpty()) {
                openEventDetail(eventDetail)
            }
        }
    }

    /**
     * The body runs only while isWebViewSetUp is false. reportError clears the flag before calling
     * this again to force a reload.
     */
    private fun setupWebView(url: String) {
        if (!isWebViewSetUp) {
            binding.wvCashReview.apply {
                webChromeClient = WebChromeClient()
                isHorizontalScrollBarEnabled = false
                settings.apply {
                    javaScriptEnabled = true
                    domStorageEnabled = true
                    defaultTextEncodingName = "UTF-8"
                    javaScriptCanOpenWindowsAutomatically = true
                    textZoom = 100
                    setSupportMultipleWindows(true)
                    mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
                }
                webViewClient = CashReviewWebViewClient(
                    ::startActivity,
                    ::startShareIntent,
                    deepLinkManager::onDeepLink
                )
                // Each bridge callback is a function of this activity that the page's script can
                // reach under the name "geniet". Bridge calls do not arrive on the main thread,
                // which is why reportError and shareText move their work onto it.
                addJavascriptInterface(
                    CashReviewBridge(
                        ::finish,
                        ::handlePush,
                        ::openEventDetail,
                        ::reportError,
                        ::shareText,
                        ::ignoreBackButton
                    ), "geniet"
                )
                // The first load is a POST whose body carries the profile values from
                // buildPostData.
                postUrl(url, buildPostData())
            }
        }
    }

    /**
     * The new screen always has its toolbar hidden. The cookie argument is not used here.
     */
    private fun openEventDetail(eventUrl: String, cookie: String = "") {
        val i = Intent(this, CashReviewWebViewActivity::class.java)
        i.putExtra("EXTRA_URL", eventUrl)
        i.putExtra("EXTRA_HIDDEN_BAR", "true")
        startActivity(i)
    }

    /**
     * Reloads the default cash review URL from GarranixUrlManager in place of the page that
     * failed.
     */
    private fun reportError() {
        runOnUiThread {
            isWebViewSetUp = false
            val url: String = GarranixUrlManager.cashReviewUrl()
            setupWebView(url)
        }
    }

    /**
     * Runs 100 ms later on the main looper, then opens a system chooser to share the text as plain
     * text.
     */
    private fun shareText(text: String) {
        Handler(Looper.getMainLooper()).postDelayed({
            val kakaolinkIntent = Intent(Intent.ACTION_SEND)
            kakaolinkIntent.type = "text/plain"
            kakaolinkIntent.putExtra(Intent.EXTRA_TEXT, text)
            startActivity(
                Intent.createChooser(
                    kakaolinkIntent,
                    getString(R.string.s_share_go)
                )
            )
        }, 100L)
    }

    /**
     * If no installed app can handle the share intent, a snackbar message is shown instead of an
     * ActivityNotFoundException crash.
     */
    private fun startShareIntent(intent: Intent) {
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            toSnackBar(GarranixApp.string(R.string.s_share_install_kakao))
        }
    }

    override fun clickToolbarLeftIcon() {
        finish()
    }

    override fun clickToolbarRightText() {
        openAllianceForm()
    }
}
