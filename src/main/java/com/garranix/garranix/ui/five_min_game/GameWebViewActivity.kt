package com.garranix.garranix.ui.five_min_game

import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.MailTo
import android.net.Uri
import android.view.LayoutInflater
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.garranix.garranix.R
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.databinding.ActivityGameWebViewBinding
import com.garranix.garranix.ui.menu_more.InviteActivity
import com.garranix.garranix.utils.CLog
import com.garranix.garranix.utils.Utils
import com.garranix.garranix.utils.gone
import com.garranix.garranix.v2.ad.FullscreenAdManager
import com.garranix.garranix.v2.ad.FullscreenAdManager.AdType
import com.garranix.garranix.v2.base.activity.ViewBindActivity
import com.ironsource.mediationsdk.model.Placement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Expects the game address in the EXTRA_URL_KEY intent extra; all four toolbar getters return
 * null.
 */
class GameWebViewActivity : ViewBindActivity<ActivityGameWebViewBinding>() {
    companion object {
        const val EXTRA_URL_KEY = "EXTRA_URL_KEY"
    }

    private var job: Job = SupervisorJob()
    /**
     * Set by the ad listener on open or failure; once true, requestAd does nothing.
     */
    private var adOpened = false
    /**
     * Time in milliseconds of the last back press that showed the exit hint; 0 means none yet.
     */
    private var lastBackPressTime: Long = 0
    /**
     * Holds the URL read from the intent in loadGameUrl.
     */
    private var currentUrl: String? = null

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityGameWebViewBinding {
        return ActivityGameWebViewBinding.inflate(layoutInflater)
    }

    override fun getToolbarTitle(): Int? = null

    override fun getToolbarLeftIcon(): Int? = null

    override fun getToolbarRightIcon(): Int? = null

    override fun getToolbarRightText(): Int? = null

    override fun initView() {
        setupWebView()
        loadGameUrl()
    }

    /**
     * Initializes an ad of the given type only while no ad has opened or failed and no rewarded
     * video is already available, then attaches the debug log listener.
     */
    private fun requestAd(adType: AdType) {
        if (adOpened.not()) {
            if (FullscreenAdManager.isRewardedVideoAvailable().not()) {
                FullscreenAdManager.initAd(this, adType)
                initDebugAd()
            }
        }
    }

    /**
     * Replaces the debug listener so ad SDK log lines go to the error log under one tag.
     */
    private fun initDebugAd() {
        FullscreenAdManager.removeFullscreenAdDebugListener()
        FullscreenAdManager.setFullscreenAdDebugListener(object :
            FullscreenAdManager.FullScreenAdDebugListener {
            override fun onLogged(logMessage: String) {
                CLog.e("IRONSOURCE_DEBUG_LOG", "onLogged::${logMessage}")
            }
        })
    }

    /**
     * Steps back through WebView history first, resetting orientation in case the game had locked
     * landscape; the exit logic runs only when there is no history.
     */
    override fun onBackPressed() {
        if (binding.wv.canGoBack()) {
            binding.wv.goBack()
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        } else {
            // A second back press within 2 seconds leaves the screen
            if (System.currentTimeMillis() > lastBackPressTime + 2000) {
                lastBackPressTime = System.currentTimeMillis()
                Utils.showSnackBar(
                    binding.clGameWebViewParent,
                    GarranixApp.string(R.string.s_movi_back),
                    null
                )
            } else {
                // Example: a hint shown at 10000 ms opens a window up to 12000, so a press at
                // 11500 reaches here and exits, while one at 12500 shows the hint again.
                super.onBackPressed()
            }
        }
    }

    /**
     * Matches on the parsed, lowercased host only, so paths and queries don't matter:
     * "movigame.com" and "play.movigame.com" pass, but "notmovigame.com" fails because a subdomain
     * match needs the leading dot. S3 hosts must both start with the bucket prefix and end in
     * amazonaws.com. A URL with no host returns false.
     */
    private fun isGameUrl(url: String): Boolean {
        val host = Uri.parse(url).host?.lowercase() ?: return false
        return host == "movigame.com" ||
            host.endsWith(".movigame.com") ||
            (host.startsWith("movigamebucket.s3") && host.endsWith(".amazonaws.com"))
    }

