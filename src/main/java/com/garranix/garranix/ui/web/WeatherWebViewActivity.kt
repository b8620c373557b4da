/*
 * Shows a weather web page in a WebView and supplies it with the device's coordinates. initView
 * reads the intent extras, checks that location services are on, asks for location permission and
 * then loads the URL. GpsNeedsWebChromeViewClient keeps the page's geolocation callback and
 * origin, and GpsNeedsWebViewClient tracks loading, errors and link handling. After each page
 * finishes, coordinates go to the page through sendLocationInfo, either from the intent or from
 * the event bus after a location request. The networkError flag is cleared when a page starts, set
 * by error callbacks, and read when the page finishes.
 */
package com.garranix.garranix.ui.web

import android.Manifest.permission
import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.http.SslError
import android.view.LayoutInflater
import android.view.View
import android.webkit.CookieManager
import android.webkit.GeolocationPermissions
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.annotation.RequiresApi
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.garranix.garranix.R
import com.garranix.garranix.api.GarranixUrlManager
import com.garranix.garranix.databinding.ActivityCommonLineProgressWebviewBinding
import com.garranix.garranix.databinding.LayoutBaseToolbarBinding
import com.garranix.garranix.deeplink.DeepLinkManager
import com.garranix.garranix.dialog.CommonAlertDialog
import com.garranix.garranix.location.GarranixLocationManager
import com.garranix.garranix.model.event.GarranixEventData
import com.garranix.garranix.permission.GarranixRx2Permission
import com.garranix.garranix.utils.CLog
import com.garranix.garranix.utils.GarranixEventBus
import com.garranix.garranix.utils.Utils
import com.garranix.garranix.utils.gone
import com.garranix.garranix.utils.subscribeOnLifecycle
import com.garranix.garranix.utils.visible
import com.garranix.garranix.v2.base.activity.ViewBindActivity

import io.reactivex.android.schedulers.AndroidSchedulers

import java.net.URLDecoder

import org.json.JSONObject

/**
 * 날씨 웹뷰 페이지
 *
 * @property geolocationCallback gps 권한 설정
 *
 */
