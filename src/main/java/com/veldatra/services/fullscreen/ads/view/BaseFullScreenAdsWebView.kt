/*
 * Hosts full-screen ad content in a WebView built on the application context. File and content
 * access are turned off, and every JavaScript dialog is answered at once without being shown.
 * JavaScript, DOM storage and the app cache stay off until enableJavascriptCaching is called.
 * destroy detaches the view and tears it down only once. onPause(true) also abandons the current
 * page.
 */
package com.veldatra.services.fullscreen.ads.view

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView

open class BaseFullScreenAdsWebView(context: Context) : WebView(context.applicationContext) {

    protected var isDestroyed: Boolean = false
    /**
     * When true, destroy defers the WebView teardown by 1000 ms instead of running it at once.
     */
    private var destroyDelayed = false
    protected val mainHandler = Handler(Looper.getMainLooper())
    private var initialized = false

    init {
        configureSecurity()
        setupChromeClient()
        if (!initialized) {
            initialize(context)
            initialized = true
        }
    }

    private fun initialize(context: Context) {

    }

    private fun configureSecurity() {
        settings.apply {
            allowFileAccess = false
            allowContentAccess = false
            allowFileAccessFromFileURLs = false
            allowUniversalAccessFromFileURLs = false
        }
    }

    private fun setupChromeClient() {
        // Each handler below confirms its result and returns true, so WebView shows no native
        // dialog and the page script continues as though the user accepted.
        webChromeClient = object : WebChromeClient() {

            override fun onJsAlert(
                view: WebView,
                url: String,
                message: String,
                result: JsResult
            ): Boolean {
                result.confirm()
                return true
            }

            override fun onJsConfirm(
                view: WebView,
                url: String,
                message: String,
                result: JsResult
            ): Boolean {
                result.confirm()
                return true
            }

            override fun onJsBeforeUnload(
                view: WebView,
                url: String,
                message: String,
                result: JsResult
            ): Boolean {
                result.confirm()
                return true
            }

            override fun onJsPrompt(
                view: WebView,
                url: String,
                message: String,
                defaultValue: String,
                result: JsPromptResult
            ): Boolean {
                result.confirm()
                return true
            }
        }
    }

    override fun destroy() {
        // isDestroyed makes destroy idempotent: any call after the first returns here.
        if (isDestroyed){
            return
        }
        isDestroyed = true
        // The view is removed from its parent and emptied before teardown, so the parent no longer
        // holds it once it is destroyed.
        removeFromParent()

        removeAllViews()

        if (destroyDelayed) {
            handler.postDelayed(object : Runnable {
                override fun run() {
                    destroyWebView()
                }

            }, 1000)
        } else {
            super.destroy()
        }

    }

    /**
     * Calls WebView's own destroy directly; sending the delayed Runnable through destroy() would
     * stop at the isDestroyed check and never tear down.
     */
    private fun destroyWebView() {
        super.destroy()
    }

    private fun removeFromParent() {
        if (this.parent == null) {
            return
        }

        if (this.parent is ViewGroup) {
            (this.parent as ViewGroup).removeView(this)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun enableJavascriptCaching() {
        val settings = settings
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.setAppCacheEnabled(true)
        // The cache path is the cache directory of the view's context, which is the application
        // context given to WebView.
        settings.setAppCachePath(context.cacheDir.absolutePath)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    /**
     * With isFinished true, any load in progress is stopped and the page replaced before pausing;
     * WebView's own onPause runs in both cases.
     */
    fun onPause(isFinished: Boolean) {
        if (isFinished) {
            stopLoading()
            loadUrl("")
        }

        onPause()
    }
}
