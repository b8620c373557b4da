package com.veldatra.services.fullscreen.common

/**
 * Momento broadcast action static final constants
 *
 */
object FullScreenAdsInteractionBroadcastActions {
    /**
     * 광고 보여줬을때 callback 액션
     */
    const val ACTION_FULLSCREEN_ADS_SHOW = "com.veldatra.fullscreenads.action.show"

    /**
     * 광고 클릭시 callback 액션
     */
    const val ACTION_FULLSCREEN_ADS_CLICK = "com.veldatra.fullscreenads.action.click"

    /**
     * 광고 완료 시 callback 액션
     */
    const val ACTION_FULLSCREEN_ADS_COMPLETE = "com.veldatra.fullscreenads.action.complete"

    /**
     * 광고 미완료 시 callback 액션
     */
    const val ACTION_FULLSCREEN_ADS_INCOMPLETE = "com.veldatra.fullscreenads.action.incomplete"

    /**
     * 광고 닫았을때 callback 액션
     */
    const val ACTION_FULLSCREEN_ADS_DISMISS = "com.veldatra.fullscreenads.action.dismiss"

    /**
     * 광고 실패 시 callback 액션
     */
    const val ACTION_FULLSCREEN_ADS_FAIL = "com.veldatra.fullscreenads.action.fail"
}
