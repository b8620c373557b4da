/*
 * Hosts one WebView screen that loads the url from the launching intent and connects page requests
 * to native features. initView reads the extras, picks how to load the page and installs chrome
 * and view clients whose callbacks route back into this activity for loading state, errors,
 * geolocation and file choosing. A file chooser request is held in fileCallback while a bottom
 * menu offers gallery or camera. Menu dismissal, the picker result, the camera result and onResume
 * may each answer it, and the flags menuItemSelected and pickerResultReceived decide which one
 * does. Back presses walk the WebView history before closing the screen.
 */
package com.garranix.garranix.v2.view.webview

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.webkit.GeolocationPermissions
import android.webkit.ValueCallback
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import com.garranix.garranix.R
import com.garranix.garranix.api.GarranixUrlManager
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.databinding.ActivityGarranixWebViewBinding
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
import com.garranix.garranix.v2.base.activity.BindActivity
import com.telvilia.ads.tools.isvisible
import com.brilalio.core.extentions.isNotNullOrNotEmpty
import gun0912.tedimagepicker.builder.TedImagePicker
import gun0912.tedimagepicker.builder.type.MediaType
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Also acts as the bottom menu's listener, so onListClick and onBottomDialogDismiss receive the
 * gallery and camera choices.
 */
class GarranixWebViewActivity: BindActivity<ActivityGarranixWebViewBinding>(), BottomMenuDialog.OnMenuItemClickListener {

    /**
     * Intent extra keys read in parseIntentExtras and applyHiddenBar; every value is read as a
     * string, including the hidden bar flag.
     */
    companion object {
        const val EXTRA_URL = "EXTRA_URL"
        const val EXTRA_TYPE = "EXTRA_TYPE"
        const val EXTRA_TITLE = "EXTRA_TITLE"
        const val EXTRA_HIDDEN_BAR = "EXTRA_HIDDEN_BAR"
        const val EXTRA_STATUS_BAR = "EXTRA_STATUS_BAR"
    }

    /**
     * Ordinals 0 and 1 serve as the menu item types passed to BottomMenuDialog and compared in
     * onListClick.
     */
    enum class ChooserType {
        BOTTOM_MENU_GALLERY, BOTTOM_MENU_CAMERA
    }

    override fun getLayoutRes(): Int = R.layout.activity_garranix_web_view

    /**
     * Set when a menu entry is tapped, so onBottomDialogDismiss leaves the pending chooser
     * callback for the picker or camera to answer.
     */
    private var menuItemSelected = false
    /**
     * False while a gallery pick is outstanding, and onResume answers the page with null while it
     * is false. The camera path sets it true so onResume leaves the callback to onCameraResult.
     */
    private var pickerResultReceived = false
    /**
     * Armed by a long press on the debug image; debugTapCount then counts taps toward five.
     */
    private var isDebugTapArmed = false
    private var debugTapCount = 0

    /**
     * Geolocation answer held between the WebView's prompt and the permission or settings flow,
     * together with geolocationOrigin.
     */
    private var pendingGeolocationCallback: GeolocationPermissions.Callback? = null
    /**
     * The WebView file chooser callback awaiting an answer; paths that answer it also clear it, so
     * a later path finds null and does nothing.
     */
    private var fileCallback: ValueCallback<Array<Uri>>? = null

    private var toolbarTitle: String? = null
    /**
     * Set by pageError and read by pageFinished, so an error between start and finish shows the
     * error layout.
     */
    private var hasError = false
    private var geolocationOrigin = ""
    /**
     * Empty means the left button closes the screen with RESULT_OK; any other value sends it
     * through backPressedCallback.
     */
    private var backType = ""
    /**
     * Absolute path of the file the camera writes to, read back in onCameraResult.
     */
    private var cameraImagePath = ""

    private val deepLinkManager by lazy {
        DeepLinkManager(activity = this, context = this)
    }

    /**
     * Both launchers are registered as field initializers, which the Activity Result API needs to
     * happen before the activity is started.
     */
    private val cameraLauncher: androidx.activity.result.ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { onCameraResult(it) }

