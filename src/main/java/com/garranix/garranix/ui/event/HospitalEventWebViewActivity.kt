/*
 * Sets up one WebView with JavaScript and DOM storage, then routes URLs through openLink before
 * anything else loads them. Links the WebView would follow and URLs the page sends through
 * HospitalEventBridge both reach openLink first; bridge URLs it does not handle are loaded by
 * loadPage, which adds the stored user id or posts the request body. Back steps through the
 * WebView history before the screen closes.
 */
package com.garranix.garranix.ui.event

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.webkit.WebView
import android.webkit.WebViewClient
import com.garranix.garranix.R
import com.garranix.garranix.api.GarranixUrlManager
import com.garranix.garranix.databinding.ActivityHospitalEventWebViewBinding
import com.garranix.garranix.databinding.LayoutBaseToolbarBinding
import com.garranix.garranix.ui.menu_home.HospitalEventBridge
import com.garranix.garranix.utils.PrefUtils
import com.garranix.garranix.utils.Utils
import com.garranix.garranix.utils.gone
import com.garranix.garranix.v2.base.activity.ViewBindActivity

/**
 * Hospital event, reservation and receipt pages in a WebView: EXTRA_URL is loaded (receipt review
 * by POST, the rest with the user id), EXTRA_TITLE titles the toolbar and EXTRA_HIDDEN_BAR "true"
 * hides it. Pages may open further pages through the app bridge or an openweb link.
 */
class HospitalEventWebViewActivity : ViewBindActivity<ActivityHospitalEventWebViewBinding>() {

    enum class TopicState(val state: String) {
        ON("on"),
        OFF("off"),
    }

    override fun inflateBinding(layoutInflater: LayoutInflater) = ActivityHospitalEventWebViewBinding.inflate(layoutInflater)

    override fun getToolBarBinding(): LayoutBaseToolbarBinding = binding.baseToolbar

    override fun getToolbarLeftIcon(): Int = R.drawable.ic_close_black

    override fun clickToolbarLeftIcon() {
        onBackPressed()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        val url = intent.getStringExtra("EXTRA_URL")
        // Nothing to show without a URL, so the screen closes before any view setup.
        if (url.isNullOrEmpty()) {
            finish()
            return
        }
        binding.baseToolbar.tvToolbarTitle.text = intent.getStringExtra("EXTRA_TITLE").orEmpty()
        if (intent.getStringExtra("EXTRA_HIDDEN_BAR") == "true") {
            binding.baseToolbar.root.gone()
        }
        binding.webViewHospitalEvent.apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = object : WebViewClient() {
                // Returning openLink's result leaves ordinary URLs to the WebView itself.
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean = openLink(url)
            }
            addJavascriptInterface(HospitalEventBridge(object : HospitalEventBridge.EventListener {
                override fun onReceiveUrl(receiveUrl: String?) {
                    // JavaScript interface calls arrive on a WebView background thread, so the
                    // handling is posted to the view's thread.
                    receiveUrl?.let { post { if (!openLink(it)) loadPage(it) } }
                }

                // Gives the page the user id kept in preferences.
                override fun onUserId(): String = userId()
            }), HospitalEventBridge.BRIDGE_NAME)
        }
        loadPage(url)
    }

    private fun userId() = PrefUtils.getPreferences().getString("PREF_USER_ID", "") as String

    private fun loadPage(url: String) {
        // Receipt review pages are posted with the request body from Utils instead of receiving
        // the user id in the query.
        if (url.contains(GarranixUrlManager.hospitalReceiptReviewUrl())) {
            binding.webViewHospitalEvent.postUrl(url, Utils.getGarranixWebViewRequestBodyParam().toByteArray())
        } else {
            val uri = Uri.parse(url)
            // An existing user_id is kept; otherwise, for example, a?x=1 becomes a?x=1&user_id=
            // followed by the stored id.
            val withUser = if (uri.getQueryParameter("user_id") == null) uri.buildUpon().appendQueryParameter("user_id", userId()).build() else uri
            binding.webViewHospitalEvent.loadUrl(withUser.toString())
        }
    }

    /** App links the page hands over: close, or another page in a new screen. False leaves the URL to the WebView. */
    private fun openLink(url: String): Boolean {
        return when {
            // Substring tests, so these markers match anywhere in the URL, query string included.
            url.contains("applink=close") -> {
                finish()
                true
            }
            url.contains("cwapp://?openweb") || url.contains("cdapp://?openweb") -> {
                val uri = Uri.parse(url)
                // Opens another instance of this screen from the openweb, cdtitle and hiddenbar
                // parameters; without openweb the new screen closes itself at once.
                startActivity(Intent(this, HospitalEventWebViewActivity::class.java)
                    .putExtra("EXTRA_URL", uri.getQueryParameter("openweb"))
                    .putExtra("EXTRA_TITLE", uri.getQueryParameter("cdtitle"))
                    .putExtra("EXTRA_HIDDEN_BAR", uri.getQueryParameter("hiddenbar")))
                true
            }
            else -> false
        }
    }

    override fun onBackPressed() {
        if (binding.webViewHospitalEvent.canGoBack()) binding.webViewHospitalEvent.goBack() else super.onBackPressed()
    }
}
