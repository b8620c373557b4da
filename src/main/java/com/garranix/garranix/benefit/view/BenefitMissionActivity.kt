/*
 * Shows the mission web page in a WebView whose client shows the progress bar when a page starts
 * and hides it when it finishes. URLs starting with http, https included, stay in the WebView; any
 * other scheme is handed to the deep-link manager instead of being loaded. Back walks the page
 * history before closing the activity.
 */
package com.garranix.garranix.benefit.view

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.garranix.garranix.api.GarranixUrlManager
import com.garranix.garranix.databinding.ActivityBenefitMissionBinding
import com.garranix.garranix.deeplink.DeepLinkManager
import com.garranix.garranix.utils.gone
import com.garranix.garranix.utils.visible

/**
 * The benefit tab's mission list, a web page; links that are not http(s) go to DeepLinkManager.
 */
class BenefitMissionActivity : AppCompatActivity() {

    private lateinit var binding: ActivityBenefitMissionBinding
    /**
     * Built on the first non-web link, once the activity exists.
     */
    private val deepLinkManager by lazy { DeepLinkManager(this, this) }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBenefitMissionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.webViewBenefitMission.apply {
            settings.javaScriptEnabled = true
            // DOM storage lets the page use localStorage and sessionStorage.
            settings.domStorageEnabled = true
            webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    binding.progressBarBenefitMission.visible()
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    binding.progressBarBenefitMission.gone()
                }

                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    // A missing request or URL is left to the WebView.
                    val url = request?.url?.toString() ?: return false
                    if (url.startsWith("http")) return false
                    deepLinkManager.onDeepLink(url)
                    return true
                }
            }
            // mainHomeBaseUrl has no trailing '/', so this yields "<web host>/mission".
            loadUrl(GarranixUrlManager.mainHomeBaseUrl() + "/mission")
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (binding.webViewBenefitMission.canGoBack()) binding.webViewBenefitMission.goBack() else super.onBackPressed()
    }
}