    private val locationSettingsLauncher: androidx.activity.result.ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { onLocationSettingsResult(it) }

    private fun onCameraResult(result: ActivityResult) {
        CLog.e("APP_WEBVIEW", "${result.resultCode}")
        // A cancelled capture answers the page with null.
        if (result.resultCode != RESULT_OK) {
            fileCallback?.onReceiveValue(null)
            fileCallback = null
            return
        }

        // Lets the media store index the new photo; the completion callback does nothing.
        MediaScannerConnection.scanFile(this, arrayOf(cameraImagePath), null) { _, _ ->
        }

        // A uri is delivered only if a file exists at the saved path; fileCallback is cleared
        // either way.
        val file = File(cameraImagePath)
        if (file.exists()) {
            fileCallback?.onReceiveValue(arrayOf(file.toUri()))
        }
        fileCallback = null
    }

    /**
     * Coming back from the location settings screen with RESULT_OK or RESULT_CANCELED asks for
     * location permission again; any other result code does nothing.
     */
    private fun onLocationSettingsResult(result: ActivityResult) {
        CLog.e("APP_WEBVIEW", "${result.resultCode}")
        if (result.resultCode == RESULT_OK) {
            requestLocationPermission()
        } else if (result.resultCode == RESULT_CANCELED) {
            requestLocationPermission()
        }
    }

    /**
     * Called by the web view client when a page starts. The toolbar is hidden for the health
     * question and suggestion pages under the main home base url, and nothing here shows it again.
     */
    internal fun pageStarted() {
        showLoading()
        hasError = false
        val url = binding.wvGarranix.url
        if (url != null
            && (url.contains(GarranixUrlManager.mainHomeBaseUrl() + "/health/question")
                || url.contains(GarranixUrlManager.mainHomeBaseUrl() + "/health/suggestion"))
        ) {
            binding.baseToolbar.clToolbar.gone()
        }
    }

    /**
     * hasError reflects only whether pageError ran since the last pageStarted, so the error layout
     * tracks the current load.
     */
    internal fun pageFinished() {
        hideLoading()
        if (hasError) {
            binding.llError.visible()
        } else {
            binding.llError.gone()
        }
    }

    /**
     * Only records the error; the error layout appears when pageFinished runs.
     */
    internal fun pageError() {
        hideLoading()

        hasError = true
    }

    private fun showLoading() {
        binding.lavLoading.playAnimation()
        binding.lavLoading.visible()
    }

    private fun hideLoading() {
        binding.lavLoading.pauseAnimation()
        binding.lavLoading.progress = 0.0f
        binding.lavLoading.gone()
    }

