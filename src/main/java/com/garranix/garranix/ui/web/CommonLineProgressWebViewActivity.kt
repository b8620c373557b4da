/*
 * Hosts a WebView that loads a URL taken from the launching intent, either as a plain GET or as a
 * POST with a request body, depending on whether the URL sits under the app's home or community
 * base URLs. A chrome client answers geolocation prompts through a location-services check and a
 * runtime permission request. It answers file choosers through a bottom menu that leads to a
 * gallery picker or to the camera. The pending filePathCallback is the state these paths share: a
 * path that answers it, with URIs or null, also clears it, and onResume, onBottomDialogDismiss and
 * onActivityResult cancel it when the user backs out. A web view client sets hasNetworkError
 * between onPageStarted and onPageFinished to toggle an offline view, and sends non-http links to
 * the deep link manager.
 */
package com.garranix.garranix.ui.web

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.webkit.CookieManager
import android.webkit.GeolocationPermissions
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import com.garranix.garranix.R
import com.garranix.garranix.api.GarranixUrlManager
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.databinding.ActivityCommonLineProgressWebviewBinding
import com.garranix.garranix.databinding.LayoutBaseToolbarBinding
import com.garranix.garranix.deeplink.DeepLinkManager
import com.garranix.garranix.dialog.BottomMenuDialog
import com.garranix.garranix.dialog.CommonAlertDialog
import com.garranix.garranix.model.BottomMenuInfo
import com.garranix.garranix.model.event.GarranixEventData
import com.garranix.garranix.permission.GarranixRx2Permission
import com.garranix.garranix.ui.coupon.CouponActivity
import com.garranix.garranix.utils.CLog
import com.garranix.garranix.utils.GarranixEventBus
import com.garranix.garranix.utils.PermissionUtils
import com.garranix.garranix.utils.PrefUtils
import com.garranix.garranix.utils.Utils
import com.garranix.garranix.utils.gone
import com.garranix.garranix.utils.showCameraPermissionDialog
import com.garranix.garranix.utils.subscribeOnLifecycle
import com.garranix.garranix.utils.toToast
import com.garranix.garranix.utils.visible
import com.garranix.garranix.v2.base.activity.ViewBindActivity
import com.telvilia.ads.tools.isvisible
import com.brilalio.core.extentions.isNotNullOrNotEmpty

import gun0912.tedimagepicker.builder.TedImagePicker
import gun0912.tedimagepicker.builder.type.MediaType

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

import java.io.File
import java.io.IOException
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Acts as the click listener for the reload button and as the listener for the attach-method
 * bottom menu.
 */
class CommonLineProgressWebViewActivity : ViewBindActivity<ActivityCommonLineProgressWebviewBinding>(), View.OnClickListener, BottomMenuDialog.OnMenuItemClickListener {
    /**
     * File chooser request from the page. A path that answers it also sets it to null, so a stale
     * callback is not answered twice.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Reset to false when the menu opens and set true on a menu choice. onBottomDialogDismiss
     * reads it to tell a dismissal without a choice, which cancels the chooser.
     */
    private var menuItemClicked = false
    /**
     * Set true by onShowFileChooser, so pickImage takes the multi-image branch that answers
     * filePathCallback rather than imageCallback.
     */
    private var isMultiImageMode = false
    /**
     * Set false just before the picker opens and true in its result callbacks, or when the camera
     * is chosen, whose result arrives in onActivityResult. onResume reads it to tell a picker that
     * came back with nothing.
     */
    private var pickerReturned = false
    private var toolbarTitle: String? = null
    /**
     * Cleared in onPageStarted, set by the error callbacks, and read in onPageFinished to show or
     * hide llNetworkNotConnected.
     */
    private var hasNetworkError = false
    /**
     * Non-empty only when EXTRA_TYPE was passed. Then the left toolbar icon acts as back with
     * history instead of closing with RESULT_OK.
     */
    private var extraType = ""
    /**
     * Tester toggle state: a long press arms the toggle and resets the count, then five taps set
     * the tester preference.
     */
    private var isDebugTapEnabled = false
    private var debugTapCount = 0
    /**
     * Created first in initView, before any page loads, because both shouldOverrideUrlLoading
     * overloads hand non-http links to it.
     */
    private lateinit var deepLinkManager: DeepLinkManager

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityCommonLineProgressWebviewBinding {
        return ActivityCommonLineProgressWebviewBinding.inflate(layoutInflater)
    }

