// Stand-in for the Coupang ads SDK's AdsRequest: one placement's request; its text is the view model key.
package com.telvilia.ads.viewmodels

import com.telvilia.ads.config.AdsCreativeSize
import com.telvilia.ads.config.AdsMode

data class AdsRequest(
    val widgetId: String,
    val creativeSize: AdsCreativeSize,
    val adsMode: AdsMode = AdsMode.AUTO,
    val affiliatePage: String? = null,
    val affiliatePlacement: String? = null,
    val puid: String? = null,
)
