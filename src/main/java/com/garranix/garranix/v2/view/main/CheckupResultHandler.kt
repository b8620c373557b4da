/*
 * Reads the "EVENT_MAP_DATA" entry when the event's data is a map, and stores it as the
 * deepLinkManager's checkupDetailInfo only if it is a CheckupDetailScrappingResult; the Boolean is
 * ignored.
 */
package com.garranix.garranix.v2.view.main

import com.garranix.garranix.model.checkup.CheckupDetailScrappingResult
import com.garranix.garranix.model.event.GarranixEventData

class CheckupResultHandler(
    private val eventData: GarranixEventData,
    private val activity: MainV2Activity
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
            val map = (eventData.data as? Map<*, *>)?.get("EVENT_MAP_DATA")
            val result = map as? CheckupDetailScrappingResult
            result?.let {
                activity.deepLinkManager.checkupDetailInfo = it
            }
    }
}
