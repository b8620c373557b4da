/*
 * Extends the base full-screen ad WebView without adding or changing behaviour.
 */
package com.veldatra.services.fullscreen.ads.view

import android.content.Context

open class BaseFullScreenAdsWebViewViewability(context: Context) : BaseFullScreenAdsWebView(context)
