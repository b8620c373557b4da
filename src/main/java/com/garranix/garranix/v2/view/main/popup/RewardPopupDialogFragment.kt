/*
 * Shows a non-cancelable dialog whose WebView posts a request body to a URL passed in the fragment
 * arguments. newtInstance stores the URL under the "URL" key, and onViewCreated configures the
 * WebView, attaches its client and then reads that URL back. The client hides the progress bar and
 * flushes cookies when a page finishes. It lets http and https links load in place and sends any
 * other scheme either to dismissal, when its applink query is close, or to a deep link manager. A
 * callback registered through onDismissed runs after the dialog is dismissed.
 */
package com.garranix.garranix.v2.view.main.popup

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.garranix.garranix.databinding.FragmentRewardPopupDialogBinding
import com.garranix.garranix.deeplink.DeepLinkManager
import com.garranix.garranix.utils.Utils
import com.garranix.garranix.utils.gone

class RewardPopupDialogFragment : DialogFragment() {
    private lateinit var binding: FragmentRewardPopupDialogBinding

    companion object {
        fun newtInstance(url: String): RewardPopupDialogFragment {
            val dialog = RewardPopupDialogFragment()
            dialog.arguments = bundleOf(
                "URL" to url
            )
            return dialog
        }
    }

    private fun configureWebView(webView: WebView) {
        webView.settings.apply {
            javaScriptEnabled = true
            useWideViewPort = true
            setSupportZoom(false) // disable page zoom
            textZoom = 100 // disable font zoom
            builtInZoomControls = false
            displayZoomControls = false
            defaultTextEncodingName = "UTF-8"
            loadWithOverviewMode = true
            databaseEnabled = true
            domStorageEnabled = true // set localStorage
            mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }
    }

    private fun attachWebViewClient(webView: WebView) {
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                binding.progressBarSignUpReward.gone()
                CookieManager.getInstance().flush()
            }

            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
                // Returning false lets the WebView load the page itself, and every link starting
                // with http, https included, takes this branch.
                if (request.url.toString().startsWith("http") || request.url.toString()
                        .contains("https://join.credit.co.kr/ib20/mnu/BAMCAWLC101")
                ) {
                    return false
                } else {
                    // A custom-scheme link with applink=close closes the dialog instead of
                    // navigating, and returning true in both branches keeps the WebView from
                    // trying to load the scheme.
                    if (request.url.getQueryParameter("applink") == "close") {
                        dismiss()
                    } else {
                        DeepLinkManager(view.context).onDeepLink(request.url.toString())
                    }
                    return true
                }
            }
        }

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Back press and outside taps cannot close the dialog, so only the page's close link or a
        // direct dismiss call ends it.
        this.isCancelable = false
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRewardPopupDialogBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    private var dismissCallback: (() -> Unit)? = null

    fun onDismissed(block: () -> Unit) {
        dismissCallback = block
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissCallback?.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        configureWebView(binding.webViewReward)
        attachWebViewClient(binding.webViewReward)
        // Settings and client are attached before loading so the first page already has
        // JavaScript, DOM storage and the finish handler; a missing URL dismisses without loading
        // anything.
        val url = arguments?.getString("URL")
        if (url == null) {
            dismiss()
            return
        }
        binding.webViewReward.postUrl(
            url, Utils.getGarranixWebViewRequestBodyParam().toByteArray()
        )
    }
}