class WeatherWebViewActivity :
    ViewBindActivity<ActivityCommonLineProgressWebviewBinding>(),
    View.OnClickListener {

    private lateinit var deepLinkManager: DeepLinkManager
    private lateinit var garranixLocationManager: GarranixLocationManager
    /**
     * Holds the callback from the page's last geolocation prompt and stays null until the page
     * asks. sendLocationInfo and the cancel button of the services dialog grant through it.
     */
    var geolocationCallback: GeolocationPermissions.Callback? = null
    /**
     * Cleared in onPageStarted and set by the error callbacks. onPageFinished reads it to decide
     * whether the not-connected panel is shown.
     */
    private var networkError = false
    /**
     * Set to false in initView; apart from that it is only written to log lines.
     */
    private var isGpsPermissionIgnore = true
    /**
     * Stays blank unless both coordinate extras are present. A blank value makes onPageFinished
     * call requestLocation instead of sending these values.
     */
    private var gpsLatitude = ""
    private var gpsLongitude = ""
    private var url = ""
    /**
     * Origin of the last geolocation prompt, or an empty string when the WebView passed null.
     */
    var geoOrigin = ""
    override fun getToolbarLeftIcon(): Int? = R.drawable.ic_close_black
    override fun getToolBarBinding(): LayoutBaseToolbarBinding = binding.baseToolbar
    override fun getToolbarTitle(): Int? = null
    override fun getToolbarRightIcon(): Int? = null
    override fun getToolbarRightText(): Int? = null

    override fun initView() {
        garranixLocationManager = GarranixLocationManager()
        deepLinkManager = DeepLinkManager(this, this)
        subscribeEventBus()
        if (intent.hasExtra("EXTRA_TITLE")) {
            binding.baseToolbar.tvToolbarTitle.text = intent.getStringExtra("EXTRA_TITLE") ?: ""
        }
        // Both extras must be present. If either is missing, both coordinates stay blank.
        if (intent.hasExtra("EXTRA_GPS_LATITUDE") && intent.hasExtra("EXTRA_GPS_LONGITUDE")) {
            gpsLatitude = intent.getStringExtra("EXTRA_GPS_LATITUDE") ?: ""
            gpsLongitude = intent.getStringExtra("EXTRA_GPS_LONGITUDE") ?: ""
        }
        isGpsPermissionIgnore = false

        // The services dialog does not block the rest of initView, so the page still loads behind
        // it.
        if (Utils.checkLocationServicesStatus()) {
            requestLocattionPermission()
        } else {
            Utils.showAlertTwoButtonDialog(
                supportFragmentManager,
                object : CommonAlertDialog.OnCommonAlertDialogListener {
                    override fun onButtonClick(btnLeft: Boolean, buttonFlag: Int) {
                        // The left button opens the system location settings, and the result comes
                        // back to onActivityResult as request code 8000. The other button closes
                        // the screen.
                        if (btnLeft) {
                            // go to setting
                            startActivityForResult(
                                Intent("android.settings.LOCATION_SOURCE_SETTINGS"),
                                8000
                            )
                        } else {
                            // close
                            finish()
                        }
                    }
                },
                null,
                R.string.s_common_weather_gps_on_off,
                R.string.s_common_cancel,
                R.string.s_common_setting,
                -1
            )
        }

        // A missing or empty URL ends the activity, and the return skips the WebView setup. The
        // permission request or dialog above has already been started by then.
        if (intent.getStringExtra("EXTRA_URL").isNullOrEmpty()) {
            finish()
            return
        }

        url = intent.getStringExtra("EXTRA_URL")!!
        // A URL containing either base address gets cookieInclude true and is loaded with a POST
        // of the body from Utils.getGarranixWebViewRequestBodyParam. Any other URL gets a plain
        // GET with cookieInclude false.
        if (url.contains(GarranixUrlManager.mainHomeBaseUrl()) || url.contains(
                GarranixUrlManager.communityBaseUrl()
            )
        ) {
            setupWebView(true)
            binding.wvCommon.postUrl(
                url,
                Utils.getGarranixWebViewRequestBodyParam().toByteArray()
            )
        } else {
            setupWebView(false)
            binding.wvCommon.loadUrl(url)
        }
        binding.tvWebviewReload.setOnClickListener(this)
    }

    /**
     * Calls the page's getClientGeolocation function with both values as quoted JS strings.
     * JSONObject.quote escapes them, so 37.5 arrives as "37.5" and an empty value as "". It then
     * grants the stored geolocation callback for geoOrigin without retaining the grant. Nothing is
     * granted if no prompt has arrived yet.
     */
    private fun sendLocationInfo(latitude: String, longitude: String) {
        CLog.d("gps sendLocationInfo latitude : $latitude, longitude : $longitude, isGpsPermissionIgnore : $isGpsPermissionIgnore, url : $url")
        binding.wvCommon.evaluateJavascript(
            "getClientGeolocation(${JSONObject.quote(latitude)},${JSONObject.quote(longitude)});",
            null
        )
        geolocationCallback?.invoke(geoOrigin, true, false)

    }

    /**
     * Both clients are installed on every setup, so the loading, error and geolocation handling
     * applies to GET and POST loads alike.
     */
    private fun setupWebView(cookieInclude: Boolean) {
        binding.wvCommon.apply {
            Utils.settingWebView(this, cookieInclude)
            webChromeClient = GpsNeedsWebChromeViewClient()
            webViewClient = GpsNeedsWebViewClient(this@WeatherWebViewActivity)
        }
    }

    /**
     * Called when the page asks for geolocation. It stores the origin and callback so a later
     * sendLocationInfo, or the dialog's cancel button, can answer the page.
     */
    inner class GpsNeedsWebChromeViewClient : WebChromeClient() {
        override fun onGeolocationPermissionsShowPrompt(
            origin: String?,
            callback: GeolocationPermissions.Callback?
        ) {
            CLog.d("onGeolocationPermissionsShowPrompt start : $origin")
            geoOrigin = origin ?: ""
            geolocationCallback = callback
            // Runs the same services check as initView. With services on, permission is requested
            // again, and the callback is answered when coordinates reach sendLocationInfo.
            if (Utils.checkLocationServicesStatus()) {
                requestLocattionPermission()
            } else {
                Utils.showAlertTwoButtonDialog(
                    supportFragmentManager,
                    object : CommonAlertDialog.OnCommonAlertDialogListener {
                        override fun onButtonClick(btnLeft: Boolean, buttonFlag: Int) {
                            if (btnLeft) {
                                // go to setting
                                startActivityForResult(
                                    Intent("android.settings.LOCATION_SOURCE_SETTINGS"),
                                    8000
                                )
                            } else {
                                // pass the geolocation grant back to the page
                                geolocationCallback?.invoke(geoOrigin, true, false)
                            }
                        }
                    },
                    null,
                    R.string.s_common_weather_gps_on_off,
                    R.string.s_common_cancel,
                    R.string.s_common_setting,
                    -1
                )
            }
        }
    }

    inner class GpsNeedsWebViewClient(var parent: WeatherWebViewActivity) : WebViewClient() {
        override fun onReceivedSslError(
            view: WebView?,
            handler: SslErrorHandler?,
            error: SslError?
        ) {
            // Logs the error, stops the loading animation and marks the load as failed so
            // onPageFinished shows the not-connected panel.
            super.onReceivedSslError(view, handler, error)
            CLog.saveLog("onReceivedSslError : $error")
            hideLoading()
            networkError = true
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
            CLog.saveLog("onReceivedError : $error")
            hideLoading()
            // Only a main-frame failure flags the page as failed. A failing subresource, such as
            // an image, is only logged.
            if (request?.isForMainFrame == true) networkError = true
        }

        /**
         * A URL starting with "http" (https included) returns false so the WebView loads it
         * itself. Any other scheme, such as "tel:", goes to deepLinkManager and returns true, so
         * the WebView does not try to load it.
         */
        @RequiresApi(21)
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            // If decoding throws, for example on a malformed % sequence, the raw URL string is
            // logged instead.
            CLog.d("request.url2 decode : ${runCatching { URLDecoder.decode(request?.url.toString(), "UTF-8") }.getOrDefault(request?.url.toString())}")
            if(request?.url != null) {
                val requestUrl = request.url.toString()
                if (requestUrl.startsWith("http")) {
                    return false
                }
            }
            deepLinkManager.onDeepLink(request?.url.toString())
            return true
        }
        /**
         * Older string-based overload with the same rule. A URL starting with "http" loads in the
         * WebView, and anything else goes to the deep-link manager.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            val requestUrl = url
            CLog.d("request.url1 decode : ${URLDecoder.decode(url, "UTF-8")}")
            if (requestUrl.orEmpty().startsWith("http")) {
                return false
            }
            deepLinkManager.onDeepLink(url.toString())
            return true
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            showLoading()
            // Resetting here keeps an earlier failure from hiding a reload that now succeeds. An
            // error raised during this load sets the flag again.
            networkError = false
        }

        /**
         * Runs after every finished page, including navigation inside the WebView, so coordinates
         * are sent or requested again each time.
         */
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            CLog.d("onPageFinished : $url")
            hideLoading()
            // Writes the WebView's cookies to persistent storage.
            CookieManager.getInstance().flush()
            // Both values must be non-blank. For example, "37.5" with an empty longitude falls
            // through to requestLocation.
            if (gpsLatitude.isNotBlank() && gpsLongitude.isNotBlank()) {
                sendLocationInfo(gpsLatitude, gpsLongitude)
            } else {
                garranixLocationManager.requestLocation()
            }

            if (networkError) {
                binding.llNetworkNotConnected.visible()
            } else {
                binding.llNetworkNotConnected.gone()
            }
        }
    }

    /**
     * Asks for coarse and fine location through GarranixRx2Permission, with the denied message and
     * the go-to-settings button configured. If permission is granted it calls requestLocation. If
     * it is denied the activity closes, and a stream error is only logged.
     */
    @SuppressLint("CheckResult")
    fun requestLocattionPermission() {
        CLog.d("testPermission start isGpsPermissionIgnore : $isGpsPermissionIgnore")
        GarranixRx2Permission.with(this)
            .setDeniedMessage(R.string.s_common_weather_location_permmsion)
            .setDeniedCloseButtonText(R.string.s_common_cancel)
            .setGotoSettingButton(true)
            .setGotoSettingButtonText(R.string.s_common_setting)
            .setPermissions(
                ACCESS_COARSE_LOCATION,
                ACCESS_FINE_LOCATION
            )
            .request()
            .subscribe(
                {
                    CLog.d("GarranixPermission isGranted : ${it.isGranted}")
                    if (it.isGranted) {
                        CLog.d("GarranixPermission 11")
                        garranixLocationManager.requestLocation()
                    } else {
                        CLog.d("GarranixPermission deniedPermissions : ${it.deniedPermissions}")
                        finish()
                    }
                },
                {
                    CLog.e("GarranixPermission error : ${it.localizedMessage}")
                }
            )
    }

    /**
     * Runs after returning from the location settings screen. If both permissions are held it
     * requests the location. Otherwise a dialog offers the system permission request, answered in
     * onRequestPermissionsResult with code 8001, or closes the screen.
     */
    private fun checkLocationPermissions() {
        if (ContextCompat.checkSelfPermission(
                this,
                permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(
                this,
                permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            garranixLocationManager.requestLocation()
        } else {
            Utils.showAlertTwoButtonDialog(
                supportFragmentManager,
                object : CommonAlertDialog.OnCommonAlertDialogListener {
                    override fun onButtonClick(btnLeft: Boolean, buttonFlag: Int) {
                        if (btnLeft) {
                            // request permission
                            ActivityCompat.requestPermissions(
                                this@WeatherWebViewActivity,
                                arrayOf(permission.ACCESS_FINE_LOCATION, permission.ACCESS_COARSE_LOCATION),
                                8001
                            )
                        } else {
                            // close
                            finish()
                        }
                    }
                },
                null,
                R.string.s_common_weather_location_permmsion,
                R.string.s_common_cancel,
                R.string.s_common_setting,
                -1
            )
        }
    }

    /**
     * Receives EVENT_WEATHER_INFO events on the main thread, which evaluateJavascript in
     * sendLocationInfo needs. Their latitude and longitude entries are forwarded to the page.
     */
    private fun subscribeEventBus() {
        GarranixEventBus
            .garranixBus
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOnLifecycle(this) {
                when (it) {
                    is GarranixEventData -> {
                        when (it.event) {
                            "EVENT_WEATHER_INFO" -> {
                                val param = it.data as Map<String, String>
                                // A missing key becomes an empty string, which reaches the page as
                                // "".
                                val latitude = param["latitude"] ?: ""
                                val longitude = param["longitude"] ?: ""
                                sendLocationInfo(latitude, longitude)
                            }
                        }
                    }
                }
            }
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityCommonLineProgressWebviewBinding =
        ActivityCommonLineProgressWebviewBinding.inflate(layoutInflater)

    /**
     * Back first steps through the WebView's history and only leaves the activity when there is no
     * page to go back to.
     */
    override fun onBackPressed() {
        if (binding.wvCommon.canGoBack()) {
            binding.wvCommon.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun clickToolbarLeftIcon() {
        finish()
    }

    /**
     * The reload button on the not-connected panel reloads the current page. onPageStarted then
     * clears the error flag.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_webview_reload -> {
                binding.wvCommon.reload()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both OK and CANCELED results lead to the check, so leaving the settings screen with back
        // still triggers checkLocationPermissions.
        if (resultCode == RESULT_OK || resultCode == RESULT_CANCELED) {
            if (requestCode == 8000) {
                checkLocationPermissions()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Location is requested only when every requested permission was granted. An empty result
        // array, as after an interrupted request, is ignored.
        if (requestCode == 8001 && grantResults.isNotEmpty()
            && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
        ) {
            garranixLocationManager.requestLocation()
        }
    }

    /**
     * Starts the animation before showing the view, so it is already moving when it appears.
     */
    private fun showLoading() {
        binding.lavWebLoading.playAnimation()
        binding.lavWebLoading.visible()
    }

    private fun hideLoading() {
        binding.lavWebLoading.pauseAnimation()
        // Resetting progress to 0 makes the next showLoading start the animation from its first
        // frame.
        binding.lavWebLoading.progress = 0f
        binding.lavWebLoading.gone()
    }

}
