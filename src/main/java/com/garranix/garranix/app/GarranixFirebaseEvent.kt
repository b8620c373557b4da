/*
 * Defines a closed set of analytics events, each carrying a fixed event name in tag and an ordered
 * array of string key/value parameters in keyValues. Every subclass builds its parameters in its
 * own superclass-constructor call, so a caller only supplies the variable parts, such as an ad
 * unit id or a status. The ad subclasses come in interstitial and rewarded pairs that share tag
 * strings and all fixed pairs except "format". Several subclasses share one tag, so a reader of
 * the events tells them apart by parameter values, not by tag or by class. Events that need no
 * input are data objects.
 */
package com.garranix.garranix.app

/**
 * keyValues keeps pairs in declaration order, and every value is a String, so numeric inputs are
 * converted before they get here. Because it is an Array, the data-class equals and hashCode of
 * the subclasses ignore it; they compare only each subclass's own constructor properties.
 */
sealed class GarranixFirebaseEvent(val tag: String, val keyValues: Array<Pair<String, String>>) {
    /**
     * Each ad event starts with the same five fixed pairs (project, supplier, screen, location,
     * format) followed by unit_id. This click event appends med_network, precision and price,
     * giving nine pairs. For example, InterstitialAdClickVideo("u1", "n", "p", "0.5") has tag
     * "ad_click_video", "format" to "INTERSTITIAL" at index 4 and "price" to "0.5" last.
     */
    data class InterstitialAdClickVideo(val unitId: String, val medNetwork: String, val precision: String, val price: String): GarranixFirebaseEvent("ad_click_video", arrayOf("project" to "GARRANIX", "supplier" to "ADMOB", "screen" to "ATTENDANCE", "location" to "FULLSCREEN", "format" to "INTERSTITIAL", "unit_id" to unitId, "med_network" to medNetwork, "precision" to precision, "price" to price))
    data class RewardedAdClickVideo(val unitId: String, val medNetwork: String, val precision: String, val price: String): GarranixFirebaseEvent("ad_click_video", arrayOf("project" to "GARRANIX", "supplier" to "ADMOB", "screen" to "ATTENDANCE", "location" to "FULLSCREEN", "format" to "REWARDED", "unit_id" to unitId, "med_network" to medNetwork, "precision" to precision, "price" to price))
    /**
     * Four other subclasses also use the tag "ad_failed_video". This one passes the caller's
     * status through unchanged and adds no failed_code or failed_message, so it has seven pairs
     * against nine for the fixed-status variants.
     */
    data class InterstitialAdFailedVideo(val unitId: String, val status: String): GarranixFirebaseEvent("ad_failed_video", arrayOf("project" to "GARRANIX", "supplier" to "ADMOB", "screen" to "ATTENDANCE", "location" to "FULLSCREEN", "format" to "INTERSTITIAL", "unit_id" to unitId, "status" to status))
    data class RewardedAdFailedVideo(val unitId: String, val status: String): GarranixFirebaseEvent("ad_failed_video", arrayOf("project" to "GARRANIX", "supplier" to "ADMOB", "screen" to "ATTENDANCE", "location" to "FULLSCREEN", "format" to "REWARDED", "unit_id" to unitId, "status" to status))
    /**
     * The first-look, impression, load, request and timeout events carry only the six common
     * pairs, and unitId is their sole input.
     */
    data class InterstitialAdFirstLookVideo(val unitId: String): GarranixFirebaseEvent("ad_firstlook_video", arrayOf("project" to "GARRANIX", "supplier" to "ADMOB", "screen" to "ATTENDANCE", "location" to "FULLSCREEN", "format" to "INTERSTITIAL", "unit_id" to unitId))
    data class RewardedAdFirstLookVideo(val unitId: String): GarranixFirebaseEvent("ad_firstlook_video", arrayOf("project" to "GARRANIX", "supplier" to "ADMOB", "screen" to "ATTENDANCE", "location" to "FULLSCREEN", "format" to "REWARDED", "unit_id" to unitId))
    data class InterstitialAdImpressionVideo(val unitId: String): GarranixFirebaseEvent("ad_impression_video", arrayOf("project" to "GARRANIX", "supplier" to "ADMOB", "screen" to "ATTENDANCE", "location" to "FULLSCREEN", "format" to "INTERSTITIAL", "unit_id" to unitId))
    data class RewardedAdImpressionVideo(val unitId: String): GarranixFirebaseEvent("ad_impression_video", arrayOf("project" to "GARRANIX", "supplier" to "ADMOB", "screen" to "ATTENDANCE", "location" to "FULLSCREEN", "format" to "REWARDED", "unit_id" to unitId))
    data class InterstitialAdLoadVideo(val unitId: String): GarranixFirebaseEvent("ad_load_video", arrayOf("project" to "GARRANIX", "supplier" to "ADMOB", "screen" to "ATTENDANCE", "location" to "FULLSCREEN", "format" to "INTERSTITIAL", "unit_id" to unitId))
    data class RewardedAdLoadVideo(val unitId: String): GarranixFirebaseEvent("ad_load_video", arrayOf("project" to "GARRANIX", "supplier" to "ADMOB", "screen" to "ATTENDANCE", "location" to "FULLSCREEN", "format" to "REWARDED", "unit_id" to unitId))
    /**
     * Unlike the caller-supplied status failure, this variant fixes status, failed_code and
     * failed_message as constants. It shares its tag with InterstitialAdFailedVideo, so the status
     * value "AD_NOT_READY" and code "901" are what separate it in the event stream.
     */
    data class InterstitialAdNotReadyFailedVideo(val unitId: String): GarranixFirebaseEvent("ad_failed_video", arrayOf("project" to "GARRANIX", "supplier" to "ADMOB", "screen" to "ATTENDANCE", "location" to "FULLSCREEN", "format" to "INTERSTITIAL", "unit_id" to unitId, "status" to "AD_NOT_READY", "failed_code" to "901", "failed_message" to "ad not ready"))
    data class RewardedAdNotReadyFailedVideo(val unitId: String): GarranixFirebaseEvent("ad_failed_video", arrayOf("project" to "GARRANIX", "supplier" to "ADMOB", "screen" to "ATTENDANCE", "location" to "FULLSCREEN", "format" to "REWARDED", "unit_id" to unitId, "status" to "AD_NOT_READY", "failed_code" to "901", "failed_message" to "ad not ready"))
    /**
     * Same parameter layout as the click event, only under the tag "ad_onpaid_video". price and
     * precision are passed as whatever strings the caller formatted.
     */
    data class InterstitialAdOnPaidVideo(val unitId: String, val medNetwork: String, val precision: String, val price: String): GarranixFirebaseEvent("ad_onpaid_video", arrayOf("project" to "GARRANIX", "supplier" to "ADMOB", "screen" to "ATTENDANCE", "location" to "FULLSCREEN", "format" to "INTERSTITIAL", "unit_id" to unitId, "med_network" to medNetwork, "precision" to precision, "price" to price))
    data class RewardedAdOnPaidVideo(val unitId: String, val medNetwork: String, val precision: String, val price: String): GarranixFirebaseEvent("ad_onpaid_video", arrayOf("project" to "GARRANIX", "supplier" to "ADMOB", "screen" to "ATTENDANCE", "location" to "FULLSCREEN", "format" to "REWARDED", "unit_id" to unitId, "med_network" to medNetwork, "precision" to precision, "price" to price))
    /**
     * Fixed status "PRELOAD" with code "902" marks this as a third kind of "ad_failed_video",
     * alongside caller-status and not-ready failures.
     */
    data class InterstitialAdPreloadFailedVideo(val unitId: String): GarranixFirebaseEvent("ad_failed_video", arrayOf("project" to "GARRANIX", "supplier" to "ADMOB", "screen" to "ATTENDANCE", "location" to "FULLSCREEN", "format" to "INTERSTITIAL", "unit_id" to unitId, "status" to "PRELOAD", "failed_code" to "902", "failed_message" to "ad has expired"))
    data class RewardedAdPreloadFailedVideo(val unitId: String): GarranixFirebaseEvent("ad_failed_video", arrayOf("project" to "GARRANIX", "supplier" to "ADMOB", "screen" to "ATTENDANCE", "location" to "FULLSCREEN", "format" to "REWARDED", "unit_id" to unitId, "status" to "PRELOAD", "failed_code" to "902", "failed_message" to "ad has expired"))
    data class InterstitialAdRequestVideo(val unitId: String): GarranixFirebaseEvent("ad_request_video", arrayOf("project" to "GARRANIX", "supplier" to "ADMOB", "screen" to "ATTENDANCE", "location" to "FULLSCREEN", "format" to "INTERSTITIAL", "unit_id" to unitId))
    data class RewardedAdRequestVideo(val unitId: String): GarranixFirebaseEvent("ad_request_video", arrayOf("project" to "GARRANIX", "supplier" to "ADMOB", "screen" to "ATTENDANCE", "location" to "FULLSCREEN", "format" to "REWARDED", "unit_id" to unitId))
    data class InterstitialAdTimeoutVideo(val unitId: String): GarranixFirebaseEvent("ad_timeout_video", arrayOf("project" to "GARRANIX", "supplier" to "ADMOB", "screen" to "ATTENDANCE", "location" to "FULLSCREEN", "format" to "INTERSTITIAL", "unit_id" to unitId))
    data class RewardedAdTimeoutVideo(val unitId: String): GarranixFirebaseEvent("ad_timeout_video", arrayOf("project" to "GARRANIX", "supplier" to "ADMOB", "screen" to "ATTENDANCE", "location" to "FULLSCREEN", "format" to "REWARDED", "unit_id" to unitId))

