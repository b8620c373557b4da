/*
 * Opens the landing page for a full-screen ad click. handleClick first resolves the click URL
 * through UrlResolutionTask, and every callback of that task passes some URL to openLandingUrl.
 * That method tries UrlHandler, falls back to a browser, and reports the outcome to the optional
 * listener; a null listener means nothing is reported. Instances come from the public constructor
 * or from Builder.build.
 */
package com.veldatra.services.fullscreen.common

import android.content.Context
import android.net.Uri

import com.veldatra.services.browser.UrlHandler
import com.veldatra.services.common.UrlAction
import com.veldatra.services.common.UrlResolutionTask

class FullScreenAdsClickHandler {

    private val listener: FullScreenAdsHandleClickListener?

    constructor(fullScreenAdsHandleClickListener: FullScreenAdsHandleClickListener?) {
        listener = fullScreenAdsHandleClickListener
    }

    private constructor(builder: Builder) : this(builder.fullScreenAdsHandleClickListener)


    /**
     * Success is reported whether UrlHandler took the link or the browser fallback ran. Any
     * exception from either route, including the URI parse, is caught and reported as a failure
     * instead.
     */
    private fun openLandingUrl(context: Context, landingUrl: String, showWv: Boolean) {
        try {
            val isHandled = UrlHandler.clickLink(context, landingUrl, showWv)
            // A false result means UrlHandler did not take the link, so the URL is parsed and
            // handed to the browser action.
            if (!isHandled) {
                val landingUrlUri = Uri.parse(landingUrl)
                UrlAction().landingBrowser(context, landingUrlUri)
            }
            listener?.onLandingSuccess(landingUrl)
        } catch (e: Exception) {
            e.printStackTrace()
            listener?.onLandingFailed(landingUrl)
        }
    }

    /**
     * Nothing is opened here directly. All three resolution outcomes end in openLandingUrl with
     * the same showWv flag, so a failed resolve still navigates.
     */
    fun handleClick(context: Context, clickUrl: String, showWv: Boolean) {
        val clickUrlUri = Uri.parse(clickUrl)
        UrlResolutionTask.getResolvedUrl(true, clickUrlUri.toString(), object : UrlResolutionTask.UrlResolutionListener {
            override fun onNotTryResolve(originalUrl: String) {
                openLandingUrl(context, originalUrl, showWv)
            }

            override fun onFailure(message: String, resolveFailedUrl: String?, throwable: Throwable?) {
                // resolve 실패 시 실패한 URL, 없으면 클릭 URL로 이동
                val failedUrl = resolveFailedUrl ?: clickUrlUri.toString()
                openLandingUrl(context, failedUrl, showWv)
            }

            override fun onSuccess(resolvedUrl: String) {
                openLandingUrl(context, resolvedUrl, showWv)
            }
        })
    }

    interface FullScreenAdsHandleClickListener {
        fun onLandingSuccess(landingUrl: String)
        fun onLandingFailed(landingUrl: String)
    }

    /**
     * The builder only carries the listener; build passes it to the private constructor, which
     * delegates to the public one.
     */
    class Builder {
        private var clickListener: FullScreenAdsHandleClickListener? = null
        fun build(): FullScreenAdsClickHandler {
            return FullScreenAdsClickHandler(this)
        }

        fun fullScreenAdsHandleClickListener(fullScreenAdsHandleClickListener: FullScreenAdsHandleClickListener?): Builder {
            clickListener = fullScreenAdsHandleClickListener
            return this
        }

        val fullScreenAdsHandleClickListener: FullScreenAdsHandleClickListener?
            get() = clickListener
    }
}
