// Stand-in for the Coupang ads SDK entry: keeps the app context and the affiliate ids that ad requests carry.
package com.telvilia.ads

import android.content.Context

object CoupangAds {
    var affiliateId: String? = null
        private set
    var subId: String? = null
        private set

    val isInitialized: Boolean get() = affiliateId != null

    fun init(context: Context, affiliateId: String, subId: String) {
        AdsContext.application = context.applicationContext
        this.affiliateId = affiliateId
        this.subId = subId
    }
}
