/*
 * Closed set of events for the square banner dialog. Only StartMediation and
 * SendLogDebugOrFirebase carry a value, while the other three data objects each have one shared
 * instance.
 */
package com.garranix.garranix.ad.squarebanner.dialog

import unnamed.SquareBannerData

sealed interface SquareBannerEvent {
    data class StartMediation(val adData: SquareBannerData) : SquareBannerEvent
    data object SetVisibleSquareBanner : SquareBannerEvent
    data object DismissDialog : SquareBannerEvent
    data class SendLogDebugOrFirebase(val message: String) : SquareBannerEvent
    data object ShowDirectBanner : SquareBannerEvent
}
