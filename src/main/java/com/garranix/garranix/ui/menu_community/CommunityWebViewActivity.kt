/*
 * Hosts a WebView that loads the URL passed in the launching intent, plays a loading animation
 * while pages load and shows an offline panel when the main frame failed. Navigations that do not
 * start with "http" are turned into a key/value map and handled as in-app actions. File inputs on
 * the page are routed through a bottom sheet that offers a gallery picker or the camera. The
 * page's pending upload callback is held in a field until a picker result, the camera result, a
 * dialog dismissal or the next onResume answers it and clears it. Each answer sets the field back
 * to null, so later paths see nothing pending.
 */
package com.garranix.garranix.ui.menu_community

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.net.http.SslError
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.garranix.garranix.R
import com.garranix.garranix.api.GarranixUrlManager
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.databinding.ActivityCommonLineProgressWebviewBinding
import com.garranix.garranix.databinding.LayoutBaseToolbarBinding
import com.garranix.garranix.dialog.BottomMenuDialog
import com.garranix.garranix.model.BottomMenuInfo
import com.garranix.garranix.model.event.GarranixEventData
import com.garranix.garranix.permission.GarranixRx2Permission
import com.garranix.garranix.ui.main.MainViewPagerAdapter
import com.garranix.garranix.utils.CLog
import com.garranix.garranix.utils.GarranixEventBus
import com.garranix.garranix.utils.OutLink
import com.garranix.garranix.utils.PermissionUtils
import com.garranix.garranix.utils.Utils
import com.garranix.garranix.utils.gone
import com.garranix.garranix.utils.showCameraPermissionDialog
import com.garranix.garranix.utils.visible
import com.garranix.garranix.v2.base.activity.ViewBindActivity
import gun0912.tedimagepicker.builder.TedImagePicker
import gun0912.tedimagepicker.builder.type.MediaType
import java.io.File
import java.io.IOException
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