    @SuppressLint("CheckResult")
    private fun launchCamera() {
        // A missing camera permission only shows the dialog; fileCallback stays pending until
        // a later chooser request answers it.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            showCameraPermissionDialog(this, supportFragmentManager, true)
        } else {
            try {
                // The photo file and its content uri are made before launch. The authority passed
                // to FileProvider must match a provider declared for this app, or getUriForFile
                // throws and the exception is only logged, leaving fileCallback pending.
                val photoFile = createImageFile()
                val photoUri = FileProvider.getUriForFile(this, GarranixApp.packageName(), photoFile)
                // Saved for onCameraResult, which reads the photo back from this path once the
                // camera returns.
                cameraImagePath = photoFile.absolutePath
                val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
                    putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
                }
                cameraLauncher.launch(intent)
            } catch (ioException: IOException) {
                CLog.saveLog(ioException.localizedMessage)
            } catch (exception: Exception) {
                CLog.saveLog(exception.localizedMessage)
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun requestCameraPermission() {
        // Only a grant continues to the camera; a denial answers the page with null.
        GarranixRx2Permission.with(this).setPermissions(Manifest.permission.CAMERA)
                .request()
                .subscribe(        { r ->
            if (r.isGranted) {
                launchCamera()
            } else {
                fileCallback?.onReceiveValue(null)
                fileCallback = null
            }
        }, { e ->
            CLog.e("APP_WEBVIEW", "cameraCheck : ${e.localizedMessage}") })
    }

    private fun launchGalleryPicker() {
        if (PermissionUtils.checkMediaPermission()) {
            // Cleared before the picker opens, so if the user leaves it without choosing, onResume
            // answers the page with null; the picker's callback sets it after delivering the
            // selected uris.
            pickerResultReceived = false
            TedImagePicker.with(this)
                .mediaType(MediaType.IMAGE)
                .showCameraTile(false)
                .startMultiImage {
                    fileCallback?.onReceiveValue(it.toTypedArray())
                    fileCallback = null
                    pickerResultReceived = true
                }
        } else {
            // Without media permission only the dialog is shown, and fileCallback stays pending.
            showCameraPermissionDialog(this, supportFragmentManager)
        }
    }

    @Throws(IOException::class)
    private fun createImageFile(): File {
        // The name is app_ plus the time as HHmmss, e.g. app_140309 at 14:03:09. A folder of that
        // name is made under the app's external Pictures directory, and createTempFile adds random
        // digits after the prefix before the .jpg suffix, so two photos taken in the same second
        // still get distinct files.
        val picName = String.format("app_%s", SimpleDateFormat("HHmmss", Locale.getDefault()).format(Date()))
        val storageDir = File(GarranixApp.appContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES), picName)
        if (!storageDir.exists()) {
            storageDir.mkdirs()
        }
        return File.createTempFile(picName, ".jpg", storageDir)
    }

    /**
     * Events arrive on the main thread. A GarranixEventData named EVENT_CLOSE_WEPVIEW opens
     * CouponActivity and closes this screen; other events are ignored.
     */
    private fun observeEvents() {
        GarranixEventBus.garranixBus.observeOn(AndroidSchedulers.mainThread()).subscribeOnLifecycle(this) { event ->
            if (event is GarranixEventData) {
                if (event.event == "EVENT_CLOSE_WEPVIEW") {
                    startActivity(Intent(this@GarranixWebViewActivity, CouponActivity::class.java))
                    finish()
                }
            }
        }
    }

    /**
     * parseIntentExtras runs first because it sets up and loads the WebView; initDebugLogClick
     * then reads the WebView's url.
     */
    override fun initView() {
        parseIntentExtras()

        observeEvents()
        initDebugLogClick()
        binding.tvErrorReload.setOnClickListener { onReloadClick(it) }
    }

    private fun parseIntentExtras() {
        intent?.run {
            val url = getStringExtra(EXTRA_URL) ?: ""
            // finish() only schedules the activity to close, so with an empty url the title,
            // toolbar and page setup below still run, and loadPage sends the empty url down its
            // final GET branch.
            if (url.isEmpty()) {
                finish()
            }
            // A missing title falls back to the app name.
            val title = getStringExtra(EXTRA_TITLE) ?: GarranixApp.string(R.string.app_name)
            setupTitle(title)
            // Runs after setupTitle, so the status bar color chosen here replaces the one
            // setupTitle set.
            applyHiddenBar(getStringExtra(EXTRA_HIDDEN_BAR), url)
            setupLeftButton(getStringExtra(EXTRA_TYPE))
            loadPage(url)
        } ?: finish()
    }

    /**
     * Pages under the main home or community base urls are sent as POST with the shared request
     * body and Garranix settings, except the fixed information pages, which load by GET with plain
     * settings. The lotto guide is POSTed as well. Every other url loads by GET, and a
     * shopping.html url among them also gets the FAQ title.
     */
    private fun loadPage(url: String) {
        if (isUnderBaseUrl(url, GarranixUrlManager.mainHomeBaseUrl())
            || isUnderBaseUrl(url, GarranixUrlManager.communityBaseUrl())
        ) {
            if (isInformationPage(url)) {
                setupWebView(false)
                binding.wvGarranix.loadUrl(url)
            } else {
                setupWebView(true)
                binding.wvGarranix.postUrl(url, Utils.garranixWebViewRequestBodyParam.toByteArray())
            }
        } else if (isUnderBaseUrl(url, "https://home.app.example/lotto/guide")) {
            setupWebView(true)
            binding.wvGarranix.postUrl(url, Utils.garranixWebViewRequestBodyParam.toByteArray())
        } else {
            setupWebView(false)
            if (url.contains("shopping.html")) {
                toolbarTitle = GarranixApp.string(R.string.s_coupon_faq_title)
                binding.baseToolbar.tvToolbarTitle.text = toolbarTitle
            }
            binding.wvGarranix.loadUrl(url)
        }
    }

