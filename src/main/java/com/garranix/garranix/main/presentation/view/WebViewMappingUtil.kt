package com.garranix.garranix.main.presentation.view

/** In-app links that DeepLinkManager opens for the health events of the home screen. */
object WebViewMappingUtil {
    // Insurance claim for the most recent hospital visit (DeepLinkManager "applink=insuranceclaim").
    const val HEALTH_INSURANCE_RECENT_HOSPITAL = "cdapp://?applink=insuranceclaim"

    // Insurance claim main screen with the searched totals (LinkUtils "inner://insurance").
    const val HEALTH_INSURANCE_SEARCH = "inner://insurance"
}
