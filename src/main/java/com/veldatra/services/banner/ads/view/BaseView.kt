/*
 * Hosts a web view that shows one banner and drives it through the BannerState values. loadAd
 * checks preconditions and configures bannerController, creates the web view on the UI thread,
 * then asks the controller for data. The controller's success callback hands the data to
 * showBannerData, which may wait briefly for the web view to exist before loading the HTML. Events
 * sent back by the web view update state, notify bannerListener and are forwarded to the
 * controller. The state field is shared by every step and gates which calls are allowed.
 */
package com.veldatra.services.banner.ads.view

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.content.res.TypedArray
import android.os.Bundle
import android.os.ConditionVariable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import com.veldatra.ads.MomentoAdLocation
import com.veldatra.ads.MomentoLogCallback
import com.veldatra.ads.R
import com.veldatra.services.banner.ads.controller.BannerController
import com.veldatra.services.banner.ads.model.BannerData
import com.veldatra.services.banner.common.BannerListener
import com.veldatra.services.banner.common.BannerSize
import com.veldatra.services.common.MomentoError
import com.veldatra.services.device.Device
import com.veldatra.services.log.ADLog
import com.veldatra.services.misc.Utilities
import com.veldatra.services.misc.ViewUtilities
import com.veldatra.services.properties.SdkProperties
import java.util.Locale

open class BaseView : FrameLayout {
    var size: BannerSize? = null
        private set

    var unitId: String? = null
    var bannerListener: BannerListener? = null

    private var webViewPlay: WebViewPlay? = null
    private var changeAdLinkEnabled = false
    private var mediaTimeout = 0L
    /**
     * Refresh interval in seconds, multiplied by 1000 when posted.
     */
    private var changeAdLinkInterval = 60
    /**
     * A load failure moves state to ON_WEBVIEW_CREATE, which is not one of the states that make
     * reload return early, so the banner can be reloaded afterwards.
     */
    internal val bannerController = BannerController(object : BannerController.OnLoadBannerData {
        override fun loadAdSuccess(bannerData: BannerData?) {
            this@BaseView.showBannerData(bannerData)
        }

        override fun loadAdFailed(error: MomentoError) {
            this@BaseView.notifyAdFailed(error)
            this@BaseView.state = BannerState.ON_WEBVIEW_CREATE
        }
    })

    protected var adLocation = MomentoAdLocation.NONE
    /**
     * Opened at the end of createWebView and waited on in showBannerData, so data that arrives
     * first does not reach a web view that is not yet attached.
     */
    private val viewCreated = ConditionVariable()
    private val createViewTask = CreateViewRunnable(this)
    private val refreshTask = RefreshRunnable(this)

    /**
     * Moves BLANK, then READY in loadAd or reload, CREATE in createWebView, START in
     * showBannerData, FINISH on the impression event, and DESTROY in destroy.
     */
    internal var state = BannerState.ON_WEBVIEW_BLANK
    /**
     * When true, isReadyToLoadAd refuses to load while the view has no parent.
     */
    private var parentViewLock = true

    enum class BannerState {
        ON_WEBVIEW_BLANK,
        ON_WEBVIEW_CREATE,
        ON_WEBVIEW_READY,
        ON_WEBVIEW_START,
        ON_WEBVIEW_FINISH,
        ON_WEBVIEW_DESTROY
    }

    companion object {}

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setVariableByXml(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        setVariableByXml(attrs)
    }

    internal fun scheduleRefresh() {
        ADLog.entered()
        if (!changeAdLinkEnabled) {
            return
        }
        // Posts the refresh after the interval, for example 60 seconds gives a delay of 60000 ms.
        Utilities.runOnUiThread(refreshTask, changeAdLinkInterval * 1000L)
    }