    /**
     * Compares scheme and host ignoring case, the port exactly and the path as a string prefix.
     * For example, an https url with path /lotto/guide/step1 on the same host as the lotto guide
     * base gives equal schemes and hosts, port -1 on both and a path starting with /lotto/guide,
     * so true. A url without a host returns false.
     */
    private fun isUnderBaseUrl(url: String, baseUrl: String): Boolean {
        val target = Uri.parse(url)
        val base = Uri.parse(baseUrl)
        val host = target.host ?: return false
        return target.scheme.equals(base.scheme, ignoreCase = true)
                && host.equals(base.host, ignoreCase = true)
                && target.port == base.port
                && (target.path ?: "").startsWith(base.path ?: "")
    }

    /**
     * Exact string match, so a query string or fragment makes a listed page fall through to false.
     */
    private fun isInformationPage(url: String): Boolean {
        return when (url) {
            "https://home.app.example/information/announcement.html",
            "https://home.app.example/information/informed.html",
            "https://home.app.example/information/insurance.html",
            "https://home.app.example/information/accountbook.html",
            "https://home.app.example/privacy.html",
            "https://home.app.example/information/shopping.html",
            "https://home.app.example/privacy-service.html",
            "https://home.app.example/information/question.html",
            "https://home.app.example/information/medical.html",
            "https://home.app.example/information/saving.html",
            "https://home.app.example/privacy-process.html" -> true
            else -> false
        }
    }

    /**
     * Only the string true hides the toolbar. EXTRA_STATUS_BAR set to white gives c_ffffff, while
     * yellow, any other value or none gives c_ffd200.
     */
    private fun applyHiddenBar(isHiddenBar: String?, url: String) {
        if (isHiddenBar?.isNotNullOrNotEmpty() == true) {
            if (isHiddenBar == "true") {
                binding.baseToolbar.clToolbar.gone()
                val statusBarColor = when (intent.getStringExtra(EXTRA_STATUS_BAR)) {
                    "yellow" -> R.color.c_ffd200
                    "white" -> R.color.c_ffffff
                    else -> R.color.c_ffd200
                }
                Utils.setStatusBarColor(this, statusBarColor)
            }
        }
    }

    /**
     * Only when the WebView's current url is exactly the privacy-process page are the debug word
     * and image shown and wired to the long-press and tap handlers.
     */
    private fun initDebugLogClick() {
        if (binding.wvGarranix.url == "https://home.app.example/privacy-process.html") {
            CLog.e("APP_WEBVIEW", "initDebugLogClick::${binding.baseToolbar.ivToolbarRightImage.isvisible()}")
            binding.baseToolbar.tvToolbarRightWord.apply { setText(R.string.s_common_button_debug); visible() }
            binding.baseToolbar.ivToolbarRightImage.apply {
                setImageResource(R.drawable.img_nocontents)
                visible()
                setOnLongClickListener {
                    onDebugLongClick(it)
                }
                setOnClickListener {
                    onDebugClick(it)
                }
            }
        }
    }

    /**
     * Returning false leaves the long press unconsumed, so releasing it is also delivered as a
     * click to onDebugClick.
     */
    private fun onDebugLongClick(view: View): Boolean {
        toToast("welcome", this)
        isDebugTapArmed = true
        debugTapCount = 0
        return false
    }

    // After a long press, five taps enable tester mode.
    private fun onDebugClick(view: View) {
        if (!isDebugTapArmed) {
            return
        } else {
            debugTapCount++
            if (debugTapCount == 5) {
                PrefUtils.set("PREF_GARRANIX_TESTER", true)
                toToast("thanks, tester enabled", this)
                debugTapCount = 0
            }
        }
    }

