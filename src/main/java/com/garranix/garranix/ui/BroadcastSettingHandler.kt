/*
 * Function object that takes a live broadcast setting response and stores its view time and
 * redirect time in preferences; a null response or null settings leaves the stored values
 * unchanged.
 */
package com.garranix.garranix.ui

import com.garranix.garranix.utils.PrefUtils
import com.garranix.garranix.v2.data.api.live.response.LiveBroadcastSettingResponse

object BroadcastSettingHandler : (LiveBroadcastSettingResponse?) -> Unit {
    override fun invoke(settingResponse: LiveBroadcastSettingResponse?) {
        settingResponse?.let { response ->
            // 포인트 적립 가능 시간 및 링크 리디렉션 가능 시간 갱신
            response.settings?.let { setting ->
                PrefUtils.set("PREF_LIVE_BROADCAST_REWARD_CHECK_TIME", setting.viewTime)
                PrefUtils.set("PREF_LIVE_BROADCAST_REDIRECTION_CHECK_TIME", setting.redirectTime)
            }
        }
    }
}
