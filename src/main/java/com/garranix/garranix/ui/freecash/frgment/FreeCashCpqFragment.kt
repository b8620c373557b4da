/*
 * Shows the free cash quiz card web page in a WebView and turns the page's link navigation into
 * app actions. onCreateView inflates the binding, installs a console-logging chrome client and a
 * page client, then POSTs to the quiz card URL. Each navigation is intercepted: Utils.onDeepLink
 * parses the URL into a map, and handleDeepLink either opens the quiz list or sends a home-tab
 * event and finishes the activity. Load errors set networkError. onPageStarted clears it, and
 * onPageFinished shows or hides the not-connected layout based on it. The reload text view reloads
 * the page.
 */
package com.garranix.garranix.ui.freecash.frgment

import android.content.Intent
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.garranix.garranix.R
import com.garranix.garranix.api.GarranixUrlManager
import com.garranix.garranix.databinding.TabFreeCashBinding
import com.garranix.garranix.model.event.GarranixEventData
import com.garranix.garranix.ui.main.MainViewPagerAdapter
import com.garranix.garranix.utils.CLog
import com.garranix.garranix.utils.GarranixEventBus
import com.garranix.garranix.utils.Utils
import com.garranix.garranix.utils.gone
import com.garranix.garranix.utils.visible
import com.garranix.garranix.v2.view.cpq.list.CpqQuizListActivity

class FreeCashCpqFragment : Fragment(), View.OnClickListener {
    /**
     * Set by main-frame and SSL errors, cleared at each page start, and read when the page
     * finishes.
     */
    private var networkError: Boolean = false

    var _binding: TabFreeCashBinding? = null
    /**
     * Throws if it is read before onCreateView assigns _binding; the WebView callbacks below rely
     * on it too.
     */
    private val binding get() = _binding!!

    private inner class WebChromeConsoleClient : WebChromeClient() {
        override fun onConsoleMessage(msg: ConsoleMessage?): Boolean {
            CLog.d("onConsoleMessage lineNumber : " + msg?.lineNumber() +
                    " , message : " + msg?.message())
            return super.onConsoleMessage(msg)
        }
    }

    private inner class WebPageClient : WebViewClient() {
        /**
         * Returning true means the WebView never navigates itself; each link is handled only
         * through handleDeepLink.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            CLog.d("request.url2 string : " + request?.url)
            if (null != request) {
                val url = request.url
                if (null != url) {
                    handleDeepLink(Utils.onDeepLink(url.toString()))
                }
            }

            return true
        }

        /**
         * This is the older string overload, with the same handling: the URL is parsed and loading
         * is always cancelled.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            CLog.d("request.url1 : " + url)
            if (null != url) {
                handleDeepLink(Utils.onDeepLink(url))
            }

            return true
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)
            CLog.d("onReceivedError : " + error)
            // Failures of subresources such as images are ignored, so only a failed page shows the
            // not-connected layout.
            if (request?.isForMainFrame != true) return

            binding.llNetworkNotConnected.visible()

            networkError = true
        }

        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            // The base WebViewClient cancels the load on SSL errors, and this shows the
            // not-connected layout whatever the error type.
            super.onReceivedSslError(view, handler, error)
            CLog.d("onReceivedSslError : " + error)

            binding.llNetworkNotConnected.visible()

            networkError = true
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            CLog.wtf("WEBTRACEWEBTRACE","Webview onPageStarted")

            // Clearing here stops an earlier failure from hiding a later successful load; errors
            // raised during this load set it again before onPageFinished.
            networkError = false
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            CLog.wtf("WEBTRACEWEBTRACE","Webview onPageFinished")
            // Writes the WebView's cookies to persistent storage after each page load.
            CookieManager.getInstance().flush()
            // For example, a main-frame error sets the flag, so the layout stays visible; a
            // successful reload clears it at start and hides the layout here.
            if (networkError) {
                binding.llNetworkNotConnected.visible()
            } else {
                binding.llNetworkNotConnected.gone()
            }
        }
    }

    /**
     * With a null id no extra is added, and the quiz list opens without a target quiz. CLEAR_TOP
     * clears any activities above an existing CpqQuizListActivity in the task, and nothing starts
     * if the fragment is detached and context is null.
     */
    private fun launchQuizList(id: Long? = null) {
        val intent = Intent(context, CpqQuizListActivity::class.java)
        id?.let { intent.putExtra("EXTRA_CPQ_QUIZ_ID", it) }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        context?.let { it.startActivity(intent) }
    }

    /**
     * "quiz" takes precedence over "applink". For example, {quiz=12} opens the list with id 12L,
     * and {quiz=} opens it without an id. A non-numeric value makes toLong throw
     * NumberFormatException.
     */
    private fun handleDeepLink(data: Map<String, String>) {
        if (data.containsKey("quiz")) {
            if (data["quiz"].isNullOrEmpty()) {
                launchQuizList()
            } else {
                launchQuizList(data["quiz"]?.toLong())
            }
        } else if (data.containsKey("applink")) {
            // getValue cannot fail here because containsKey was checked; applink values other than
            // returnhome do nothing.
            if (data.getValue("applink") == "returnhome") {
                GarranixEventBus.sendEvent(
                    GarranixEventData(
                        "EVENT_MAIN_TAB_MOVE",
                        MainViewPagerAdapter.TYPE_HOME
                    )
                )

                // Posts EVENT_MAIN_TAB_MOVE with MainViewPagerAdapter.TYPE_HOME, then finishes the
                // hosting activity.
                activity?.finish()
            }
        }
    }

    override fun onClick(v: View?) {
        // Only the reload view is wired to this listener, and other ids are ignored.
        when(v?.id) {
            R.id.tv_webview_reload -> {
                // A reload fires onPageStarted again, which resets networkError before the new
                // result.
                binding.wvFreeCash.reload()
            }
        }
    }

    private fun setupWebView() {
        with(binding.wvFreeCash) {
            Utils.settingWebView(this, true)

            // The clients are set on every call, so each new view gets fresh ones bound to this
            // fragment's current binding.
            webChromeClient = WebChromeConsoleClient()
            webViewClient = WebPageClient()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment returns this root itself.
        _binding = TabFreeCashBinding.inflate(inflater, container, false)

        setupWebView()

        // The page is loaded by POST with Utils.garranixWebViewRequestBodyParam as body, only when
        // the view is created.
        binding.wvFreeCash.postUrl(GarranixUrlManager.mainHomeBaseUrl() + "/quiz/card", Utils.garranixWebViewRequestBodyParam.toByteArray())

        // The reload text lives inside the not-connected layout's binding and routes to onClick.
        binding.tvWebviewReload.setOnClickListener(this)

        return binding.root
    }
}