class CommunityWebViewActivity : ViewBindActivity<ActivityCommonLineProgressWebviewBinding>(), View.OnClickListener,
    BottomMenuDialog.OnMenuItemClickListener {
    /**
     * The ordinals are the ids given to the bottom-menu items and compared in onListClick: gallery
     * is 0 and camera is 1. Reordering the entries changes both sides together.
     */
    enum class ChooserType {
        BOTTOM_MENU_GALLERY,
        BOTTOM_MENU_CAMERA
    }

    /**
     * True when the page asked through onShowFileChooser, so gallery results go to
     * filePathCallback. False for the single-Uri path, so they go to legacyUploadCallback.
     */
    private var multiImageMode = false
    private var legacyUploadCallback: ValueCallback<Uri>? = null
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Set by main-frame or SSL errors and cleared at each page start. onPageFinished reads it to
     * decide whether the offline panel is shown.
     */
    private var hasNetworkError = false
    /**
     * Guards onResume: while false, resuming treats the chooser as abandoned and answers the
     * pending callback with null.
     */
    private var pickerResultReceived = false

    /**
     * Reset each time the chooser is shown and set when an item is tapped, so a dismissal without
     * a choice cancels the upload.
     */
    private var menuItemSelected = false

    private val titles = ArrayList<String>()

    /**
     * Kept between launching the camera and onActivityResult, because the camera result only
     * reports success and the file must be found by this path.
     */
    private var cameraImagePath = ""

    private fun onMediaScanCompleted(path: String?, uri: Uri?) {}
    inner class BaseLineProgressWebViewClient(var parent: CommunityWebViewActivity) :
        WebViewClient() {
        @RequiresApi(21)
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            // Decoding is wrapped for the log, so a malformed escape logs the raw URL instead of
            // throwing.
            CLog.d("request.url2 decode : ${runCatching { URLDecoder.decode(request?.url.toString(), "UTF-8") }.getOrDefault(request?.url.toString())}")
            if (request?.url == null || !request.url.toString().startsWith("http")) {
                handleDeepLinkData(Utils.onDeepLink(URLDecoder.decode(request?.url.toString(), "UTF-8")))
                return true
            }
            return false
        }

        /**
         * Variant used by WebView versions that pass a plain URL string; the routing matches the
         * request-based variant.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            CLog.d("request.url1 decode : ${URLDecoder.decode(url, "UTF-8")}")
            if (url.isNullOrEmpty() || !url.startsWith("http")) {
                handleDeepLinkData(Utils.onDeepLink(URLDecoder.decode(url.toString(), "UTF-8")))
                return true
            }
            return false
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            CLog.d("onPageFinished : ${url}")
            hideLoading()

            // The flag relies on the order started, error, finished: an error between them leaves
            // the panel visible, and a clean load hides it.
            if (hasNetworkError)
                binding.llNetworkNotConnected.visible()
            else
                binding.llNetworkNotConnected.gone()
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            showLoading()
            // Cleared here so a reload after a failure starts clean; a new error during this load
            // sets it again.
            hasNetworkError = false
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
            CLog.d("onReceivedError : $error")
            hideLoading()
            // Only the main document counts. A failed image or script still lets the page show
            // normally.
            if (request?.isForMainFrame == true) hasNetworkError = true
        }

        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            // The default handling cancels the load, and the flag then shows the offline panel
            // once the page finishes. This applies to any frame.
            super.onReceivedSslError(view, handler, error)
            CLog.d("onReceivedSslError : $error")
            hideLoading()
            hasNetworkError = true
        }
    }

    private fun createImageFile(): File {
        // Names are built from the time of day, so a photo taken at 14:05:09 gets the prefix
        // "garranix_140509". createTempFile adds a unique part before ".jpg", so two shots in the
        // same second do not collide.
        val timeStamp = SimpleDateFormat("HHmmss").format(Date())
        val imageFileName = "garranix_$timeStamp"
        val storageDir = File(Environment.getExternalStorageDirectory().absolutePath + "/garranix/")

        if (!storageDir.exists()) {
            storageDir.mkdirs()
        }

        val imageFile = File.createTempFile(imageFileName, ".jpg", storageDir)

        return imageFile
    }

    override fun clickToolbarLeftIcon() {
        finish()
    }

    /**
     * Every exit, including deep-link closes, plays the slide-out transition.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_right)
    }

    override fun getToolBarBinding(): LayoutBaseToolbarBinding {
        return binding.baseToolbar
    }

    override fun getToolbarLeftIcon(): Int? {
        return R.drawable.ic_arrow_02_style_left_black
    }

    override fun getToolbarRightIcon(): Int? {
        return null
    }

    override fun getToolbarRightText(): Int? {
        return null
    }

    override fun getToolbarTitle(): Int? {
        return null
    }

    /**
     * The title is shortened by Utils.lengthCutString with a limit of 17 before it is shown and
     * stored.
     */
    override fun initView() {
        if(intent.hasExtra("EXTRA_TITLE")) {
            (intent.getStringExtra("EXTRA_TITLE") ?: "").apply {
                Utils.lengthCutString(this, 17).let {
                    titles.add(it)
                    binding.baseToolbar.tvToolbarTitle.text = it
                }
            }
        }

        // Without a URL there is nothing to show, so the activity closes and setup stops here.
        if(intent.getStringExtra("EXTRA_URL").isNullOrEmpty()) {
            finish()
            return
        }

        val url = intent.getStringExtra("EXTRA_URL") ?: ""

        // A substring match, so the URL counts as the app's own when either base URL appears
        // anywhere in it. The result selects the WebView settings applied by Utils.settingWebView.
        if (url.contains(GarranixUrlManager.mainHomeBaseUrl()) || url.contains(GarranixUrlManager.communityBaseUrl())) {
            setupWebView(true)
        } else {
            setupWebView(false)
        }

        binding.wvCommon.loadUrl(url)

        binding.tvWebviewReload.setOnClickListener(this)
    }

    private fun hideLoading() {
        binding.lavWebLoading.pauseAnimation()
        // Progress is rewound so the next playAnimation starts from the first frame.
        binding.lavWebLoading.progress = 0f
        binding.lavWebLoading.gone()
    }

    private fun openCamera() {
        // 권한 체크
        if (ContextCompat.checkSelfPermission(
                this, Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            showCameraPermissionDialog(this, supportFragmentManager, true)

        } else {
            val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            try {
                // Create the File where the photo should go
                val imageFile: File? = createImageFile()

                if (imageFile != null) {
                    // The camera app writes to a content Uri from FileProvider. The authority
                    // passed here must match a provider declared for the app.
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, GarranixApp.packageName(), imageFile))

                    cameraImagePath = imageFile.absolutePath

                    // The request code 5000 is what onActivityResult matches to recognise the
                    // camera result.
                    startActivityForResult(takePictureIntent, 5000)
                }
            } catch (ex: IOException) {
                CLog.saveLog(ex.localizedMessage)
            } catch (ex: Exception) {
                CLog.saveLog(ex.localizedMessage)
            }
        }
    }

    private fun openGallery() {
        if (PermissionUtils.checkMediaPermission()) {
            // Cleared before launching the picker and set again only in the result lambdas. A
            // resume with no selection therefore answers the pending callback with null.
            pickerResultReceived = false
            if (multiImageMode) {
                // Multi-select feeds the array callback from onShowFileChooser, while the
                // single-select branch below feeds the single-Uri callback.
                TedImagePicker.with(this).mediaType(MediaType.IMAGE).showCameraTile(false).startMultiImage { uriList ->
                    filePathCallback?.onReceiveValue(uriList.toTypedArray())
                    filePathCallback = null
                    pickerResultReceived = true
                }
            } else {
                TedImagePicker.with(this).mediaType(MediaType.IMAGE).showCameraTile(false).start { uri ->
                        legacyUploadCallback?.onReceiveValue(uri)
                        legacyUploadCallback = null
                        pickerResultReceived = true
                    }
            }
        } else {
            showCameraPermissionDialog(this, supportFragmentManager)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // On success the photo is registered with the media scanner and, if the file exists, sent
        // to the page as a file Uri. A cancelled capture answers null so the page's request ends.
        if (requestCode == 5000) {
            if (resultCode == Activity.RESULT_OK) {

                val scanFile = arrayOf(cameraImagePath)

                MediaScannerConnection.scanFile(
                    this,
                    scanFile, null
                ) { path, uri ->
                    onMediaScanCompleted(
                        path,
                        uri
                    )
                }

                val file = File(cameraImagePath)

                if (file.exists()) {
                    filePathCallback?.onReceiveValue(arrayOf(Uri.fromFile(file)))
                }
                filePathCallback = null
            } else {
                filePathCallback?.onReceiveValue(null)
                filePathCallback = null
            }
        }
    }

    override fun onBackPressed() {
        // Back first walks the WebView history and leaves the activity only when there is no page
        // to go back to.
        if (binding.wvCommon.canGoBack()) {
            binding.wvCommon.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onBottomDialogDismiss() {
        // A dismissal that follows a tap does nothing here, because the chosen path answers the
        // callback itself.
        if (!menuItemSelected) {
            legacyUploadCallback = null
            if (filePathCallback != null) {
                filePathCallback?.onReceiveValue(null)
                filePathCallback = null
            }
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tv_webview_reload -> {
                binding.wvCommon.reload()
            }
        }
    }

    override fun onListClick(type: Int) {
        if (type == ChooserType.BOTTOM_MENU_GALLERY.ordinal) {
            menuItemSelected = true
            openGallery()
        } else if (type == ChooserType.BOTTOM_MENU_CAMERA.ordinal) {
            menuItemSelected = true
            // Set before the permission request so the pause and resume caused by the system
            // dialog and the camera app do not make onResume cancel the upload.
            pickerResultReceived = true
            GarranixRx2Permission.with(this)
                .setPermissions(Manifest.permission.CAMERA)
                .request().subscribe({
                    CLog.d("GarranixPermission isGranted : ${it.isGranted}")
                    if (it.isGranted) {
                        CLog.d("GarranixPermission 11")
                        openCamera()
                    } else {
                        // A denied camera permission answers null so the page's file input is
                        // released.
                        filePathCallback?.onReceiveValue(null)
                        filePathCallback = null
                    }
                }, PermissionErrorLogger)
        }

    }

    /**
     * Keys are checked in a fixed order: openbrowser, then openweb, then applink, so a map holding
     * several keys acts only on the first found.
     */
    private fun handleDeepLinkData(data: Map<String, String>) {
        if (data.containsKey("openbrowser")) {
            data["openbrowser"]?.let { OutLink.start(this, it) }
        } else if (data.containsKey("openweb")) {
            data["openweb"]?.let { link ->
                val scheme = Uri.parse(link).scheme
                if (scheme.equals("http", true) || scheme.equals("https", true)) {
                    binding.wvCommon.loadUrl(link)
                }
            }
        } else if (data.containsKey("applink")) {
            when (data.getValue("applink")) {
                "returnhome" -> {
                    // Before closing, an event asks the main screen to switch to its home tab. Any
                    // other applink value is ignored.
                    GarranixEventBus.sendEvent(GarranixEventData("EVENT_MAIN_TAB_MOVE", MainViewPagerAdapter.TYPE_HOME))
                    finish()
                }
                "close" -> {
                    finish()
                }
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // Reaching here without a picker result means the user left the chooser, so the single-Uri
        // callback is dropped and the array callback is answered with null.
        if (!pickerResultReceived) {
            legacyUploadCallback = null
            if (filePathCallback != null) {
                filePathCallback?.onReceiveValue(null)
                filePathCallback = null
            }
        }
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityCommonLineProgressWebviewBinding = ActivityCommonLineProgressWebviewBinding.inflate(layoutInflater)


    
    private fun setupWebView(isGarranixUrl: Boolean) {
        Utils.settingWebView(binding.wvCommon, isGarranixUrl)

        binding.wvCommon.apply {
            // Remote debugging follows the debuggable flag of the build and applies to every
            // WebView in the process.
            WebView.setWebContentsDebuggingEnabled((context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)

            setLayerType(View.LAYER_TYPE_HARDWARE, null)

            val activity = this@CommunityWebViewActivity
            // Downloads are not fetched in-app. The URL is handed to whichever app handles
            // ACTION_VIEW, through openDownloadUrl.
            setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
                openDownloadUrl(activity, url, userAgent, contentDisposition, mimetype, contentLength)
            }

            webChromeClient = object : WebChromeClient() {
                override fun onShowFileChooser(
                    webView: WebView,
                    filePathCallback: ValueCallback<Array<Uri>>,
                    fileChooserParams: FileChooserParams
                ): Boolean {
                    // A request still pending from an earlier chooser is answered with null first,
                    // so it is not left open when the new one replaces it.
                    if (activity.filePathCallback != null) {
                        activity.filePathCallback?.onReceiveValue(null)
                        activity.filePathCallback = null
                    }

                    activity.filePathCallback = filePathCallback

                    multiImageMode = true

                    showChooserDialog()

                    // Returning true tells the WebView the app will answer filePathCallback
                    // itself.
                    return true
                }

                // Single-file path: stores the one-Uri callback and clears multiImageMode, so the
                // gallery opens in single-select mode.
                override fun openFileChooser(uploadMsg: ValueCallback<Uri>, acceptType: String, capture: String) {
                    activity.legacyUploadCallback = uploadMsg

                    multiImageMode = false

                    showChooserDialog()
                }

                override fun onConsoleMessage(message: String?, lineNumber: Int, sourceID: String?) {
                    CLog.d("onConsoleMessage lineNumber : $lineNumber , message : $message")
                    super.onConsoleMessage(message, lineNumber, sourceID)
                }

                override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                    CLog.d("onConsoleMessage lineNumber : ${consoleMessage?.lineNumber()} , message : ${consoleMessage?.message()}")
                    return super.onConsoleMessage(consoleMessage)
                }
            }
            webViewClient = BaseLineProgressWebViewClient(this@CommunityWebViewActivity)
        }
    }

    private fun openDownloadUrl(activity: CommunityWebViewActivity, url: String?, userAgent: String?, contentDisposition: String?, mimetype: String?, contentLength: Long) {
        val i = Intent(Intent.ACTION_VIEW)
        i.data = Uri.parse(url)

        activity.startActivity(i)
    }

    private fun showChooserDialog() {
        val items = arrayListOf<BottomMenuInfo>()

        // The first two entries of the string array label the gallery and camera items, so the
        // array needs at least two entries.
        val chooserItems = GarranixApp.arrays(R.array.insurance_claim_picture)

        items.add(BottomMenuInfo(chooserItems[0], null, ChooserType.BOTTOM_MENU_GALLERY.ordinal))
        items.add(BottomMenuInfo(chooserItems[1], null, ChooserType.BOTTOM_MENU_CAMERA.ordinal))

        // Reset before every show, so a choice made in an earlier dialog cannot suppress
        // cancelling in onBottomDialogDismiss.
        menuItemSelected = false

        val dialog = BottomMenuDialog.newInstance()
        dialog.setOnClickListener(this@CommunityWebViewActivity)
        dialog.setMenuList(items, GarranixApp.string(R.string.s_insurance_claim_attach_method_type))
        dialog.show(supportFragmentManager, "insurance_claim_picture")
    }

    private fun showLoading() {
        binding.lavWebLoading.playAnimation()
        binding.lavWebLoading.visible()
    }

}