    /**
     * The only event here whose sole parameter is a caller-given status, with none of the project
     * or ad pairs.
     */
    data class BenefitAttendanceLottoClick(val status: String) : GarranixFirebaseEvent("benefit_attendance_lotto_click", arrayOf("status" to status))

    /**
     * An empty array means the event is sent with a tag and no parameters. As a data object, this
     * instance and its array exist once for the process, so any change to the array's contents
     * would carry into every later use.
     */
    data object GarranixHomeVisit : GarranixFirebaseEvent("garranix_home_visit", arrayOf())
    /**
     * All five bottom-tab events share the tag "garranix_bottom_tab_click" and differ only in the
     * "tab" label string, which is kept exactly as written.
     */
    data object GarranixBottomTabClickHome : GarranixFirebaseEvent("garranix_bottom_tab_click", arrayOf("tab" to "홈 클릭"))
    data object GarranixBottomTabClickBenefit : GarranixFirebaseEvent("garranix_bottom_tab_click", arrayOf("tab" to "혜택 탭"))
    data object GarranixBottomTabClickHospitalEvent : GarranixFirebaseEvent("garranix_bottom_tab_click", arrayOf("tab" to "병원이벤트 클릭"))
    data object GarranixBottomTabClickDPointMall : GarranixFirebaseEvent("garranix_bottom_tab_click", arrayOf("tab" to "d포인트몰 클릭"))
    data object GarranixBottomTabClickCommunity : GarranixFirebaseEvent("garranix_bottom_tab_click", arrayOf("tab" to "커뮤니티 클릭"))