    private fun setupWebView() {
        binding.wv.webChromeClient = CustomWebChromeClient(this)
        binding.wv.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                binding.progress.gone()
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                url?.let {
                    // Runs before routing, so orientation flags in any URL apply, game pages
                    // included.
                    handleOrientation(url)
                    when {
                        isGameUrl(url) -> {
                            return false
                        }
                        url.startsWith("mailto:") -> {
                            sendMail(it)
                            return true
                        }
                        url.startsWith("cashwalk://") -> {
                            // Order matters because contains() matches substrings:
                            // "ad_start_gamen" also contains "ad_start", and "ad_video_gamen"
                            // contains "ad_video", so the gamen checks must come first or those
                            // links would get the MOBI ad type.
                            when {
                                url.contains("ad_start_gamen") -> {
                                    requestAd(AdType.AD_TYPE_GAMEN)
                                    return true
                                }
                                url.contains("ad_video_gamen") || url.contains("ad_popup_gamen") -> {
                                    // No return here; this branch falls through to the final
                                    // return true.
                                    showAdWhenReady(AdType.AD_TYPE_GAMEN)
                                }
                                url.contains("ad_start") -> {
                                    requestAd(AdType.AD_TYPE_MOBI)
                                    return true
                                }
                                url.contains("ad_video") -> {
                                    GarranixApp.fireBaseEvent("ad_inventory_movi_video")
                                    showAdWhenReady(AdType.AD_TYPE_MOBI)
                                    return true
                                }
                                url.contains("ad_popup") -> {
                                    GarranixApp.fireBaseEvent("ad_inventory_movi_popup")
                                    showAdWhenReady(AdType.AD_TYPE_MOBI)
                                    return true
                                }
                                url.contains("invite") -> {
                                    openInvite()
                                    return true
                                }
                                url.contains("back") -> {
                                    finish()
                                    return true
                                }
                            }
                        }
                    }
                }
                return true
            }

            // A landscape start flag locks landscape; the end flag releases the lock back to
            // unspecified.
            private fun handleOrientation(url: String) {
                if (url.contains("landscape_game_start")) {
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                } else if (url.contains("landscape_game_end")) {
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                }
            }
        }

        with(binding.wv.settings) {
            useWideViewPort = true
            // JavaScript must be on for notifyAdFinished's javascript: URL to run in the page.
            javaScriptEnabled = true
            setSupportZoom(false)
            builtInZoomControls = false
            displayZoomControls = false
            defaultTextEncodingName = "UTF-8"
            loadWithOverviewMode = true
            databaseEnabled = true
            domStorageEnabled = true
            mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        }

        binding.wv.isHorizontalScrollBarEnabled = false
    }

    private fun loadGameUrl() {
        // Without the extra nothing is loaded and currentUrl stays null.
        intent.getStringExtra(EXTRA_URL_KEY)?.let {
            currentUrl = it
            binding.wv.loadUrl(it)
        }
    }

    private fun notifyAdFinished() {
        // Runs ad_finish() in the current page to signal that the ad has closed.
        binding.wv.loadUrl("javascript:ad_finish()")
    }

    private fun openInvite() {
        Intent(this, InviteActivity::class.java).let {
            startActivity(it)
        }
    }

    private fun sendMail(url: String) {
        // MailTo.parse splits the mailto URL into recipient, body, subject and cc, which fill the
        // send intent; the rfc822 type marks the content as an email message.
        MailTo.parse(url).let {
            Intent(Intent.ACTION_SEND).let { intent ->
                intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(it.to))
                intent.putExtra(Intent.EXTRA_TEXT, it.body)
                intent.putExtra(Intent.EXTRA_SUBJECT, it.subject)
                intent.putExtra(Intent.EXTRA_CC, it.cc)
                intent.type = "message/rfc822"
                startActivity(intent)
            }
        }
    }

    /**
     * Removes the existing listener before setting a new one, so each show call registers afresh.
     * onOpened and onFailed both set adOpened, which blocks later requestAd calls; onClosed tells
     * the page the ad ended, and onRewarded does nothing.
     */
    private fun registerAdListener() {
        FullscreenAdManager.removeFullscreenAdListener()
        FullscreenAdManager.setFullscreenAdListener(object :
            FullscreenAdManager.FullScreenAdListener {
            override fun onOpened() {
                adOpened = true
            }

            override fun onFailed(adType: AdType, errorCode: Int?) {
                CLog.e("onFailed", "$adType:: code${errorCode}")
                adOpened = true
            }

            override fun onRewarded(adType: AdType, placement: Placement?) {
            }

            override fun onClosed(adType: AdType) {
                CLog.e("GameWebViewActivity", "FullscreenAdManager.onClosed::$adType")
                notifyAdFinished()
            }
        })
        CLog.e("IRONSOURCE_REWARDED", "isRewardedVideoAvailable")
    }

    /**
     * Does nothing when no rewarded video is available, so the page gets no ad_finish() call in
     * that case. Otherwise the listener is registered before showAd is launched, so onClosed is in
     * place when the ad closes.
     */
    private fun showAdWhenReady(adType: AdType) {
        if (FullscreenAdManager.isRewardedVideoAvailable()) {
            registerAdListener()
            CoroutineScope(coroutineContext).launch {
                FullscreenAdManager.showAd(adType)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels job after the base teardown has run.
        job.cancel()
    }
}
