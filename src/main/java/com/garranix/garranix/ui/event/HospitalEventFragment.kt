/*
 * Hosts the hospital event web page in a WebView and connects it to native features: file upload
 * from gallery or camera, geolocation prompts, phone and app links, topic subscription, and a back
 * key that walks web history. The web clients send non-web URLs to handleCustomUrl, and file
 * chooser requests go through a bottom menu to the picker or the camera. The single pending
 * filePathCallback is answered on every exit path, and clearHistoryOnLoad asks the next finished
 * page load to wipe history. The activity-scoped view model sends effects, which handleEffect
 * turns into loads, loading screens or new screens.
 */
package com.garranix.garranix.ui.event

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.GeolocationPermissions
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView

import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.garranix.garranix.R
import com.garranix.garranix.api.GarranixUrlManager
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.base.BaseWebViewClient
import com.garranix.garranix.databinding.FragmentHospitalEventBinding
import com.garranix.garranix.dialog.BottomMenuDialog
import com.garranix.garranix.dialog.CommonAlertDialog
import com.garranix.garranix.hospital_event.presentation.vm.HospitalEventEffect
import com.garranix.garranix.hospital_event.presentation.vm.HospitalEventViewModel
import com.garranix.garranix.model.BottomMenuInfo
import com.garranix.garranix.model.event.GarranixEventData
import com.garranix.garranix.permission.GarranixRx2Permission
import com.garranix.garranix.ui.menu_home.HospitalEventBridge
import com.garranix.garranix.utils.CLog
import com.garranix.garranix.utils.GarranixEventBus
import com.garranix.garranix.utils.OutLink
import com.garranix.garranix.utils.PermissionUtils
import com.garranix.garranix.utils.PrefUtils
import com.garranix.garranix.utils.Utils
import com.garranix.garranix.utils.gone
import com.garranix.garranix.utils.invisible
import com.garranix.garranix.utils.showCameraPermissionDialog
import com.garranix.garranix.utils.visible
import com.google.firebase.messaging.FirebaseMessaging

import gun0912.tedimagepicker.builder.TedImagePicker
import gun0912.tedimagepicker.builder.type.MediaType

import java.io.File
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.launch

import org.joda.time.DateTime

/**
 * Fragment that owns the WebView and also listens to the bottom menu, so menu clicks and dismissal
 * come back through onListClick and onBottomDialogDismiss.
 */
class HospitalEventFragment : Fragment(), BottomMenuDialog.OnMenuItemClickListener {
    /**
     * Nullable holder for the view binding; binding throws through checkNotNull if it is read when
     * no view has been inflated.
     */
    private var _binding: FragmentHospitalEventBinding? = null
    private val binding get() = checkNotNull(_binding)

    /**
     * The WebView's pending file chooser answer; each path that ends the chooser sends either the
     * chosen Uris or null and then clears it.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Set when a gallery or camera entry is tapped, so that closing the menu afterwards does not
     * cancel the upload.
     */
    private var menuItemSelected = false
    /**
     * Geolocation answer kept from the last prompt; it is invoked after the settings screen or the
     * permission request finishes.
     */
    var geoCallback: GeolocationPermissions.Callback? = null
    /**
     * When true, the next onResume reloads the start page and the next successful onPageFinished
     * clears history, then resets the flag.
     */
    private var clearHistoryOnLoad = false
    /**
     * While true, onResume leaves a pending filePathCallback alone, because the camera or picker
     * is still working on it; when false, coming back cancels the upload.
     */
    private var imagePickerBackPressedFlag = false
    private val paymentUrl = "https://web.nicepay.co.kr/v3/v3Payment.jsp"
    /**
     * Query parameter read from app-scheme links to turn the event push topic on or off.
     */
    private val subscriptionParamKey = "newHospitalSubscription"

    // 유저 ID를 Lazy 로 캐싱
    private val userId: String by lazy {
        // Read from preferences once, on first use, with an empty default; later changes to the
        // stored ID are not seen by this fragment.
        PrefUtils.getPreferences().getString("PREF_USER_ID", "") as String
    }

