package com.garranix.garranix.ui.five_min_game

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.telephony.PhoneNumberUtils
import android.view.LayoutInflater
import android.webkit.URLUtil
import android.webkit.WebView
import android.webkit.WebViewClient
import com.garranix.garranix.R
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.databinding.ActivityGameBinding
import com.garranix.garranix.databinding.LayoutBaseToolbarBinding
import com.garranix.garranix.ui.event.LuckyCashActivity
import com.garranix.garranix.utils.CLog
import com.garranix.garranix.utils.Utils
import com.garranix.garranix.utils.gone
import com.garranix.garranix.v2.ad.FullscreenAdManager
import com.garranix.garranix.v2.base.activity.ViewBindActivity
import com.ironsource.mediationsdk.model.Placement
import java.net.URL
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class GameActivity : ViewBindActivity<ActivityGameBinding>() {

    /**
     * Set to true when an ad opens or fails. Nothing sets it back to false, so after the first
     * open or failure showFullscreenAd never calls initAd again in this activity.
     */
    private var adOpened = false

    /**
     * Parent job for the ad coroutines. Because it is a SupervisorJob, one failing child does not
     * cancel the others, and cancelling it in onDestroy stops any pending launch.
     */
    private var job = SupervisorJob()
    /**
     * Uncaught exceptions from the ad coroutines are only logged here, so they do not reach the
     * default handler.
     */
    private val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            CLog.e(exception.toString())
        }
    }

    override fun initView() {
        loadGameWebPage()
    }

    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityGameBinding = ActivityGameBinding.inflate(layoutInflater)

    override fun getToolBarBinding(): LayoutBaseToolbarBinding = binding.baseToolbar

    override fun getToolbarTitle(): Int? = R.string.s_five_min_game_title
    override fun getToolbarLeftIcon(): Int? = R.drawable.ic_arrow_02_style_left_black
    override fun getToolbarRightIcon(): Int? = null
    override fun getToolbarRightText(): Int? = null
    override fun clickToolbarLeftIcon() {
        finish()
    }

    private fun setupDebugAdListener() {
        // Removing the old listener before setting a new one keeps a single debug listener, even
        // when this runs more than once.
        FullscreenAdManager.removeFullscreenAdDebugListener()
        FullscreenAdManager.setFullscreenAdDebugListener(object : FullscreenAdManager.FullScreenAdDebugListener {
            override fun onLogged(log: String) {
                CLog.e("IRONSOURCE_DEBUG_LOG", "onLogged::$log")
            }
        })
    }

    private fun showFullscreenAd(adType: FullscreenAdManager.AdType) {

        // initAd runs only while no ad has opened or failed and no rewarded video is ready.
        // Otherwise the request does nothing.
        if (!adOpened && !FullscreenAdManager.isRewardedVideoAvailable()) {
            FullscreenAdManager.initAd(this, adType)
            setupDebugAdListener()
        }

    }

    private fun loadGameWebPage() {
        binding.wbGame.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            defaultTextEncodingName = "UTF-8"
        }

        binding.wbGame.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                binding.progress?.gone()
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if (url == null) return false

                // A non-empty "link" value means the page wants the target opened in a separate
                // native web screen instead of this WebView.
                val param = Uri.parse(url).getQueryParameter("link")
                if (param?.isNotEmpty() == true) {
                    // The placeholders carry "?" and "&" inside one query value. For example,
                    // "a.com/p{_cpf_}x=1{_cp_}y=2" becomes "a.com/p?x=1&y=2".
                    val decodedUrl = param.replace("{_cpf_}", "?").replace("{_cp_}", "&")
                    Intent(this@GameActivity, GameWebViewActivity::class.java).also {
                        // With CLEAR_TOP and SINGLE_TOP, a GameWebViewActivity already in the task
                        // is brought forward instead of a second copy being stacked.
                        it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        it.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        it.putExtra("EXTRA_URL_KEY", decodedUrl)
                        startActivity(it)
                    }
                }

                // The checks use substring matching, so their order matters. "ad_start_gamen" and
                // the video and popup gamen commands must be tested before "ad_start", "ad_video"
                // and "ad_popup", or they would be handled as MOBI ads.
                if (url.startsWith("cdapp://")) {
                    // 게임 광고
                    if (url.contains("ad_start_gamen")) {
                        showFullscreenAd(FullscreenAdManager.AdType.AD_TYPE_GAMEN)
                        return true
                    }
                    if(url.contains("ad_video_gamen") || url.contains("ad_popup_gamen")) {
                        showRewardedAd(FullscreenAdManager.AdType.AD_TYPE_GAMEN)
                        return true
                    }

                    if (url.contains("ad_start")) {
                        showFullscreenAd(FullscreenAdManager.AdType.AD_TYPE_MOBI)
                        return true
                    }

                    if (url.contains("ad_video")) {
                        GarranixApp.fireBaseEvent("ad_inventory_movi_video")
                        showRewardedAd(FullscreenAdManager.AdType.AD_TYPE_MOBI)
                        return true
                    }

                    if (url.contains("ad_popup")) {
                        GarranixApp.fireBaseEvent("ad_inventory_movi_popup")
                        showRewardedAd(FullscreenAdManager.AdType.AD_TYPE_MOBI)
                        return true
                    }

                    if (url.contains("luckyCash")) {
                        val intent = Intent(this@GameActivity, LuckyCashActivity::class.java)
                        startActivity(intent)

                    }
                }
                return !URLUtil.isNetworkUrl(url) || param?.isNotEmpty() == true
            }
        }

        // Add url parameters
        val builder = Uri.parse("https://play.minigames.example").buildUpon().apply {
            appendQueryParameter("type", "product")
            // Sends the installed app's versionName, read from the package manager.
            appendQueryParameter("app", GarranixApp.appContext.packageManager.getPackageInfo(GarranixApp.appContext.packageName, 0).versionName)

            val phoneNum = Utils.getPhoneNumber(this@GameActivity)

            // When no phone number is found, number and countryCode stay empty. Only the
            // "countryCode" parameter is skipped in that case; "country" is still appended with
            // whatever formatNumberToE164 returns for those values.
            var number = ""
            var countryCode = ""
            if (phoneNum != null) {
                number = phoneNum.number
                countryCode = phoneNum.countryCode
                appendQueryParameter("countryCode", countryCode)

            }

            appendQueryParameter("country", PhoneNumberUtils.formatNumberToE164(number, countryCode))
            appendQueryParameter("model", Build.MODEL)
            appendQueryParameter("maker", Build.BRAND)
            appendQueryParameter("os", Build.VERSION.RELEASE)
            appendQueryParameter("time", System.currentTimeMillis().toString())
            appendQueryParameter("app_name", "rewardapp")
        }

        // Passing the string through java.net.URL rejects a malformed result with an exception
        // before anything is loaded.
        val url = URL(builder.build().toString()).toString()
        binding.wbGame.loadUrl(url)
    }

    private fun registerAdListener() {
        // Replacing the listener makes sure only this activity's callbacks update adOpened.
        FullscreenAdManager.removeFullscreenAdListener()
        FullscreenAdManager.setFullscreenAdListener(object : FullscreenAdManager.FullScreenAdListener {
            override fun onOpened() {
                adOpened = true
            }

            override fun onFailed(type: FullscreenAdManager.AdType, code: Int?) {
                CLog.e("onFailed", "$type:: code" + code)
                // A failure counts the same as an open, so a failed ad also blocks further initAd
                // calls from showFullscreenAd.
                adOpened = true
            }

            override fun onClosed(type: FullscreenAdManager.AdType) {
            }

            override fun onRewarded(type: FullscreenAdManager.AdType, placement: Placement?) {
            }
        })
        CLog.e("IRONSOURCE_REWARDED", "isRewardedVideoAvailable")
    }

    private fun showRewardedAd(adType: FullscreenAdManager.AdType) {
        // The listener is registered and the ad shown only when a rewarded video is already
        // available. Otherwise the request is dropped silently.
        if (FullscreenAdManager.isRewardedVideoAvailable()) {
            registerAdListener()
            // showAd runs on the main dispatcher under job, so onDestroy cancels it, and
            // exceptionHandler logs any failure.
            CoroutineScope(Dispatchers.Main + job + exceptionHandler).launch {
                FullscreenAdManager.showAd(adType)
            }
        }

    }
}
