// Stand-in for the Coupang ads SDK's banner listener.
package com.telvilia.ads.impl

interface AdListener {
    fun onAdLoaded()
    fun onAdFailedToLoad(error: String?)
    fun onAdClicked()
}