    private fun handleWebViewError(error: Throwable): WebViewPlay? {
        var fixedWebView: WebViewPlay? = null
        // This check must come before the general Exception branch, because
        // Resources.NotFoundException is itself an Exception. Only this case returns a replacement
        // web view built on the context from getFixedContext; the other cases report a failure and
        // return null.
        if (error is Resources.NotFoundException) {
            ADLog.e("WebView Resources.NotFoundException")
            fixedWebView = Utilities.getFixedContext(context).let { fixedContext ->
                WebViewPlay(fixedContext)
            }
        } else if (error is Exception) {
            error.message?.lowercase(Locale.getDefault())?.let {
                if (it.contains("webview")) {
                    ADLog.E("Failed to load WebView provider: No WebView installed")
                }
            }
            notifyAdFailed(MomentoError.INTERNAL_CODE_WEBVIEW_NOT_INSTALLED)
        } else {
            error.message?.lowercase(Locale.getDefault())?.let {
                if (it.contains("webview")) {
                    ADLog.E("Failed to load WebView provider: WebView is not initialized")
                }
            }
            notifyAdFailed(MomentoError.INTERNAL_CODE_WEBVIEW_NOT_INITIALIZED)
        }
        return fixedWebView
    }

    internal fun showBannerData(bannerData: BannerData?) {
        ADLog.entered()
        bannerData ?: return
        webViewPlay ?: return
        // With no child yet, waits up to 1000 ms for createWebView to open viewCreated, and
        // reports a timeout failure if it does not.
        if (childCount == 0) {
            ADLog.i("Waiting WebPlayerView create")
            if (!viewCreated.block(1000)) {
                ADLog.i("Timeout WebPlayerView create")
                notifyAdFailed(MomentoError.INTERNAL_CODE_NO_CREATE_TIMEOUT_LAYOUT)
                return
            }
        }
        // destroy may have run while this call was waiting, so the data is dropped.
        if (state == BannerState.ON_WEBVIEW_DESTROY) {
            return
        }
        state = BannerState.ON_WEBVIEW_START
        webViewPlay!!.apply {
            // Stays hidden while the content loads. setBannerData gets the media timeout before
            // the page is loaded.
            visibility = View.GONE
            setBannerData(bannerData, mediaTimeout)
            loadDataWithBaseURL(
                "https://static.momento.dev/index.html",
                bannerData.resource.toString(), "text/html", "UTF-8", null
            )
        }
    }

    internal fun notifyAdFailed(error: MomentoError) {
        bannerListener?.onAdFailed(error)
    }

    private fun sendDebugEvent(eventName: String, event: Bundle) {
        bannerController.onDebugEvent(eventName, event)
    }

    private fun reportEvent(eventName: String, message: String?, url: String?) {
        bannerController.reportMainApp(eventName, message, url)
    }

