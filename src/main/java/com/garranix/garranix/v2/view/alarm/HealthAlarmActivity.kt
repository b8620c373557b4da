/*
 * Hosts the health alarm web page in a WebView and turns the view model's one-off events into a
 * dialog, toasts or the overlay settings screen. onCreate binds the view model, keeps http(s)
 * links inside the WebView and sends other schemes to DeepLinkManager, then collects eventFlow
 * while the activity is started. Each onResume asks the view model to check the permission and
 * reload the local alarm list. The permission dialog's buttons call back into the view model
 * rather than acting themselves.
 */
package com.garranix.garranix.v2.view.alarm

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.garranix.garranix.R
import com.garranix.garranix.api.GarranixUrlManager
import com.garranix.garranix.databinding.ActivityHealthAlarmBinding
import com.garranix.garranix.deeplink.DeepLinkManager
import com.garranix.garranix.utils.toToast
import com.garranix.garranix.v2.view.alarm.dialog.permission.HealthAlarmPermissionDialog
import kotlinx.coroutines.launch

/**
 * The health alarm list, a web page. On open the day's alarms are fetched, stored and scheduled;
 * the first visit asks for the alarm permission.
 */
class HealthAlarmActivity : AppCompatActivity() {

    private val viewModel: HealthAlarmViewModel by viewModels()
    private lateinit var binding: ActivityHealthAlarmBinding

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHealthAlarmBinding.inflate(layoutInflater).apply {
            viewModel = this@HealthAlarmActivity.viewModel
            lifecycleOwner = this@HealthAlarmActivity
        }
        setContentView(binding.root)

        val deepLinkManager = DeepLinkManager(this, this)
        binding.webViewMain.apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                    val url = request.url.toString()
                    // The prefix check also lets https through; returning false lets the WebView
                    // load the page itself. Any other scheme is handed to deepLinkManager and not
                    // loaded. The match is case-sensitive, so an upper-case "HTTP" goes to the
                    // deep link path.
                    if (url.startsWith("http")) return false
                    deepLinkManager.onDeepLink(url)
                    return true
                }
            }
            loadUrl(GarranixUrlManager.mainHomeBaseUrl() + "/health-alarm")
        }

        lifecycleScope.launch {
            // Events are handled only between onStart and onStop, so the dialog is never shown
            // through the fragment manager after state has been saved.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.eventFlow.collect { event ->
                    when (event) {
                        HealthAlarmEvent.ShowAlarmPermission -> showPermissionDialog()
                        HealthAlarmEvent.RefuseAlarmPermission -> toToast(getString(R.string.s_health_alarm_permission_refuse), this@HealthAlarmActivity)
                        // The "package:" URI opens the overlay setting for this app directly
                        // instead of the full list.
                        HealthAlarmEvent.ShowOverlayPermission -> startActivity(
                            Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:$packageName"))
                        )
                        is HealthAlarmEvent.FailedToSaveMedia -> toToast(getString(R.string.s_common_err_attendance, event.errorCode), this@HealthAlarmActivity)
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Asked here, once the event collector above has started, so the prompt is not emitted to no one.
        viewModel.checkAlarmPermission()
        viewModel.fetchLocalAlarmList()
    }

    private fun showPermissionDialog() {
        HealthAlarmPermissionDialog.newInstance(
            getString(R.string.s_health_alarm_permission_title),
            getString(R.string.s_health_alarm_permission_content),
            getString(R.string.s_health_alarm_permission_overlay)
        ).apply {
            setOnPermissionSettingClickListener {
                // The dialog is dismissed before the view model is told, so it is gone when the
                // settings screen opens.
                dismiss()
                viewModel.showOverlayPermission()
            }
            setOnDismissClickListener { viewModel.pushRefuseAlarm() }
        }.show(supportFragmentManager, HealthAlarmPermissionDialog::class.java.name)
    }

    override fun onBackPressed() {
        // Web history is walked back first; the activity closes only when the page has nothing to
        // go back to.
        if (binding.webViewMain.canGoBack()) binding.webViewMain.goBack() else super.onBackPressed()
    }
}