    /**
     * Reloads through script inside the current page rather than calling the WebView's reload.
     */
    private fun onReloadClick(view: View) {
        binding.wvGarranix.loadUrl("javascript:window.location.reload( true )")
    }

    /**
     * Sets the toolbar title text and toolbarTitle, hides the title image and paints the toolbar
     * and status bar with c_ffd200.
     */
    private fun setupTitle(title: String) {
        Utils.lengthCutString(title, 17).run {
            binding.baseToolbar.run {
                toolbarTitle = title
                tvToolbarTitle.text = title
                ivToolbarTitleImage.gone()
                clToolbar.setBackgroundColor(GarranixApp.color(R.color.c_ffd200))
                Utils.setStatusBarColor(this@GarranixWebViewActivity, R.color.c_ffd200)
            }
        }
    }

    /**
     * A null or empty type shows a close icon and leaves backType empty; any other value is stored
     * and shows a back arrow.
     */
    private fun setupLeftButton(backType: String?) {
        binding.baseToolbar.ivToolbarLeftImage.apply {
            if (backType.isNullOrEmpty()) {
                setImageDrawable(GarranixApp.drawable(R.drawable.ic_close_black))
                binding.baseToolbar.tvToolbarLeftWord.setText(R.string.s_common_button_close)
            } else {
                this@GarranixWebViewActivity.backType = backType
                setImageDrawable(GarranixApp.drawable(R.drawable.ic_arrow_02_style_left_black))
                binding.baseToolbar.tvToolbarLeftWord.setText(R.string.s_common_button_back)
            }
            setOnClickListener {
                onLeftButtonClick(it)
            }
        }
    }

    /**
     * An empty backType closes the screen with RESULT_OK; otherwise the press follows the same
     * path as a system back.
     */
    private fun onLeftButtonClick(v: View) {
        if (backType.isEmpty()) {
            setResult(RESULT_OK)
            finish()
        } else {
            backPressedCallback.handleOnBackPressed()
        }
    }

    /**
     * Called once per loadPage. The flag goes to Utils.settingWebView, and both clients get bound
     * method references, so page start, finish and error, geolocation prompts, file chooser
     * requests and deep links reach this activity or deepLinkManager.
     */
    private fun setupWebView(isGarranix: Boolean) {
        Utils.settingWebView(binding.wvGarranix, isGarranix)
        binding.wvGarranix.run {
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
            webChromeClient = GarranixWebChromeClient(
                this@GarranixWebViewActivity::geolocationCallback,
                this@GarranixWebViewActivity::fileChooseCallback
            )
            webViewClient = GarranixWebViewClient(
                this@GarranixWebViewActivity::pageStarted,
                this@GarranixWebViewActivity::pageFinished,
                this@GarranixWebViewActivity::pageError,
                deepLinkManager::onDeepLink
            )
        }
    }

    /**
     * A chooser still pending is answered with null before the new one is stored, so the page that
     * asked first is not left waiting.
     */
    private fun fileChooseCallback(filePathCallback: ValueCallback<Array<Uri>>?) {
        fileCallback?.run {
            onReceiveValue(null)
            fileCallback = null
        }

        fileCallback = filePathCallback
        showBottomMenu()
    }

    /**
     * Origin and callback are saved first because the permission and settings paths answer later.
     * With location services off, the settings dialog is shown instead of asking for permission.
     */
    private fun geolocationCallback(origin: String, callback: GeolocationPermissions.Callback?) {
        geolocationOrigin = origin
        pendingGeolocationCallback = callback
        if (Utils.checkLocationServicesStatus()) {
            requestLocationPermission()
        } else {
            showLocationSettingsDialog()
        }
    }

