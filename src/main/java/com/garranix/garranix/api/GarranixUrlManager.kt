/*
 * Turns a host family name into a base URL and builds every API and web-page address from that one
 * function, so the server property decides them all. Nothing is cached: each accessor calls hostOf
 * again, which reads the property afresh, so a change to it applies to URLs built afterwards. Web
 * pages share the "web" family and append a path to it; the point-history accessor also adds a
 * query string.
 */
package com.garranix.garranix.api

/**
 * Every host of the app. With the system property "garranix.server" set to a base URL, family f
 * is served under "<server>/f/"; without it each family has a placeholder host. Retrofit base
 * URLs end with '/'.
 */
object GarranixUrlManager {

    private const val SERVER_PROPERTY = "garranix.server"

    @JvmStatic
    fun hostOf(family: String): String {
        val server = System.getProperty(SERVER_PROPERTY)
        // A blank value counts as unset, so a property holding only spaces gives the placeholder
        // host. Trailing slashes are trimmed before one is added: for family "v1", a server value
        // of "S", "S/" or "S//" yields "S/v1/" each time.
        return if (server.isNullOrBlank()) "https://$family.garranix.example/" else "${server.trimEnd('/')}/$family/"
    }

    /**
     * With the default empty path this is just the family's base URL, trailing '/' included.
     */
    private fun web(path: String = ""): String = hostOf("web") + path

    // API hosts
    @JvmStatic fun serverV1BaseUrl() = hostOf("v1")
    @JvmStatic fun serverV2BaseUrl() = hostOf("v2")
    @JvmStatic fun serverV3BaseUrl() = hostOf("v3")
    @JvmStatic fun serverAdBaseUrl() = hostOf("ad")
    @JvmStatic fun naverAdBaseUrl() = hostOf("naver")
    @JvmStatic fun oidcBaseUrl() = hostOf("oidc")
    @JvmStatic fun amazonBaseUrl() = hostOf("storage")
    @JvmStatic fun secondStorageBaseUrl() = hostOf("storage2")
    @JvmStatic fun authenticationTokenBaseUrl() = hostOf("auth-token")
    @JvmStatic fun authenticationResultBaseUrl() = hostOf("auth-result")

    // Web pages (opened in a WebView). mainHomeBaseUrl has no trailing '/', callers append "/path".
    @JvmStatic fun mainHomeBaseUrl() = web().trimEnd('/')
    @JvmStatic fun communityBaseUrl() = web("community/")
    @JvmStatic fun garranixCommunityUrl() = web("community/garranix")
    @JvmStatic fun garranixCpqLiveListUrl() = web("cpq/live/")
    @JvmStatic fun hospitalEventUrl() = web("hospital/event/")
    @JvmStatic fun hospitalReceiptReviewUrl() = web("hospital/receipt/review")
    @JvmStatic fun hospitalReceiptDetailUrl() = web("hospital/receipt/detail")
    @JvmStatic fun hospitalReservationDetailUrl() = web("hospital/reservation/detail")
    @JvmStatic fun hospitalCardListUrl() = web("hospital/card")
    @JvmStatic fun firebaseHospitalEventLink() = web("link/hospital/event")
    @JvmStatic fun firebaseLegacyHospitalEventLink() = web("link/hospital/event/legacy")
    @JvmStatic fun cashReviewUrl() = web("cashreview")
    @JvmStatic fun honeyTipUrl() = web("honeytip")
    @JvmStatic fun pointHistoryUrl() = web("point/history")

    @JvmStatic
    fun getPointHistoryUrl(canShowMedicash: Boolean, tab: String? = null): String {
        // medicash always comes first and a null or empty tab adds nothing, so (true, null) gives
        // ".../point/history?medicash=true" and (false, "x") gives
        // ".../point/history?medicash=false&tab=x"; the tab is appended as given.
        val query = mutableListOf("medicash=$canShowMedicash")
        if (!tab.isNullOrEmpty()) query += "tab=$tab"
        return pointHistoryUrl() + "?" + query.joinToString("&")
    }

    @JvmStatic fun getGarranixShoppingUrl() = web("shopping")
    @JvmStatic fun getGarranixCouponPageUrl() = web("coupon")
    @JvmStatic fun getGarranixRewardPageUrl() = web("reward")

    @JvmStatic val cashDealShopUrl get() = web("cashdeal")
    @JvmStatic val cashDealProductDetail get() = web("cashdeal/product/")
    @JvmStatic val cashDealMyPage get() = web("cashdeal/mypage")
    @JvmStatic val cashDealShorts get() = web("cashdeal/shorts")
    @JvmStatic val cashDealOrderCompleteUrl get() = web("cashdeal/order/complete")
    @JvmStatic val ispAppDownloadUrl get() = web("isp/download")
}
