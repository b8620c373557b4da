/*
 * Mutable holder for one health list entry's header texts, icon resource id and status flags.
 */
package com.garranix.garranix.model

import com.garranix.garranix.R
import com.garranix.garranix.app.GarranixApp

/**
 * Only isReceiveCash, isSuccess and rewardPoint have defaults; rewardPoint's default is read from
 * a string resource through GarranixApp whenever it is omitted.
 */
data class HealthList(
    var healthType: Int,
    var headerContent: String,
    var headerSubContent: String,
    var headerConnectContent: String,
    var headerHashtag: String,
    var headerIcon: Int,
    var isUpdating: Boolean,
    var isReceiveCash: Boolean = false,
    var isSuccess: Boolean = true,
    var tag: Any?,
    var viewType: Int?,
    var rewardPoint: String = GarranixApp.string(R.string.s_common_empty_value)
)