    /**
     * The benefit-activity family also shares one tag and keys on "tab", but with lowercase ASCII
     * labels rather than the label strings of the bottom-tab events.
     */
    data object GarranixBenefitActivityEvent : GarranixFirebaseEvent("garranix_benefit_activity", arrayOf("tab" to "event"))
    data object GarranixBenefitActivityQuiz : GarranixFirebaseEvent("garranix_benefit_activity", arrayOf("tab" to "quiz"))
    data object GarranixBenefitActivityMission : GarranixFirebaseEvent("garranix_benefit_activity", arrayOf("tab" to "mission"))
    data object GarranixBenefitActivityCashReview : GarranixFirebaseEvent("garranix_benefit_activity", arrayOf("tab" to "cashreview"))
    data object GarranixBenefitActivityPoint : GarranixFirebaseEvent("garranix_benefit_activity", arrayOf("tab" to "point"))
    data object GarranixBenefitActivityHospital : GarranixFirebaseEvent("garranix_benefit_activity", arrayOf("tab" to "hospital"))
    data object GarranixBenefitActivityBroadcast : GarranixFirebaseEvent("garranix_benefit_activity", arrayOf("tab" to "broadcast"))
    data object GarranixBenefitActivityInvite : GarranixFirebaseEvent("garranix_benefit_activity", arrayOf("tab" to "invite"))
    data object GarranixBenefitActivityRoulette : GarranixFirebaseEvent("garranix_benefit_activity", arrayOf("tab" to "roulette"))

    /**
     * Load and lotto-click benefit events carry no parameters, so only their tag identifies them.
     */
    data object GarranixBenefitLoad : GarranixFirebaseEvent("garranix_benefit_load", arrayOf())

    data object GarranixBenefitLottoClick : GarranixFirebaseEvent("garranix_benefit_lotto_click", arrayOf())

    /**
     * The caller supplies both timestamps already formatted as strings; only the second difference
     * is converted here. For example, GarranixTimeout("/a", "t1", "t2", 12L) yields
     * "time_difference_seconds" to "12". The difference is not checked against the two times, so a
     * negative value passes through unchanged.
     */
    data class GarranixTimeout(val url: String, val requestTime: String, val exceptionTime: String, val timeDifferenceSeconds: Long) : GarranixFirebaseEvent("garranix_timeout", arrayOf("url" to url, "request_time" to requestTime, "exception_time" to exceptionTime, "time_difference_seconds" to timeDifferenceSeconds.toString()))
}