    internal fun createWebView() {
        // Runs only once per view. Later calls skip creation but still open viewCreated.
        if (childCount == 0) {
            var fixedWebView: WebViewPlay? = null
            try {
                val ctx = context
                fixedWebView = if (ctx != null) WebViewPlay(ctx) else null
            } catch (throwable: Throwable) {
                fixedWebView = handleWebViewError(throwable)
                // A null result means the error was already reported to the listener, so nothing
                // else happens here and viewCreated stays closed.
                if (fixedWebView == null) {
                    return
                }
            }
            webViewPlay = fixedWebView
            webViewPlay?.setSendEventAction { eventName, event, url, message ->
                // eventName, event, mainApp
                val turnToTrue: Array<Boolean> = when (eventName) {
                    "mmt_on_touch" -> arrayOf(true, false, false)
                    "mmt_should_override_url_loading" -> arrayOf(true, true, true)
                    "mmt_browser_console_error" -> arrayOf(true, true, true)
                    "mmt_ad_click" -> arrayOf(true, true, true)
                    "mmt_ad_show" -> {
                        bannerListener?.onAdShowed()
                        arrayOf(true, true, true)
                    }
                    "mmt_ad_click_ignored_double_click" -> arrayOf(true, true, true)
                    "mmt_ad_click_success" -> {
                        bannerListener?.onAdClicked()
                        arrayOf(true, true, true)
                    }
                    "mmt_ad_click_error" -> arrayOf(true, true, true)
                    "mmt_ad_url_resolve_error" -> arrayOf(true, false, true)
                    "mmt_ad_impression" -> {
                        // The impression is the point at which isLoaded starts returning true.
                        state = BannerState.ON_WEBVIEW_FINISH
                        bannerListener?.onAdLoaded()
                        arrayOf(true, true, true)
                    }
                    "mmt_ad_click_ready" -> arrayOf(true, true, true)
                    "mmt_ad_media_timeout" -> arrayOf(true, true, true)
                    else -> arrayOf(false, false, false)
                }

                if (turnToTrue[0]) {
                    sendDebugEvent(eventName, event)
                }

                if (turnToTrue[2]) {
                    reportEvent(eventName, message, url)
                }
            }

            (webViewPlay ?: return).apply {
                // A missing size leaves the whole function early, before the view is added and
                // before viewCreated opens, so a waiting showBannerData times out after 1000 ms.
                layoutParams = size?.let { LinearLayout.LayoutParams(it.widthPx, it.heightPx) } ?: return@createWebView
                val screenWidth = Device.getScreenWidth()
                val heightPx = this@BaseView.size?.heightPx ?: return@createWebView
                // The web view keeps the banner's pixel size, while this container spans the
                // screen width at the banner height and is centered.
                val params = FrameLayout.LayoutParams(screenWidth, heightPx)
                params.gravity = Gravity.CENTER
                this@BaseView.layoutParams = params
                this@BaseView.addView(this)

                state = BannerState.ON_WEBVIEW_CREATE
            }
        }
        viewCreated.open()
    }

    private fun setAdSizeByXml(attrs: TypedArray) {
        val sizeStr = attrs.getString(R.styleable.AdsAttrs_adSize)
        val density = resources.displayMetrics.density
        // setSize applies the device density, then the density from this view's resources is set
        // on the stored size.
        setSize(BannerSize(sizeStr))
        size?.setDensity(density)
    }

    private fun setChangeAdLinkInterval(interval: Int) {
        // Zero or a negative value turns refresh off, which is how destroy stops it.
        changeAdLinkEnabled = interval > 0
        changeAdLinkInterval = interval
    }

    private fun setUnitIdByXml(attrs: TypedArray) {
        unitId = attrs.getString(R.styleable.AdsAttrs_adUnitId)
        ADLog.d("setUnitId by xml layout : $unitId")
    }

    private fun setVariableByXml(attrs: AttributeSet?) {
        // Both attributes are read before the TypedArray is recycled.
        resources.obtainAttributes(attrs, R.styleable.AdsAttrs).also {
            setAdSizeByXml(it)
            setUnitIdByXml(it)
        }.also {
            it.recycle()
        }
    }

    fun destroy() {
        bannerController.stop()
        // The web view is stopped and removed here. Setting state to DESTROY makes any pending
        // showBannerData return without loading.
        if (webViewPlay != null) {
            ADLog.i("Stop webview loading STATE : ${state.name}")
            webViewPlay!!.stopLoading()
            removeView(webViewPlay)
        }
        state = BannerState.ON_WEBVIEW_DESTROY
        setChangeAdLinkInterval(0)
        ViewUtilities.removeViewFromParent(this)
        ADLog.d("$unitId is destroyed")
    }