    @SuppressLint("CheckResult")
    private fun requestLocationPermission() {
        // Any emission from the request answers the page with allow true and retain false; an
        // error is only logged and leaves the callback unanswered.
        GarranixRx2Permission.with(this)
                .setDeniedMessage(R.string.s_common_weather_location_permmsion)
                .setDeniedCloseButtonText(R.string.s_common_cancel)
                .setGotoSettingButton(true)
                .setGotoSettingButtonText(R.string.s_common_setting)
                .setPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .request()
                .subscribe({
                    pendingGeolocationCallback?.invoke(geolocationOrigin, true, false)
                }, { e ->
                    CLog.e("AppPermission error : ${e.localizedMessage}")
                })
    }

    /**
     * The right button opens location settings, whose result leads back to
     * requestLocationPermission; the left button answers the page with allow true and retain
     * false.
     */
    private fun showLocationSettingsDialog() {
        Utils.showAlertTwoButtonDialog(supportFragmentManager, object:CommonAlertDialog.OnCommonAlertDialogListener {
            override fun onButtonClick(right: Boolean, type: Int) {
                if (right) {
                    val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    locationSettingsLauncher.launch(intent)
                } else {
                    pendingGeolocationCallback?.invoke(geolocationOrigin, true, false)
                }
            }
        }, null, R.string.s_common_weather_gps_on_off, R.string.s_common_cancel, R.string.s_common_setting, -1)
    }

    /**
     * The camera entry sets pickerResultReceived so the onResume that follows the permission
     * prompt or camera app does not cancel the callback; the gallery path manages the flag itself.
     */
    override fun onListClick(type: Int) {
        menuItemSelected = true
        if (type == ChooserType.BOTTOM_MENU_GALLERY.ordinal) {
            launchGalleryPicker()
        } else if (type == ChooserType.BOTTOM_MENU_CAMERA.ordinal) {
            pickerResultReceived = true
            requestCameraPermission()
        }
    }

    /**
     * Clearing menuItemSelected before showing lets onBottomDialogDismiss tell a dismissal without
     * a choice from one after a choice. Entries 0 and 1 of the string array label gallery and
     * camera.
     */
    private fun showBottomMenu() {
        menuItemSelected = false
        BottomMenuDialog.newInstance().run {
            setOnClickListener(this@GarranixWebViewActivity)
            val menuList = arrayListOf<BottomMenuInfo>().apply {
                add(BottomMenuInfo(GarranixApp.arrays(R.array.insurance_claim_picture)[0], null, ChooserType.BOTTOM_MENU_GALLERY.ordinal))
                add(BottomMenuInfo(GarranixApp.arrays(R.array.insurance_claim_picture)[1], null, ChooserType.BOTTOM_MENU_CAMERA.ordinal))
            }
            setMenuList(menuList, GarranixApp.string(R.string.s_insurance_claim_attach_method_type))
            show(supportFragmentManager, "bottom_menu")
        }
    }

    /**
     * Dismissing the menu without picking an entry answers the page with null.
     */
    override fun onBottomDialogDismiss() {
        if (!menuItemSelected) {
            fileCallback?.run {
                onReceiveValue(null)
                fileCallback = null
            }
        }
    }

    /**
     * Enabled from the start, so it takes every system back press; onLeftButtonClick also calls it
     * directly.
     */
    override var backPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            CLog.e("APP_WEBVIEW", "handleBack")
            with(binding.wvGarranix) {
                // Nothing happens while no page is loaded.
                if (!url.isNullOrEmpty()) {
                    // Result pages close the screen instead of going back in history.
                    val isFinishableUrl = url.contains("/health/result") ||
                            url.contains("https://join.credit.co.kr/ib20/mnu/BAMCAWLCA01")
                    // Finishable pages close without setting a result, while other pages close
                    // with RESULT_OK once history is exhausted.
                    if (!isFinishableUrl) {
                        if (canGoBack()) {
                            goBack()
                        } else {
                            setResult(Activity.RESULT_OK)
                            finish()
                        }
                    } else {
                        this@GarranixWebViewActivity.finish()
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Coming back to this screen with a gallery pick outstanding and no result means the
        // picker was left without a choice, so the page receives null.
        if (!pickerResultReceived) {
            fileCallback?.onReceiveValue(null)
            fileCallback = null
        }
    }


}
