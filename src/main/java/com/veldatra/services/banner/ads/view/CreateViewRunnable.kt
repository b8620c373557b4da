/*
 * Lets loadAd post createWebView to the UI thread.
 */
package com.veldatra.services.banner.ads.view

internal class CreateViewRunnable(private val view: BaseView): Runnable {
    override fun run() {
        view.createWebView()
    }
}