    /**
     * Absolute path of the temp file given to the camera, read back when request 5000 returns.
     */
    private var cameraImagePath: String = ""
    var geoOrigin: String = ""

    // Activity 스코프 ViewModel
    val viewModel: HospitalEventViewModel by activityViewModels()

    // 최초 진입 여부 관리용
    private val firstResume = AtomicBoolean(true)

    /**
     * Enabled from the start; it is added in onResume and removed in onStop, so it only handles
     * back presses while the fragment is in front.
     */
    private val backPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Steps back through web history first; only when there is none does back leave
                // the event tab.
                if (binding.webViewHospitalEvent.canGoBack()) {
                    binding.webViewHospitalEvent.goBack()
                } else {
                    // 병원이벤트 첫페이지에서 백버튼 한 번 누르면 홈탭으로 돌아가도록
                    GarranixEventBus.sendEvent(GarranixEventData("EVENT_GO_HOME_TAB", Unit))
                    // The home tab switch happens through the event bus; the history wipe is
                    // scheduled for the next onResume reload.
                    requestHistoryClear()
                }
            }
        }

    /**
     * Chrome client for location prompts and file inputs from the page.
     */
    inner class HospitalEventWebChromeViewClient : WebChromeClient() {
        override fun onGeolocationPermissionsShowPrompt(
            origin: String?,
            callback: GeolocationPermissions.Callback?,
        ) {
            // Stored in fields because the answer arrives later from onActivityResult or the
            // permission subscriber.
            geoOrigin = origin ?: ""
            geoCallback = callback
            // With location services on, it asks for the runtime permission right away; otherwise
            // it offers the system location settings screen first.
            if (Utils.checkLocationServicesStatus()) {
                requestLocationPermission()
            } else {
                Utils.showAlertTwoButtonDialog(
                    parentFragmentManager,
                    object : CommonAlertDialog.OnCommonAlertDialogListener {
                        override fun onButtonClick(right: Boolean, type: Int) {
                            if (right) {
                                // 위치 설정 화면의 결과는 onActivityResult 에서 처리한다.
                                startActivityForResult(
                                    Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),
                                    8000,
                                )
                            } else {
                                // Cancel still answers the pending prompt, with allow true and
                                // retain false.
                                geoCallback?.invoke(geoOrigin, true, false)
                            }
                        }
                    },
                    null,
                    R.string.s_common_weather_gps_on_off,
                    R.string.s_common_cancel,
                    R.string.s_common_setting,
                    -1,
                )
            }
        }

        /**
         * Returning true tells the WebView the app will answer filePathCallback itself.
         */
        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: FileChooserParams?,
        ): Boolean {
            // A chooser that is still open is answered with null first, so that only one callback
            // is ever pending.
            this@HospitalEventFragment.filePathCallback?.let {
                it.onReceiveValue(null)
                this@HospitalEventFragment.filePathCallback = null
            }
            this@HospitalEventFragment.filePathCallback = filePathCallback
            showFileChooserMenu()
            return true
        }
    }

    /**
     * Client that reports network errors when a load finishes and sends non-web schemes to native
     * handling.
     */
    inner class HospitalEventWebViewClient : BaseWebViewClient() {
        override fun onPageFinished(
            view: WebView?,
            url: String?,
        ) {
            super.onPageFinished(view, url)
            // The network state is checked after every load: when offline the error group replaces
            // the WebView, and when online loading ends.
            when (Utils.isEnabledNetwork()) {
                false -> {
                    showNetworkError()
                }
                true -> {
                    viewModel.hideLoading()
                    // History is cleared only after the new page has finished, so the new page
                    // becomes the root entry.
                    if (clearHistoryOnLoad) {
                        // 페이지 로딩이 끝난 후에 전체 히스토리를 비우도록 한다.
                        binding.webViewHospitalEvent.clearHistory()
                        clearHistoryOnLoad = false
                    }
                }
            }
        }

        /**
         * Older string overload; it uses the same rule as the request overload below.
         */
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            url: String?,
        ): Boolean {
            CLog.d("shouldOverrideUrlLoading: $url")
            // Any URL that is not http(s) is handled natively and blocked; for example "tel:..."
            // goes to handleCustomUrl and returns true, while an https URL returns false and loads
            // in the WebView.
            return if (!isHttpUrl(url) && !isInternalUrl(url)) {
                if (url != null) {
                    handleCustomUrl(url)
                }
                true
            } else {
                false
            }
        }

        /**
         * Newer overload that reads the URL from the request; a null request gives a null URL,
         * which is blocked without any handling.
         */
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?,
        ): Boolean {
            val url = request?.url?.toString()
            CLog.d("shouldOverrideUrlLoading: $url")
            return if (!isHttpUrl(url) && !isInternalUrl(url)) {
                if (url != null) {
                    handleCustomUrl(url)
                }
                true
            } else {
                false
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflated without attaching; the root is returned to the fragment manager.
        _binding = FragmentHospitalEventBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Lets data-bound views in the layout watch view model data tied to the view lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // The clients are installed before effects are collected, so a LoadUrl effect never
        // reaches a WebView without its clients.
        setupListeners()
        setupWebView()
        collectViewState()
    }

    override fun onResume() {
        super.onResume()
        // 최초 1회만 로드
        if (consumeFirstResume()) {
            loadWebUrl()
        }
        // Registered again on every resume with the view lifecycle owner; onStop removes it, so it
        // is never left registered twice.
        requireActivity()
            .onBackPressedDispatcher
            .addCallback(viewLifecycleOwner, backPressedCallback)

        // Coming back with no camera or picker result in progress cancels the open upload; for
        // example, leaving the picker without choosing leaves the flag false, so null is sent
        // here.
        if (!imagePickerBackPressedFlag) {
            filePathCallback?.also {
                it.onReceiveValue(null)
                filePathCallback = null
            }
        }

        // clearHistory 가 예약되어 있으면 웹뷰를 다시 로딩한다.
        if (clearHistoryOnLoad) {
            viewModel.showLoading()
            loadWebUrl()
        }
    }

    override fun onStop() {
        super.onStop()
        // Lets other back handlers take over while this fragment is stopped.
        backPressedCallback.remove()
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        CLog.d("onActivityResult resultCode : $resultCode , requestCode : $requestCode")
        // Return from the location settings screen: whatever its result, it goes on to the runtime
        // permission request.
        if (requestCode == 8000) {
            requestLocationPermission()
            return
        }
        when (resultCode) {
            RESULT_OK -> {
                when (requestCode) {
                    5000 -> {
                        // Adds the photo to the media index; the completion callback does nothing.
                        MediaScannerConnection.scanFile(
                            requireContext(),
                            arrayOf(cameraImagePath),
                            null,
                            ::onMediaScanned,
                        )

                        val file = File(cameraImagePath)
                        // The file Uri is sent only if the camera wrote the file; either way the
                        // callback is then cleared.
                        if (file.exists()) {
                            filePathCallback?.onReceiveValue(arrayOf(Uri.fromFile(file)))
                        }

                        filePathCallback = null
                    }

                    8000 -> {
                        requestLocationPermission()
                    }

                    else -> {
                        filePathCallback?.onReceiveValue(null)
                    }
                }
            }
            else -> {
                // A cancelled camera capture answers the upload with null.
                if (requestCode == 5000) {
                    filePathCallback?.onReceiveValue(null)
                    filePathCallback = null
                }
            }
        }
    }

    /**
     * The menu closed without a choice, so the page's file input gets null.
     */
    override fun onBottomDialogDismiss() {
        if (menuItemSelected.not()) {
            filePathCallback?.onReceiveValue(null)
            filePathCallback = null
        }
    }

    @SuppressLint("CheckResult")
    override fun onListClick(type: Int) {
        // Menu types are enum ordinals, set in showFileChooserMenu.
        if (type == ChooserType.BOTTOM_MENU_GALLERY.ordinal) {
            menuItemSelected = true
            openImagePicker()
        } else if (type == ChooserType.BOTTOM_MENU_CAMERA.ordinal) {
            menuItemSelected = true
            // Set before the permission dialog and the camera, so the onResume calls they cause do
            // not cancel the upload.
            imagePickerBackPressedFlag = true
            GarranixRx2Permission
                .with(requireContext())
                .setPermissions(Manifest.permission.CAMERA)
                .request()
                .subscribe(
                    {
                        CLog.d("GarranixPermission isGranted : ${it.isGranted}")
                        if (it.isGranted) {
                            CLog.d("GarranixPermission 11")
                            launchCamera()
                        } else {
                            // Camera permission was denied, so the upload is cancelled.
                            filePathCallback?.onReceiveValue(null)
                            filePathCallback = null
                        }
                    },
                    { e ->
                        CLog.e("GarranixPermission error : ${e.localizedMessage}")
                    },
                )
        }
    }

    /**
     * Asks for coarse and fine location with a denied message and a settings button.
     */
    private fun requestLocationPermission() {
        GarranixRx2Permission
            .with(requireContext())
            .setDeniedMessage(R.string.s_common_weather_location_permmsion)
            .setDeniedCloseButtonText(R.string.s_common_cancel)
            .setGotoSettingButton(true)
            .setGotoSettingButtonText(R.string.s_common_setting)
            .setPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
            )
            .request()
            .subscribe(
                {
                    // When the request emits, the stored callback is invoked for geoOrigin with
                    // allow true and retain false.
                    geoCallback?.invoke(geoOrigin, true, false)
                },
                { e ->
                    CLog.e("GarranixPermission error : ${e.localizedMessage}")
                },
            )
    }

    /**
     * 전달받은 URL의 네이티브 앱 화면, 프래그먼트의 동작 분기 ( 외부브라우저, 웹뷰 등 )
     * @param url 특정 WEBVIEW 호출이 필요한 URL
     */
    private fun handleCustomUrl(url: String) {
        when {
            url.startsWith("hospitalevent://") || url.startsWith("yeogiya://") -> {
                val uri = Uri.parse(url)
                val queryParams = uri.queryParameterNames
                // Links with the subscription key always leave the older topic first; the value
                // "on" subscribes to the event topic and stores "on", and any other value,
                // including a missing one, unsubscribes and stores "off".
                if (queryParams.contains(subscriptionParamKey)) {
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("garranix_yeogiya_new_event")
                    when (uri.getQueryParameter(subscriptionParamKey)) {
                        TopicState.ON.state -> {
                            FirebaseMessaging.getInstance().subscribeToTopic("garranix_hospital_event_aos")
                            PrefUtils.set("PREF_HOSPITAL_EVENT_TOPIC_SUBSCRIBE", TopicState.ON.state)
                        }
                        else -> {
                            FirebaseMessaging.getInstance().unsubscribeFromTopic("garranix_hospital_event_aos")
                            PrefUtils.set("PREF_HOSPITAL_EVENT_TOPIC_SUBSCRIBE", TopicState.OFF.state)
                        }
                    }
                }
            }
            url.startsWith("tel:") -> {
                startActivity(
                    Intent(
                        Intent.ACTION_DIAL,
                        Uri.parse(url),
                    ),
                )
            }
            url.startsWith("intent:") -> {
                try {
                    // The intent URI is parsed, made browsable, and stripped of component and
                    // selector, so only the target package and the data decide what opens.
                    val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                    intent.addCategory(Intent.CATEGORY_BROWSABLE)
                    intent.component = null
                    intent.selector = null
                    val packageManager = requireActivity().packageManager
                    // If the package has no launch intent, a store details page for that package
                    // is opened instead.
                    val info = intent.`package`?.let { packageManager.getLaunchIntentForPackage(it) }
                    if (info != null) {
                        startActivity(intent)
                    } else {
                        val marketIntent = Intent(Intent.ACTION_VIEW)
                        marketIntent.data = Uri.parse("market://details?id=${intent.`package`}")
                        startActivity(marketIntent)
                    }
                } catch (ex: Exception) {
                }
            }
            url.startsWith("nidlogin://") -> {
                try {
                    val mIntent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                    mIntent.addCategory(Intent.CATEGORY_BROWSABLE)
                    mIntent.component = null
                    mIntent.selector = null
                    startActivity(mIntent)
                } catch (e: Exception) {
                }
            }
            url.startsWith("market://") -> {
                val mIntent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                mIntent.addCategory(Intent.CATEGORY_BROWSABLE)
                mIntent.component = null
                mIntent.selector = null
                startActivity(mIntent)
            }
            // This login page stays inside the same WebView instead of opening outside.
            url.startsWith("https://nid.naver.com") -> binding.webViewHospitalEvent.loadUrl(url)
            url.contains("openbrowser") -> {
                if (url.startsWith("cwapp://?openbrowser=")) {
                    val finalUrl = Uri.decode(url.replace("cwapp://?openbrowser=", ""))
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(finalUrl)))
                } else {
                    // Other openbrowser links take the target from the query parameter of that
                    // name.
                    val finalUrl = Uri.decode(Uri.parse(url).getQueryParameter("openbrowser"))
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(finalUrl)))
                }
            }
            // Closes the host by passing a back press to the activity.
            url.contains("applink=close") -> closeHostActivity()
            url.contains("cwapp://?openweb") || url.contains("cdapp://?openweb") -> {
                // The openweb target, the title and the bar flag are passed unchanged as extras to
                // the in-app web screen.
                val openWebUrl = Uri.parse(url).getQueryParameter("openweb")
                val titleParam = Uri.parse(url).getQueryParameter("cdtitle")
                val hiddenParam = Uri.parse(url).getQueryParameter("hiddenbar")
                val intent = Intent(requireContext(), HospitalEventWebViewActivity::class.java)
                intent.putExtras(
                    bundleOf(
                        "EXTRA_URL" to openWebUrl,
                        "EXTRA_TITLE" to titleParam,
                        "EXTRA_HIDDEN_BAR" to hiddenParam,
                    ),
                )
                startActivity(intent)
            }
            else -> {
                // Remaining schemes: deep links to the event page load directly, openbrowser does
                // nothing, and anything else loads through loadWebUrl with the user ID added.
                when {
                    (url.contains(GarranixUrlManager.firebaseHospitalEventLink())) ||
                        (url.contains(GarranixUrlManager.firebaseLegacyHospitalEventLink())) -> {
                        binding.webViewHospitalEvent.loadUrl(url)
                    }
                    url.contains("openbrowser") -> {
                        // do nothing
                    }
                    else -> {
                        // 병원이벤트 링크가 아닌 경우
                        loadWebUrl(url)
                    }
                }
            }
        }
    }

    /**
     * True only for http-prefixed URLs on the two event hosts; null, empty or other schemes give
     * false.
     */
    private fun isInternalUrl(url: String?): Boolean =
        if (url.isNullOrEmpty() || !url.startsWith("http")) {
            false
        } else {
            url.contains("garranix.yeogiya") || url.contains("hospitalevent.garranix")
        }

    /**
     * Scheme test that treats null as not http.
     */
    private fun isHttpUrl(url: String?) = url?.startsWith("http://") == true || url?.startsWith("https://") == true

    /**
     * getAndSet returns true on the first call and false on every call after it.
     */
    private fun consumeFirstResume(): Boolean = firstResume.getAndSet(false)

    private fun setupListeners() {
        // Pull-to-refresh hides the spinner at once and reloads the current page.
        binding.swipeRefreshLayoutHospitalEvent.setOnRefreshListener {
            reloadWebView(this@HospitalEventFragment)
        }

        // Keeps pull-to-refresh enabled only while the page is at its top.
        binding.webViewHospitalEvent.setOnTouchListener { v, event -> onWebViewTouch(this@HospitalEventFragment, v, event) }
    }

    private fun setupWebView() {
        val webView = binding.webViewHospitalEvent
        // Shared settings are applied first, and the clients and user agent below are then added
        // on top of them.
        Utils.settingWebView(webView, false)
        with(webView) {
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
            webChromeClient = HospitalEventWebChromeViewClient()
            webViewClient = HospitalEventWebViewClient()
            // A marker is appended to the default user agent so that pages can detect this
            // WebView.
            settings.apply { userAgentString += "ANDROID_YEOGIYA_WEBVIEW" }

            // Page scripts reach the bridge under this global name.
            addJavascriptInterface(
                HospitalEventBridge(
                    getHospitalEventBridgeEventListener(this),
                ),
                "__GARRANIX_APP__",
            )
        }
    }

    private fun getHospitalEventBridgeEventListener(
        webView: WebView
    ): HospitalEventBridge.EventListener = object : HospitalEventBridge.EventListener {
        override fun onReceiveUrl(url: String?) {
            // Runs on the WebView thread because of post; only URLs that contain the payment page
            // address are opened in the outside browser, and all others are ignored.
            if (url == null) { return }
            runCatching {
                webView.post {
                    if (url.startsWith("http") && url.contains(paymentUrl)) {
                        OutLink.startOutBrowser(requireContext(), Uri.parse(url))
                    }
                }
            }.onFailure { throwable ->
                CLog.e(throwable.toString())
            }
        }

        // Gives page scripts the cached user ID.
        override fun onUserId(): String = getUserId()
    }

    private fun onWebViewTouch(
        fragment: HospitalEventFragment,
        v: View,
        event: MotionEvent?,
    ): Boolean {
        if (event?.action == MotionEvent.ACTION_MOVE) {
            // Only a drag counts; refresh is allowed at scroll 0, and returning false lets the
            // WebView still scroll.
            fragment.binding.swipeRefreshLayoutHospitalEvent.isEnabled = (v as WebView).scrollY == 0
        }
        return false
    }

    private fun reloadWebView(fragment: HospitalEventFragment) {
        // The spinner is stopped first; page progress is shown by the WebView reload.
        fragment.binding.swipeRefreshLayoutHospitalEvent.isRefreshing = false
        fragment.binding.webViewHospitalEvent.reload()
    }

    @JvmName("readUserId") private fun getUserId(): String = userId

    private fun closeHostActivity() {
        // Sends a back press to the activity, which closes it when nothing else handles the press.
        requireActivity().onBackPressed()
    }

    /**
     * 의료영수증 리뷰 URL 은 POST 로, 그 외에는 user_id 파라미터를 붙여 로드한다.
     */
    fun loadWebUrl(url: String = GarranixUrlManager.hospitalEventUrl()) {
        // The receipt review URL is posted with the shared body parameters, and every other URL is
        // loaded by GET with user_id appended.
        when {
            url.contains(GarranixUrlManager.hospitalReceiptReviewUrl()) -> {
                binding.webViewHospitalEvent.postUrl(url, Utils.getGarranixWebViewRequestBodyParam().toByteArray())
            }

            else -> {
                // appendQueryParameter encodes the value and adds it after any existing query, for
                // example "...?a=1" becomes "...?a=1&user_id=<id>".
                val hospitalEventUrlWithParam = url.appendQueryParam("user_id", getUserId())
                binding.webViewHospitalEvent.loadUrl(hospitalEventUrlWithParam)
            }
        }
    }

    /**
     * 병원이벤트 URL을 로드할 때 백스택을 비울 지 여부를 함께 관리하는 편의 함수.
     */
    fun loadUrlWithHistoryOption(
        url: String,
        shouldClearHistory: Boolean,
    ) {
        // Sets the wipe flag before loading, so this load's onPageFinished clears the history.
        if (shouldClearHistory) {
            requestHistoryClear()
        }
        loadWebUrl(url)
    }

    /**
     * 병원이벤트 화면에서 내부 웹뷰 실행이 필요한 경우 호출된다.
     */
    fun moveToWebViewActivity(url: String) {
        // Opens the in-app web screen with the hospital event title and the bar flag set to
        // "true".
        val intent =
            Intent(requireContext(), HospitalEventWebViewActivity::class.java).apply {
                putExtras(
                    bundleOf(
                        "EXTRA_URL" to url,
                        "EXTRA_TITLE" to GarranixApp.string(R.string.s_home_menu_hopsital_event),
                        "EXTRA_HIDDEN_BAR" to "true",
                    ),
                )
            }
        requireContext().startActivity(intent)
    }

    /**
     * 미디어 스캔 완료 콜백.
     * 현재는 스캔 이후 별도 처리가 필요하지 않아 빈 구현을 유지한다.
     */
    private fun onMediaScanned(
        path: String,
        uri: Uri,
    ) {
    }

    /**
     * 갤러리에서 여러 이미지를 선택한다.
     */
    private fun openImagePicker() {
        // Without media permission the permission dialog is shown, and the upload stays pending
        // until the menu or onResume answers it.
        if (PermissionUtils.checkMediaPermission()) {
            // Cleared so that leaving the picker without a choice lets onResume cancel the upload.
            imagePickerBackPressedFlag = false
            TedImagePicker.with(requireContext())
                .mediaType(MediaType.IMAGE)
                .showCameraTile(false)
                .startMultiImage { uriList ->
                    filePathCallback?.onReceiveValue(uriList.toTypedArray())
                    // Multiple picked Uris go to the page in one answer, and the flag is set again
                    // so the following onResume does not cancel.
                    filePathCallback = null
                    imagePickerBackPressedFlag = true
                }
        } else {
            showCameraPermissionDialog(requireContext(), parentFragmentManager)
        }
    }

    /**
     * 카메라 촬영으로 들어갈 때 사용하는 로컬 임시 파일을 생성한다.
     */
    private fun createImageFile(): File {
        // The name holds the capture time; a directory with that name is made under the app's
        // Pictures folder, and createTempFile adds random characters, so two shots in the same
        // second do not clash.
        val imageFileName = "garranix_" + DateTime.now().toString("HHmmss")
        val storageDir: File = File(GarranixApp.appContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES), imageFileName)

        if (!storageDir.exists()) {
            storageDir.mkdirs()
        }
        return File.createTempFile(imageFileName, ".jpg", storageDir)
    }

    /**
     * 카메라 권한 체크 후 카메라 촬영 화면을 연다.
     */
    private fun launchCamera() {
        // Checked again just before capture; if permission is missing, the upload is left pending.
        val accessCheck = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA)
        if (accessCheck != PackageManager.PERMISSION_GRANTED) {
            showCameraPermissionDialog(requireContext(), parentFragmentManager, true)
        } else {
            val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            try {
                val photoFile = createImageFile()
                // The authority is the package name, which must match the file provider declared
                // for the app.
                val photoURI =
                    FileProvider.getUriForFile(
                        requireContext(),
                        GarranixApp.packageName(),
                        photoFile,
                    )
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                // The path is saved before the camera starts so that request 5000 can find the
                // file.
                cameraImagePath = photoFile.absolutePath
                startActivityForResult(takePictureIntent, 5000)
            } catch (e: IOException) {
                // If the file cannot be made, the error is logged and the camera does not open.
                CLog.saveLog(e.localizedMessage)
            } catch (e: java.lang.Exception) {
                CLog.saveLog(e.localizedMessage)
            }
        }
    }

    private fun showFileChooserMenu() {
        val menuList = ArrayList<BottomMenuInfo>()
        // The array needs at least two entries: index 0 is the gallery label and index 1 is the
        // camera label.
        val menu = GarranixApp.arrays(R.array.insurance_claim_picture)
        menuList.add(BottomMenuInfo(menu[0], null, ChooserType.BOTTOM_MENU_GALLERY.ordinal))
        menuList.add(BottomMenuInfo(menu[1], null, ChooserType.BOTTOM_MENU_CAMERA.ordinal))
        // Reset for each new menu so that a dismiss without a choice cancels this upload.
        menuItemSelected = false
        BottomMenuDialog.newInstance().apply {
            setOnClickListener(this@HospitalEventFragment)
            setMenuList(menuList, GarranixApp.string(R.string.s_insurance_claim_attach_method_type))
            show(this@HospitalEventFragment.parentFragmentManager, "hospital_event_file_upload")
        }
    }

    /**
     * 네트워크 에러 화면을 표시하고 웹뷰를 숨긴다.
     */
    private fun showNetworkError() {
        // Invisible keeps the WebView's layout space while the error group is shown.
        binding.webViewHospitalEvent.invisible()
        binding.groupNetworkErrorHospitalEvent.visible()
    }

    /**
     * 로딩 인디케이터를 노출하여 사용자가 대기해야 함을 알린다.
     */
    fun showLoading2() {
        // Used for the ShowLoading effect: it hides the page and the error group and plays the
        // animation.
        binding.webViewHospitalEvent.gone()
        binding.lottieAnimationViewLoading.playAnimation()
        binding.lottieAnimationViewLoading.visibility = View.VISIBLE
        binding.groupNetworkErrorHospitalEvent.gone()
    }

    /**
     * 로딩을 숨기고 웹뷰를 다시 보이게 한다.
     */
    fun hideLoading2() {
        // Used for the HideLoading effect: it stops the animation and rewinds it to 0 so the next
        // show starts from the beginning.
        binding.webViewHospitalEvent.visible()
        binding.lottieAnimationViewLoading.visibility = View.GONE
        binding.lottieAnimationViewLoading.pauseAnimation()
        binding.lottieAnimationViewLoading.progress = 0.0f
        binding.groupNetworkErrorHospitalEvent.gone()
    }

    /**
     * URL 에 쿼리 파라미터를 추가한다.
     */
    private fun String.appendQueryParam(
        key: String,
        value: String,
    ): String {
        // Builds on the parsed URI so the existing path and query are kept.
        val uri = Uri.parse(this)
        val builder = uri.buildUpon().appendQueryParameter(key, value)
        return builder.build().toString()
    }

    /**
     * 다음 페이지 로딩이 끝나면 히스토리를 비우도록 예약한다.
     */
    private fun requestHistoryClear() {
        // Only sets the flag; onResume or the next finished load acts on it.
        clearHistoryOnLoad = true
    }

    private fun collectViewState() {
        // Collection runs only while the view is at least STARTED, and restarts each time it
        // starts again.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A failure is logged and ends collection until the view starts again.
                try {
                    viewModel.effectFlow
                        .collect {
                            handleEffect(it)
                        }
                } catch (e: Exception) {
                    CLog.e("collect effect 실패", e)
                }
            }
        }
    }

    private fun handleEffect(effect: HospitalEventEffect) {
        // LoadUrl may wipe history, Reload loads the start page again, and other effects are
        // ignored.
        when (effect) {
            is HospitalEventEffect.LoadUrl -> {
                loadUrlWithHistoryOption(effect.url, effect.shouldClearHistory)
            }
            HospitalEventEffect.ShowLoading -> showLoading2()
            HospitalEventEffect.HideLoading -> hideLoading2()
            is HospitalEventEffect.MoveToHospitalEventWebViewActivity -> moveToWebViewActivity(effect.url)
            HospitalEventEffect.Reload -> loadWebUrl()
            else -> {}
        }
    }

    /**
     * The ordinal of each entry is used as the bottom menu item type.
     */
    enum class ChooserType {
        BOTTOM_MENU_GALLERY,
        BOTTOM_MENU_CAMERA,
    }

    /**
     * Each value holds the string stored in preferences and compared with the subscription query
     * value.
     */
    enum class TopicState(val state: String) {
        ON("on"),
        OFF("off"),
    }

    companion object {
        /**
         * Creates the fragment with no arguments; the start URL comes from the URL manager.
         */
        fun newInstance() = HospitalEventFragment()
    }
}