    /**
     * Single-URI callback answered by the single-image picker branch and cleared on the cancel
     * paths.
     */
    private var imageCallback: ValueCallback<Uri>? = null
    /**
     * Kept from onGeolocationPermissionsShowPrompt so the prompt can be answered later, after a
     * permission request or after a return from location settings (request code 8000).
     */
    var geolocationOrigin: String = ""
    var geolocationCallback: GeolocationPermissions.Callback? = null
    /**
     * Absolute path of the file the camera writes into. It is set just before the capture starts
     * and read in onActivityResult for request code 5000.
     */
    private var cameraImagePath: String = ""

    /**
     * Makes a directory named webapp_HHmmss under the app's external Pictures directory, then a
     * temp .jpg inside it with the same prefix. At 14:03:09, for example, the directory is
     * webapp_140309 and the file is webapp_140309 plus random digits and .jpg.
     */
    private fun createImageFile(): File {
        val timeStamp: String = SimpleDateFormat("HHmmss").format(Date())
        val imageFileName = "webapp_$timeStamp"
        val storageDir: File =
            File(GarranixApp.appContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES), imageFileName)
        if (!storageDir.exists()) storageDir.mkdirs()
        return File.createTempFile(imageFileName, ".jpg", storageDir)
    }

    private fun onMediaScanCompleted(path: String?, uri: Uri?) {
    }

    private fun isUnderBaseUrl(url: String, baseUrl: String): Boolean {
        val target = Uri.parse(url)
        val base = Uri.parse(baseUrl)
        if (base.host.isNullOrEmpty()) return false
        return target.scheme.equals(base.scheme, ignoreCase = true) &&
            target.host.equals(base.host, ignoreCase = true) &&
            target.port == base.port &&
            (target.path ?: "").startsWith(base.path ?: "")
    }

    private fun showLoadingAnimation() {
        binding.lavWebLoading.playAnimation()
        binding.lavWebLoading.visible()
    }

    /**
     * Progress is reset to 0 so the next playAnimation starts from the first frame.
     */
    private fun hideLoadingAnimation() {
        binding.lavWebLoading.pauseAnimation()
        binding.lavWebLoading.progress = 0f
        binding.lavWebLoading.gone()
    }

    /**
     * Without camera permission this only shows the permission dialog and does not answer
     * filePathCallback.
     */
    private fun launchCamera() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // Permission not granted
            showCameraPermissionDialog(this@CommonLineProgressWebViewActivity, supportFragmentManager, true)
        } else {
            val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            try {
                val file = createImageFile()
                // The FileProvider authority is the package name. The camera gets this content
                // URI, while the page later receives a file URI of the same file.
                val uri = FileProvider.getUriForFile(this@CommonLineProgressWebViewActivity, GarranixApp.packageName(), file)
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
                cameraImagePath = file.absolutePath
                // Request code 5000 is matched in onActivityResult, which hands the photo to
                // filePathCallback.
                startActivityForResult(takePictureIntent, 5000)
            } catch (ex: IOException) {
                CLog.saveLog(ex.localizedMessage)
            } catch (e: Exception) {
                CLog.saveLog(e.localizedMessage)
            }
        }
    }

    private fun pickImage() {
        if (PermissionUtils.checkMediaPermission()) {
            // Cleared before the picker opens. If the user leaves the picker without choosing, the
            // next onResume still sees false and cancels the chooser with null.
            pickerReturned = false
            if (isMultiImageMode) {
                TedImagePicker.with(this@CommonLineProgressWebViewActivity)
                    .mediaType(MediaType.IMAGE)
                    .showCameraTile(false)
                    .startMultiImage { uriList ->
                        filePathCallback?.onReceiveValue(uriList.toTypedArray())
                        filePathCallback = null
                        pickerReturned = true
                    }
            } else {
                TedImagePicker.with(this@CommonLineProgressWebViewActivity)
                    .mediaType(MediaType.IMAGE)
                    .showCameraTile(false)
                    .start { uri ->
                        imageCallback?.onReceiveValue(uri)
                        imageCallback = null
                        pickerReturned = true
                    }
            }
        } else {
            // Without media permission the dialog is shown instead, and the pending callback is
            // left for onResume or later paths to answer.
            showCameraPermissionDialog(this@CommonLineProgressWebViewActivity, supportFragmentManager)
        }
    }

    private fun requestLocationPermission() {
        GarranixRx2Permission
            .with(this)
            .setDeniedMessage(R.string.s_common_weather_location_permmsion)
            .setDeniedCloseButtonText(R.string.s_common_cancel)
            .setGotoSettingButton(true)
            .setGotoSettingButtonText(R.string.s_common_setting)
            .setPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
            .request()
            .subscribe({ result ->
                CLog.d("WebappPermission isGranted : ${result.isGranted}, deniedPermissions : ${result.deniedPermissions}")
                // Runs for any result, granted or denied, with allow=true and retain=false, so the
                // WebView asks again on a later prompt.
                geolocationCallback?.invoke(geolocationOrigin, true, false)
            }, {
                // On an error only a log line is written, and the geolocation callback stays
                // unanswered.
                CLog.e("WebappPermission error : ${it.localizedMessage}")
            })
    }

    /**
     * The flag is passed to Utils.settingWebView. Both clients are installed here, and initView
     * calls this before loadUrl or postUrl, so the first page already goes through them.
     */
    private fun configureWebView(isGarranixUrl: Boolean) {
        Utils.settingWebView(binding.wvCommon, isGarranixUrl)
        binding.wvCommon.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        binding.wvCommon.webChromeClient = BaseLineProgressWebChromeViewClient()
        binding.wvCommon.webViewClient = BaseLineProgressWebViewClient(this)
    }

    /**
     * The ordinals serve as menu item type ids and are compared in onListClick, so reordering the
     * constants changes the ids.
     */
    enum class ChooserType {
        BOTTOM_MENU_GALLERY,
        BOTTOM_MENU_CAMERA
    }
    private fun showChooserMenu() {
        val list: ArrayList<BottomMenuInfo> = ArrayList()
        // The array resource needs at least two entries: index 0 labels the gallery item and index
        // 1 the camera item.
        val pictureData: Array<String> = GarranixApp.arrays(R.array.insurance_claim_picture)
        //사진선택
        list.add(BottomMenuInfo(pictureData[0], null, ChooserType.BOTTOM_MENU_GALLERY.ordinal))
        //사진찍기
        list.add(BottomMenuInfo(pictureData[1], null, ChooserType.BOTTOM_MENU_CAMERA.ordinal))
        // Reset before showing, so onBottomDialogDismiss can tell a dismissal without a choice.
        menuItemClicked = false
        val bottomMenuDialog: BottomMenuDialog = BottomMenuDialog.newInstance()
        bottomMenuDialog.setOnClickListener(this)
        bottomMenuDialog.setMenuList(list, GarranixApp.string(R.string.s_insurance_claim_attach_method_type))
        bottomMenuDialog.show(supportFragmentManager, "lotto_file_upload")
    }

    inner class BaseLineProgressWebChromeViewClient : WebChromeClient() {
        @SuppressLint("CheckResult")
        override fun onGeolocationPermissionsShowPrompt(origin: String?, callback: GeolocationPermissions.Callback?) {
            CLog.d("onGeolocationPermissionsShowPrompt start : $origin")
            geolocationOrigin = origin ?: ""
            geolocationCallback = callback
            if (Utils.checkLocationServicesStatus()) {
                requestLocationPermission()
            } else {
                Utils.showAlertTwoButtonDialog(supportFragmentManager, object : CommonAlertDialog.OnCommonAlertDialogListener {
                    override fun onButtonClick(right: Boolean, type: Int) {
                        if (right) {
                            startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 8000)
                        } else {
                            geolocationCallback?.invoke(geolocationOrigin, true, false)
                        }
                    }
                }, null, R.string.s_common_weather_gps_on_off, R.string.s_common_cancel, R.string.s_common_setting, -1)
            }
        }

        /**
         * Returning true means this activity takes over answering the callback. Multi-image mode
         * is set whatever fileChooserParams asks for.
         */
        override fun onShowFileChooser(
            webView: WebView,
            filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: FileChooserParams
        ): Boolean {
            // A chooser still pending from an earlier request is answered with null first, so it
            // is not left open when the new callback replaces it.
            if (this@CommonLineProgressWebViewActivity.filePathCallback != null) {
                this@CommonLineProgressWebViewActivity.filePathCallback?.onReceiveValue(null)
                this@CommonLineProgressWebViewActivity.filePathCallback = null
            }
            this@CommonLineProgressWebViewActivity.filePathCallback = filePathCallback
            this@CommonLineProgressWebViewActivity.isMultiImageMode = true
            showChooserMenu()
            return true
        }
    }

    /**
     * Tracks errors and loading state for wvCommon and decides which links stay inside the
     * WebView.
     */
    inner class BaseLineProgressWebViewClient(var parent: CommonLineProgressWebViewActivity) :
            WebViewClient() {

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
            // The spinner is hidden on any error, including subresource errors that do not set the
            // flag.
            hideLoadingAnimation()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                CLog.d("onReceivedError : ${error?.errorCode}, ${error?.description}")
                // WebResourceError getters need API 23. The flag is set only when the page URL is
                // known, the error is for the main frame, the code is not ERROR_UNKNOWN and the page
                // is not the lotto inventory. onPageFinished reads it to show the offline view.
                if (request?.isForMainFrame == true && !binding.wvCommon.url.isNullOrEmpty() && error?.errorCode != WebViewClient.ERROR_UNKNOWN && !binding.wvCommon.url!!.contains(
                        "/lotto/inventory"
                    )
                ) hasNetworkError = true
            }
        }

        override fun onReceivedHttpError(
            view: WebView?,
            request: WebResourceRequest?,
            errorResponse: WebResourceResponse?
        ) {
            super.onReceivedHttpError(view, request, errorResponse)
            CLog.d("onReceivedHttpError : ${errorResponse?.statusCode}")
        }

        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            super.onReceivedSslError(view, handler, error)
            CLog.d("onReceivedSslError : $error")
            hideLoadingAnimation()
            // Unlike onReceivedError, there is no main-frame or error-code test here: any SSL
            // error on a page with a known URL outside /lotto/inventory sets the flag.
            if (!binding.wvCommon.url.isNullOrEmpty() && !binding.wvCommon.url!!.contains("/lotto/inventory")) hasNetworkError =
                true
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            CLog.d("onPageStarted : $url")
            if (url != null) {
                // The toolbar is hidden for the health question and suggestion pages and is not
                // shown again by later navigation in this activity.
                if (url.contains(GarranixUrlManager.mainHomeBaseUrl() + "/health/question") || url.contains(
                        GarranixUrlManager.mainHomeBaseUrl() + "/health/suggestion"
                    )
                ) {
                    binding.baseToolbar.root.gone()
                }
            }
            showLoadingAnimation()
            // Cleared on each new page, so an error from the previous page does not show the
            // offline view.
            hasNetworkError = false
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            CLog.d("onPageFinished : $url")
            hideLoadingAnimation()
            // Writes the in-memory cookies to persistent storage after each page load.
            CookieManager.getInstance().flush()
            // At this point the flag holds any main-frame or SSL error recorded since
            // onPageStarted.
            if (hasNetworkError) {
                binding.llNetworkNotConnected.visible()
            } else {
                binding.llNetworkNotConnected.gone()
            }
        }

        //shouldOverrideUrlLoading for API 24 미만
        override fun shouldOverrideUrlLoading(webView: WebView?, newUrl: String?): Boolean {
            // Returning false lets the WebView load the URL itself. Returning true means the app
            // handled it, here by handing a non-http scheme to the deep link manager.
            var overrideYn = true
            CLog.d("request.url1 decode : ${URLDecoder.decode(newUrl, "UTF-8")}")
            // Any URL starting with http stays in the WebView, which covers both http and https.
            if (!newUrl.isNullOrEmpty() && (newUrl.startsWith("http") || newUrl.contains("https://join.credit.co.kr/ib20/mnu/BAMCAWLC101"))) {
                overrideYn = false
            } else if (newUrl != null){
                overrideYn = true
                deepLinkManager.onDeepLink(newUrl)
            }
            return overrideYn
        }

        //shouldOverrideUrlLoading for API 24 이상
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            // Same rule as the older overload, but the log line wraps decoding in runCatching, so
            // a URL with malformed percent escapes is logged raw instead of throwing.
            var overrideYn = false
            CLog.d("request.url2 decode : ${runCatching { URLDecoder.decode(request?.url.toString(), "UTF-8") }.getOrDefault(request?.url.toString())}")
            if (request?.url.toString().startsWith("http") || request?.url.toString().contains("https://join.credit.co.kr/ib20/mnu/BAMCAWLC101")) {
                overrideYn = false
            } else {
                overrideYn = true
                deepLinkManager.onDeepLink(request?.url.toString())
            }
            return overrideYn
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        CLog.d("onActivityResult resultCode : $resultCode , requestCode : $requestCode")
        // Dispatch goes by result code first, then by request code.
        when (resultCode) {
            RESULT_OK -> {
                when (requestCode) {
                    5000 -> {
                        // Scans the captured photo so it shows up in media queries. The completion
                        // callback goes to onMediaScanCompleted.
                        MediaScannerConnection.scanFile(
                            this,
                            arrayOf(cameraImagePath),
                            null
                        ) { path, uri -> onMediaScanCompleted(path, uri) }
                        val cameraFile = File(cameraImagePath)
                        // The page receives a URI only if the camera actually wrote the file.
                        // Either way the callback is cleared afterwards.
                        if (cameraFile.exists()) {
                            filePathCallback?.onReceiveValue(arrayOf(Uri.fromFile(cameraFile)))
                        }
                        filePathCallback = null
                    }
                    8000 -> {
                        // Returning from location settings re-runs the permission request, which
                        // then answers the stored geolocation callback.
                        requestLocationPermission()
                    }
                    else -> filePathCallback?.onReceiveValue(null)
                }
            }
            // A result code of 0 is RESULT_CANCELED. A cancelled capture answers the chooser with
            // null.
            0 -> {
                when (requestCode) {
                    5000 -> {
                        filePathCallback?.onReceiveValue(null)
                        filePathCallback = null
                    }
                    8000 -> {
                        // Cancelling out of location settings also re-runs the permission request.
                        requestLocationPermission()
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        if (!binding.wvCommon.url.isNullOrEmpty()) {
            // On the health result page or the listed external page, back closes the activity
            // without walking the WebView history.
            if (!binding.wvCommon.url!!.contains("/health/result") && !binding.wvCommon.url!!.contains("https://join.credit.co.kr/ib20/mnu/BAMCAWLCA01")) {
                if (binding.wvCommon.canGoBack()) {
                    binding.wvCommon.goBack()
                } else {
                    // RESULT_OK is set only when history is exhausted on the regular path.
                    this@CommonLineProgressWebViewActivity.setResult(RESULT_OK)
                    super.onBackPressed()
                }
            } else {
                super.onBackPressed()
            }
        }
    }

    override fun getToolBarBinding(): LayoutBaseToolbarBinding {
        return binding.baseToolbar
    }

    /**
     * The left icon is a close icon by default; initView replaces it with a back arrow when
     * EXTRA_TYPE is set.
     */
    override fun getToolbarLeftIcon(): Int? {
        return R.drawable.ic_close_black
    }

    override fun getToolbarRightIcon(): Int? = null

    override fun getToolbarRightText(): Int? = null

    /**
     * No title resource is given here; initView sets the title text directly.
     */
    override fun getToolbarTitle(): Int? = null

    private fun onCloseWebViewEvent(it: Any?) {
        // Only a GarranixEventData with this exact event string reacts: it opens CouponActivity
        // and finishes this screen.
        if (it is GarranixEventData && it.event == "EVENT_CLOSE_WEPVIEW") {
            startActivity(Intent(this, CouponActivity::class.java))
            finish()
        }
    }

    //<editor-fold desc="- Debug Log Click">
    private fun setupDebugToggle() {
        // Runs only when the current URL equals privacyProcess exactly. It then shows a debug
        // label and image on the right of the toolbar.
        if (binding.wvCommon.url == privacyProcess){
            CLog.e("initDebugLogClick::${binding.baseToolbar.ivToolbarRightImage.isvisible}")

            binding.baseToolbar.tvToolbarRightWord.apply { setText(R.string.s_common_button_debug); visible() }
            with(binding.baseToolbar.ivToolbarRightImage) {
                setImageResource(R.drawable.img_nocontents)
                visible()
                setOnLongClickListener {
                    toToast("welcome", this@CommonLineProgressWebViewActivity)
                    isDebugTapEnabled = true
                    debugTapCount = 0
                    // Returns false, so the long click is not reported as consumed.
                    false
                }
                setOnClickListener {
                    if (!isDebugTapEnabled) return@setOnClickListener
                    // Counts taps only after arming. On the fifth tap the tester preference is set
                    // and the count goes back to 0, so five more taps set it again.
                    if (++debugTapCount == 5) {
                        // 테스터
                        PrefUtils["PREF_GARRANIX_TESTER"] = true
                        toToast("thanks, tester enabled", this@CommonLineProgressWebViewActivity)
                        debugTapCount = 0
                    }
                }
            }
        }
    }
    //</editor-fold>

    override fun onResume() {
        super.onResume()
        // After a picker, pickerReturned is still false only if the picker closed without a
        // result. The chooser is then cancelled with null so the page can open it again. On the
        // first resume there is nothing pending and this only nulls the fields.
        if (!pickerReturned) {
            imageCallback = null
            filePathCallback?.onReceiveValue(null)
            filePathCallback = null
        }
    }

    private fun subscribeEventBus() {
        // Events are observed on the main thread because the handler starts an activity and
        // finishes this one. The subscription follows this activity's lifecycle.
        GarranixEventBus.garranixBus
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOnLifecycle(this, Consumer {
                onCloseWebViewEvent(it)
            })
    }

    override fun initView() {
        deepLinkManager = DeepLinkManager(this, this)
        if (intent.hasExtra("EXTRA_TITLE")) {
            // The title goes through Utils.lengthCutString with a limit of 17. Without
            // EXTRA_TITLE, the app name is used.
            toolbarTitle = Utils.lengthCutString(intent.getStringExtra("EXTRA_TITLE") ?: "", 17)
            binding.baseToolbar.tvToolbarTitle.text = toolbarTitle
        } else {
            toolbarTitle = GarranixApp.string(R.string.app_name)
            binding.baseToolbar.tvToolbarTitle.text = toolbarTitle
        }
        if (intent.hasExtra("EXTRA_HIDDEN_BAR")) {
            val isHiddneBar = intent.getStringExtra("EXTRA_HIDDEN_BAR")
            // The toolbar is hidden only for the exact string "true".
            if (!isHiddneBar.isNullOrEmpty() && isHiddneBar == "true") {
                binding.baseToolbar.root.gone()
            }
        }
        if (intent.hasExtra("EXTRA_TYPE")) {
            if (!intent.getStringExtra("EXTRA_TYPE").isNullOrEmpty()) {
                extraType = intent.getStringExtra("EXTRA_TYPE") ?: ""
                // EXTRA_TYPE switches the left toolbar item to a back arrow and back label,
                // matching how clickToolbarLeftIcon then behaves.
                binding.baseToolbar.ivToolbarLeftImage.setImageDrawable(GarranixApp.drawable(R.drawable.ic_arrow_02_style_left_black))
                binding.baseToolbar.tvToolbarLeftWord.setText(R.string.s_common_button_back)

            }
        }
        val url = intent.getStringExtra("EXTRA_URL")
        // Without a URL there is nothing to show, so the activity finishes, and the return keeps
        // anything below from running.
        if (url.isNullOrEmpty()) {
            finish()
            return
        }
        if (isUnderBaseUrl(url, GarranixUrlManager.mainHomeBaseUrl()) || isUnderBaseUrl(url, GarranixUrlManager.communityBaseUrl())) {
            // Under the home or community base, a URL equal to one of the eleven constants is
            // loaded by GET with the flag false. Any other URL there is POSTed with the flag true.
            when (url) {
                ankmUrl, notUrl, insukUrl, anbUrl, privacyCheckUrl, goodUrl, privacyServiceUrl, questionUrl, bohUrl, jeumUrl, privacyProcess -> {
                    configureWebView(false)
                    binding.wvCommon.loadUrl(url)
                }
                else -> {
                    configureWebView(true)
                    // The POST body is the UTF-8 bytes of the string
                    // Utils.getGarranixWebViewRequestBodyParam returns.
                    binding.wvCommon.postUrl(url, Utils.getGarranixWebViewRequestBodyParam().toByteArray(Charsets.UTF_8))
                }
            }
        } else {
            // Outside both bases, the guide path is still POSTed with the request body. Any other
            // URL is a GET with the flag false.
            if (isUnderBaseUrl(url, "https://home.webapp.example/lotto/guide")){
                configureWebView(true)
                binding.wvCommon.postUrl(url, Utils.getGarranixWebViewRequestBodyParam().toByteArray(Charsets.UTF_8))
            } else {
                configureWebView(false)
                // Any URL containing shopping.html gets the coupon FAQ title, overriding
                // EXTRA_TITLE.
                if (url.contains("shopping.html")){
                    toolbarTitle = GarranixApp.string(R.string.s_coupon_faq_title)
                    binding.baseToolbar.tvToolbarTitle.text = toolbarTitle
                }
                binding.wvCommon.loadUrl(url)
            }
        }
        binding.tvWebviewReload.setOnClickListener(this@CommonLineProgressWebViewActivity)
        subscribeEventBus()
        // 테스터모드 활성화 클릭
        setupDebugToggle()

        if (intent.getStringExtra("EXTRA_STATUS_BAR").isNotNullOrNotEmpty()) {
            // "white" picks white. "yellow" and any other non-empty value pick c_ffd200.
            val statusBar =  when(intent.getStringExtra("EXTRA_STATUS_BAR")){
                "yellow" -> R.color.c_ffd200
                "white" -> R.color.c_ffffff
                else -> R.color.c_ffd200
            }
            Utils.setStatusBarColor(this, statusBar)
        }

    }

    override fun clickToolbarLeftIcon() {
        // Without EXTRA_TYPE the screen closes with RESULT_OK. With it, onBackPressed first walks
        // the WebView history.
        if (extraType.isEmpty()) {
            setResult(RESULT_OK); finish()
        } else onBackPressed()
    }

    override fun onBottomDialogDismiss() {
        // The menu closed without a choice, so the chooser is cancelled with null and the page can
        // start a new one.
        if (!menuItemClicked) {
            imageCallback = null
            filePathCallback?.onReceiveValue(null)
            filePathCallback = null
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Reloads the current page through a javascript: URL rather than by calling reload on
            // the WebView.
            R.id.tv_webview_reload -> binding.wvCommon.loadUrl("javascript:window.location.reload( true )")
        }
    }

    override fun onListClick(type: Int) {
        if (type == ChooserType.BOTTOM_MENU_GALLERY.ordinal) {
            menuItemClicked = true
            pickImage()
        }
        else if (type == ChooserType.BOTTOM_MENU_CAMERA.ordinal) {
            menuItemClicked = true
            // Set true up front because the photo arrives through onActivityResult. The onResume
            // that follows the permission or camera screen must not cancel the chooser.
            pickerReturned = true
            GarranixRx2Permission
                .with(this)
                .setPermissions(Manifest.permission.CAMERA)
                .request()
                .subscribe({ result ->
                    if (result.isGranted) {
                        launchCamera()
                    } else {
                        // Permission denied: the chooser is answered with null and cleared. On an
                        // error, only a log line is written.
                        filePathCallback?.onReceiveValue(null)
                        filePathCallback = null
                    }
                }, {
                    CLog.e("WebappPermission error : ${it.localizedMessage}")
                })
        }
    }

    /**
     * The URL constants are compared with == in initView's when, so a URL must match one of them
     * character for character to get the GET path.
     */
    companion object {
        const val EXTRA_URL = "EXTRA_URL"
        const val EXTRA_TITLE = "EXTRA_TITLE"
        const val EXTRA_HIDDEN_BAR = "EXTRA_HIDDEN_BAR"
        const val ankmUrl = "https://home.webapp.example/information/announcement.html"
        const val notUrl = "https://home.webapp.example/information/informed.html"
        const val insukUrl = "https://home.webapp.example/information/insurance.html"
        const val anbUrl = "https://home.webapp.example/information/accountbook.html"
        const val privacyCheckUrl = "https://home.webapp.example/privacy.html"
        const val goodUrl = "https://home.webapp.example/information/shopping.html"
        const val privacyServiceUrl = "https://home.webapp.example/privacy-service.html"
        const val questionUrl = "https://home.webapp.example/information/question.html"
        const val bohUrl = "https://home.webapp.example/information/medical.html"
        const val jeumUrl = "https://home.webapp.example/information/saving.html"
        const val privacyProcess = "https://home.webapp.example/privacy-process.html"
    }
}