    fun isLoaded(): Boolean {
        // Requires both a web view and the FINISH state reached on the impression event.
        return webViewPlay != null && state == BannerState.ON_WEBVIEW_FINISH
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun isReadyToLoadAd(): Boolean {
        // The controller is given size, unit id and location before any check runs, so it is
        // updated even when this returns false.
        bannerController.setAdSize(size)
        bannerController.setUnitId(unitId)
        bannerController.setAdLocation(adLocation)
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.INTERNET) !=
            PackageManager.PERMISSION_GRANTED) {
            ADLog.E("BannerView must have internet permission")
            return false
        }
        // A plain BaseView keeps location NONE. Subclasses must set a location before a load can
        // pass this check.
        if (adLocation == MomentoAdLocation.NONE) {
            ADLog.E("BaseView can't request bannerData. You should use BannerView or MediationBannerView")
            return false
        }
        // Only this failed check notifies the listener. The other checks only log.
        if (this.parent == null && parentViewLock) {
            ADLog.e("BannerView must have a parent view")
            notifyAdFailed(MomentoError.INTERNAL_CODE_NO_PARENT_LAYOUT)
            return false
        }
        if (state == BannerState.ON_WEBVIEW_DESTROY) {
            ADLog.e("BannerView can't load. It's a destroyed layout.")
            return false
        }
        return true
    }

    fun loadAd() {
        if (!isReadyToLoadAd()) {
            return
        }
        state = BannerState.ON_WEBVIEW_READY
        // Test mode creates the view synchronously. Otherwise it is posted to the UI thread, and
        // showBannerData's wait covers the gap.
        if (SdkProperties.isTestMode()) {
            createWebView()
        } else {
            Utilities.runOnUiThread(createViewTask)
        }
        // Returns to showBannerData or notifyAdFailed through the controller callback.
        bannerController.loadBanner()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // Centers the first visible child. For example, a 1080 px wide parent and a 320 px child
        // give a left offset of (1080 - 320) / 2 = 380.
        getChildAt(0)?.takeIf { it.visibility != GONE }?.apply {
            val widthMeasurement = measuredWidth
            val heightMeasurement = measuredHeight
            val widthDiff = (right - left - widthMeasurement) / 2
            val heightDiff = (bottom - top - heightMeasurement) / 2
            layout(widthDiff, heightDiff, widthDiff + widthMeasurement, heightDiff + heightMeasurement)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Only the first child is considered. A visible child is measured against the incoming
        // specs, and its size is resolved with resolveSize.
        getChildAt(0)?.apply {
            if (visibility == GONE) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            } else {
                measureChild(this, widthMeasureSpec, heightMeasureSpec)
                val width = View.resolveSize(measuredWidth, widthMeasureSpec)
                val height = View.resolveSize(measuredHeight, heightMeasureSpec)
                setMeasuredDimension(width, height)
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    fun reload() {
        // Ignored while a load is requested or playing, so two requests never overlap.
        if (state == BannerState.ON_WEBVIEW_READY || state == BannerState.ON_WEBVIEW_START) {
            return
        }
        ADLog.d("$unitId start reload")
        state = BannerState.ON_WEBVIEW_READY
        bannerController.loadBanner()
    }

    fun sendTimeoutEvent() {
        // Sent to both the debug channel and the main-app report, with an empty bundle and no
        // message or URL.
        sendDebugEvent("mmt_ad_timeout", Bundle())
        reportEvent("mmt_ad_timeout", null, null)
    }

    internal fun setAdLocation(adLocation: MomentoAdLocation) {
        this.adLocation = adLocation
    }

    fun setLogCallback(logCallback: MomentoLogCallback?) {
        bannerController.setLogCallback(logCallback)
    }

    fun setMediaTimeout(timeout: Long) {
        mediaTimeout = timeout
    }

    fun setParentViewLock(setParentLock: Boolean) {
        parentViewLock = setParentLock
    }

    fun setSize(value: BannerSize?) {
        // The size can only change before the first load, while state is still BLANK.
        if (state != BannerState.ON_WEBVIEW_BLANK) {
            ADLog.E("You can't change playing banner size.")
            return
        }
        value?.setDensity(Device.getDisplayMetricDensity())
        size = value
        ADLog.d("setAdSize by java programmatic (${size?.width},${size?.height})")
    }
}
