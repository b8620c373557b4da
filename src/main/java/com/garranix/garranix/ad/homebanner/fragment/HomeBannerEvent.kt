/*
 * Events HomeBannerViewModel emits: a log message, or a mediation start carrying possibly null
 * banner data.
 */
package com.garranix.garranix.ad.homebanner.fragment

import com.garranix.garranix.v2.data.api.homebanner.response.HomeBannerData

sealed interface HomeBannerEvent {
    data class SendLogDebugOrFirebase(val message: String) : HomeBannerEvent
    data class StartMediation(val adData: HomeBannerData?) : HomeBannerEvent
}
