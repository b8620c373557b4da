/*
 * Hosts a WebView that lists live broadcasts and lets the page subscribe to or unsubscribe from
 * per-broadcast push topics through a JavaScript bridge. The page calls back into the activity to
 * get the broadcast id list, to check notification permission, to change a topic subscription and
 * to open another page. Results go back to the page as a JavaScript call that carries a JSON
 * payload. While a subscription change is pending, isSubscribing blocks navigation and closing
 * until the Firebase task settles or a five-second timeout clears it. Page requests go through the
 * view model, and each liveTopicIdList emission opens another instance of this activity.
 */
package com.garranix.garranix.v2.view.cpq.live.list

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.garranix.garranix.R
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.databinding.ActivityLiveBroadcastListWebBinding
import com.garranix.garranix.dialog.CommonAlertDialog
import com.garranix.garranix.utils.CLog
import com.garranix.garranix.utils.PermissionUtils
import com.garranix.garranix.utils.PrefUtils
import com.garranix.garranix.utils.Utils
import com.garranix.garranix.utils.extensions.ifFalse
import com.garranix.garranix.v2.base.activity.BindViewModelActivity
import com.garranix.garranix.v2.data.model.live.LiveSubscribeInfo
import com.garranix.garranix.v2.data.model.live.PinMoneyResult
import com.garranix.garranix.v2.vm.LiveBroadcastListViewModel
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LiveBroadcastListWebActivity :
    BindViewModelActivity<ActivityLiveBroadcastListWebBinding, LiveBroadcastListViewModel>() {

    override val viewModel: LiveBroadcastListViewModel by viewModels()

    /**
     * The two request codes tell onRequestPermissionsResult apart: code 1 is the first
     * notification prompt and code 3 is the repeat prompt. EXTRA_URL is the page to POST to, and
     * EXTRA_INFO is handed to the page unchanged.
     */
    companion object {
        const val WEB_ACTIVITY_REQUEST_PERMISSION_CODE = 1
        const val WEB_ACTIVITY_REQUEST_SETTING_CODE = 3
        const val EXTRA_URL = "EXTRA_URL"
        const val EXTRA_INFO = "EXTRA_INFO"
    }

    private var pageLoadFinished = false
    /**
     * Holds the broadcast id from the latest permission check, so that the asynchronous permission
     * callback can report which broadcast its result belongs to.
     */
    private var subscribedId: String? = null

    /**
     * True from the start of a topic change until a Firebase listener or the timeout clears it;
     * requestDetailPage and requestPageFinish refuse to act while it is set.
     */
    private var isSubscribing = false
    private var subscriptionJob: Job? = null

    override fun initObserver() {
        launch {
            // Each emission is a (url, info) pair, and it only opens a new list screen when both
            // parts are non-empty, so an emission with an empty half is ignored.
            viewModel.liveTopicIdList.collect {
                if (it.first.isNotEmpty() && it.second.isNotEmpty()) {
                    openLiveListActivity(it)
                }
            }
        }
    }

    override fun initView() {
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        Utils.setStatusBarColor(this, R.color.c_ffd200)
        setupWebView()
    }

    override fun getLayoutRes(): Int = R.layout.activity_live_broadcast_list_web

    override val hideLoadingView: (() -> Unit)?
        get() = ::hideLoadingView

    override val showLoadingView: (() -> Unit)?
        get() = ::showLoadingView

    /**
     * Back presses go through requestPageFinish, so the screen cannot be left by back while a
     * subscription change is in flight.
     */
    override var backPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                requestPageFinish()
            }
        }

    private fun setupWebView() {
        // With no URL extra the WebView is left unconfigured and nothing is loaded.
        if (!intent.hasExtra(EXTRA_URL)) return

        binding.wvCpqLiveList.apply {
            clearHistory()

            settings.apply {
                javaScriptEnabled = true
                loadWithOverviewMode = true
                useWideViewPort = true
                setSupportZoom(true)
                builtInZoomControls = true
                displayZoomControls = false
                defaultTextEncodingName = "UTF-8"
                databaseEnabled = true
                domStorageEnabled = true
                setJavaScriptCanOpenWindowsAutomatically(true)
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                cacheMode = WebSettings.LOAD_DEFAULT
                textZoom = 100
            }

            // The page reaches these four callbacks through the __NUDGE_APP__ object, the same
            // name loadPinMoneyResult calls to return permission results.
            addJavascriptInterface(
                LiveBroadcastBridge(
                    requestIdListCallback = ::getBroadcastIdList,
                    checkPermissionCallback = ::checkPermission,
                    requestSubscriptionCallback = ::subscriptionTopic,
                    openPageCallback = ::requestDetailPage
                ),
                "__NUDGE_APP__"
            )

            webChromeClient = WebChromeClient()

            webViewClient = LiveBroadcastListWebViewClient(
                ::isPageLoadFinished,
                ::requestDetailPage,
                ::showWebViewError,
                ::requestPageFinish
            )

            // The page is loaded with a POST whose body comes from Utils rather than with a plain
            // GET.
            intent?.getStringExtra(EXTRA_URL)?.let { url ->
                postUrl(
                    url,
                    Utils.getGarranixWebViewRequestBodyParam().toByteArray()
                )
            }
        }
    }

    private fun isPageLoadFinished() {
        // Only records that the first load finished; later calls leave the flag true.
        if (!pageLoadFinished) {
            pageLoadFinished = true
        }
    }

    private fun openLiveListActivity(data: Pair<String, String>) {
        // Starts a fresh copy of this same activity, so each navigation stacks another list screen
        // that has its own URL and info extras.
        val intent = Intent(this, LiveBroadcastListWebActivity::class.java).apply {
            putExtra(EXTRA_URL, data.first)
            putExtra(EXTRA_INFO, data.second)
        }
        startActivity(intent)
    }

    private fun requestDetailPage(url: String) {
        if (isSubscribing) {
            toSnackBar(R.string.s_cpq_live_list_page_can_not_finish)
        } else {
            viewModel.getLivePushTopics(url)
        }
    }

    private fun requestPageFinish() {
        if (isSubscribing) {
            toSnackBar(R.string.s_cpq_live_list_page_can_not_finish)
        } else {
            finish()
        }
    }

    private fun sendFirebaseEvent(isSubscribe: Boolean, targetId: String?) {
        // Picks one of two event tags from isSubscribe and attaches the broadcast id, which may be
        // null.
        GarranixApp.fireBaseEventWithBundle(
            tag = if (isSubscribe) "용돈라방_알림구독_실패_AOS"
            else "용돈라방_알림구독취소_실패_AOS",
            bundleOf(
                "target_id" to targetId
            )
        )
    }

    private fun sendPinMoneyResult(isGranted: Boolean, id: String?) {
        try {
            val json = Gson().toJson(PinMoneyResult(isGranted, id))
            binding.wvCpqLiveList.run {
                // post queues the JavaScript call onto the WebView's own thread, because WebView
                // methods must run on the thread that created the view.
                post {
                    loadPinMoneyResult(this, json)
                }
            }
        } catch (e: Exception) {
            CLog.e(e.toString())
        }

    }

    private fun getBroadcastIdList(): String {
        return intent?.getStringExtra(EXTRA_INFO) ?: ""
    }

    private fun loadPinMoneyResult(webView: WebView, json: String) {
        // The JSON is inserted as a literal argument, so the page receives an object such as
        // {"isGranted":true,"id":"42"}, with the exact key names depending on how Gson serializes
        // PinMoneyResult.
        webView.loadUrl("javascript:window.__NUDGE_APP__.sendPinMoneyResult($json)")
    }

    private fun showWebViewError() {
        toSnackBar(GarranixApp.string(R.string.s_common_err_webview))
    }

    private fun startSubscribeTimeout() {
        // Cancels any earlier timer first, so only the most recent subscription attempt can time
        // out.
        subscriptionJob?.cancel()
        // launchWhenStarted suspends the block while the activity is stopped, so the five seconds
        // only pass while the screen is started.
        subscriptionJob = lifecycleScope.launchWhenStarted {
            delay(5000)
            // If no Firebase listener has cleared the flag within 5000 ms, the flag is dropped and
            // a failure message is shown, which unblocks navigation.
            if (isSubscribing) {
                isSubscribing = false
                toSnackBar(R.string.s_cpq_live_list_page_subscribe_failed)
            }
        }
    }

    private fun resetSubscribing() {
        isSubscribing = false
        subscriptionJob?.cancel()
    }

    @SuppressLint("CheckResult")
    private fun subscriptionTopic(result: String) {
        // An empty payload returns before the flag is set, so no timer starts and navigation stays
        // open.
        val data = if (result.isEmpty()) return
        else {
            isSubscribing = true
            startSubscribeTimeout()
            Gson().fromJson(result, LiveSubscribeInfo::class.java)
        }

        val createdAt = PrefUtils.getPreferences().getString("PREF_USER_CREATED_AT", "") as String
        // uid is the last three characters of the stored PREF_USER_CREATED_AT value, which keeps
        // topics apart across users.
        val uid = createdAt.substring(createdAt.length - 3)

        // For id "42" and uid "123", the topic is garranix_allowance_broadcast_42_android_123.
        val topic =
            "garranix_allowance_broadcast_${data.id}_android_${uid}"
        // Only an explicit true subscribes; false or null takes the unsubscribe branch.
        if (data.isAlarmOn == true) {// subscribe
            FirebaseMessaging.getInstance().subscribeToTopic(topic)
                .addOnCompleteListener {
                    // Each listener clears the busy flag. The complete listener records the topic
                    // in the view model whenever the id is non-null, and logs a failure event only
                    // if the task did not succeed.
                    resetSubscribing()
                    data.id?.let {
                        viewModel.insertLivePushTopic(it, topic)
                    }
                    if (!it.isSuccessful) {
                        sendFirebaseEvent(true, data.id)
                    }
                }.addOnFailureListener {
                    resetSubscribing()
                    sendFirebaseEvent(true, data.id)
                }.addOnCanceledListener {
                    resetSubscribing()
                    sendFirebaseEvent(true, data.id)
                }
        } else {// unsubscribe
            // Unsubscribing builds the same topic name and, once the task completes, removes the
            // stored topic for the id.
            FirebaseMessaging.getInstance().unsubscribeFromTopic(topic)
                .addOnCompleteListener {
                    resetSubscribing()
                    data.id?.let {
                        viewModel.deleteLivePushTopic(it)
                    }
                    if (!it.isSuccessful) {
                        sendFirebaseEvent(false, data.id)
                    }
                }.addOnFailureListener {
                    resetSubscribing()
                    sendFirebaseEvent(false, data.id)
                }.addOnCanceledListener {
                    resetSubscribing()
                    sendFirebaseEvent(false, data.id)
                }
        }
    }

    @SuppressLint("CheckResult")
    private fun checkPermission(json: String) {
        val data = Gson().fromJson(json, LiveSubscribeInfo::class.java)
        var isPermissionChecked = true
        // Stored before any prompt, because the result may arrive later in
        // onRequestPermissionsResult.
        subscribedId = data.id
        // A null isAlarmOn is treated like true and goes through the permission check; only false
        // skips it and reports a grant at once.
        if (data.isAlarmOn != false) {
            // Before API 33 there is no runtime notification permission, so the app-level enabled
            // state is checked and the user is sent towards settings if it is off. In that case
            // nothing is sent back to the page.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                // 등록 시 알림
                isPermissionChecked = NotificationManagerCompat.from(this).areNotificationsEnabled()
                isPermissionChecked.ifFalse {
                    showNotificationPermissionDialog()
                }
            } else {
                // On API 33 and later, a missing POST_NOTIFICATIONS grant starts the system
                // prompt, and the answer is sent from onRequestPermissionsResult instead of here.
                if (!PermissionUtils.isGrantedPermission(Manifest.permission.POST_NOTIFICATIONS)) {
                    isPermissionChecked = false
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                        WEB_ACTIVITY_REQUEST_PERMISSION_CODE
                    )
                } else {
                    isPermissionChecked = true
                }
            }
        }
        // Reports success right away when alarms are off or permission is already in place.
        if (isPermissionChecked) {
            sendPinMoneyResult(true, subscribedId)
        }
    }

    private fun showNotificationPermissionDialog() {
        Utils.showAlertTwoButtonDialog(
            supportFragmentManager,
            object : CommonAlertDialog.OnCommonAlertDialogListener {
                override fun onButtonClick(confirm: Boolean, dialogLevel: Int) {
                    if (confirm) {
                        // On confirm, opens this app's system settings page, where notifications
                        // can be turned on by hand.
                        startActivity(Intent().apply {
                            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                            data = Uri.parse("package:$packageName")
                        })
                    }
                }
            },
            R.string.s_common_request_permission_title,
            R.string.s_common_post_notification_permission_desc,
            R.string.s_common_cancel,
            R.string.s_common_setting,
            -1
        )
    }

    @RequiresApi(33)
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            WEB_ACTIVITY_REQUEST_PERMISSION_CODE -> {
                for (permission in permissions) {
                    if (permission == Manifest.permission.POST_NOTIFICATIONS) {
                        when {
                            // Looks up the result at the same index as the permission in the
                            // array, because the two arrays are parallel.
                            grantResults.isNotEmpty() && grantResults[permissions.indexOf(permission)] == PackageManager.PERMISSION_GRANTED -> {
                                sendPinMoneyResult(true, subscribedId)
                            }

                            // The user denied the request while the system still allows a
                            // rationale, so the page is told about the denial and the settings
                            // dialog is offered.
                            ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.POST_NOTIFICATIONS) -> {
                                sendPinMoneyResult(false, subscribedId)
                                showNotificationPermissionDialog()
                            }

                            else -> {
                                // Otherwise the prompt is asked again under code 3, whose branch
                                // below reports the final answer.
                                ActivityCompat.requestPermissions(
                                    this,
                                    arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                                    WEB_ACTIVITY_REQUEST_SETTING_CODE
                                )
                            }
                        }
                    }
                }
            }

            WEB_ACTIVITY_REQUEST_SETTING_CODE -> {
                // An empty result array counts as a denial, since firstOrNull returns null and
                // null is not PERMISSION_GRANTED.
                if (grantResults.firstOrNull() != PackageManager.PERMISSION_GRANTED) {
                    sendPinMoneyResult(false, subscribedId)
                    showNotificationPermissionDialog()
                } else {
                    sendPinMoneyResult(true, subscribedId)
                }
            }
        }
    }
}
