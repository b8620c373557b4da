/*
 * Runs a two-call identity flow around a WebView: initView asks the view model for a token, stores
 * it in the token field and loads the certification page with it; shouldOverrideUrlLoading watches
 * for navigation to the request's site URL and then calls confirm, which sends the stored token
 * for the result. The progress bar is shown before each server call and hidden when a page
 * finishes or onError runs.
 */
package com.garranix.garranix.authentication.presentation

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import com.garranix.garranix.R
import com.garranix.garranix.api.GarranixUrlManager
import com.garranix.garranix.authentication.domain.exception.AuthenticationException
import com.garranix.garranix.authentication.domain.model.AuthenticationTokenRequest
import com.garranix.garranix.authentication.domain.vm.AuthenticationTokenViewModel
import com.garranix.garranix.databinding.ActivityAuthenticationBinding
import com.garranix.garranix.utils.CLog
import com.garranix.garranix.utils.gone
import com.garranix.garranix.utils.visible
import com.garranix.garranix.v2.base.activity.ViewBindActivity
import kotlinx.coroutines.launch

/**
 * Identity check: a token from the server opens the certification page; when the page returns to
 * the site URL, the server confirms the token. The caller gets RESULT_OK, or 130 (number already
 * used by another account) or 131 (too many accounts on one number).
 */
class AuthenticationActivity : ViewBindActivity<ActivityAuthenticationBinding>() {

    private val viewModel: AuthenticationTokenViewModel by viewModels()
    /**
     * Built once; its site URL is the prefix the WebView client watches, and its cause code goes
     * to the token call.
     */
    private val tokenRequest = AuthenticationTokenRequest(AuthenticationTokenRequest.RequestCauseCode.MODIFICATION)
    /**
     * Null until the token call succeeds; a return to the site URL before then is consumed and
     * does nothing.
     */
    private var token: String? = null

    override fun inflateBinding(layoutInflater: LayoutInflater) = ActivityAuthenticationBinding.inflate(layoutInflater)

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        binding.textViewToolbarTitle.setText(R.string.s_authentication_title)
        binding.imageViewToolbarBack.setOnClickListener { finish() }
        binding.webViewAuthentication.settings.javaScriptEnabled = true
        binding.webViewAuthentication.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val url = request.url.toString()
                // Other URLs return false so the WebView loads them itself; a prefix match also
                // catches the site URL with a path or query added.
                if (!url.startsWith(tokenRequest.siteUrl)) return false
                confirm()
                return true
            }

            override fun onPageFinished(view: WebView, url: String?) {
                binding.progressBarAuthentication.gone()
            }
        }
        binding.progressBarAuthentication.visible()
        launch {
            viewModel.getAuthenticationToken(tokenRequest.requestCauseCode)
                .onSuccess {
                    token = it.authenticationToken
                    // hostOf ends in '/', so the page loaded is "<okcert host>/?mdl_tkn=<token>".
                    binding.webViewAuthentication.loadUrl(GarranixUrlManager.hostOf("okcert") + "?mdl_tkn=" + it.authenticationToken)
                }
                .onFailure { onError(it) }
        }
    }

    private fun confirm() {
        val token = token ?: return
        binding.progressBarAuthentication.visible()
        launch {
            viewModel.getAuthenticationResult(token)
                .onSuccess {
                    setResult(RESULT_OK)
                    finish()
                }
                .onFailure {
                    // Only these two failures finish with a code; any other error goes to onError
                    // and returns from the coroutine, so the activity stays open with no result
                    // set.
                    when (it) {
                        is AuthenticationException.DuplicatedAccountAuthenticationException -> setResult(130)
                        is AuthenticationException.TooManyAccountOnTheSamePhoneNumber -> setResult(131)
                        else -> return@launch onError(it)
                    }
                    finish()
                }
        }
    }

    private fun onError(throwable: Throwable) {
        CLog.e("authentication : ${throwable.localizedMessage}")
        binding.progressBarAuthentication.gone()
        toSnackBar(R.string.s_common_err_server)
    }
}
