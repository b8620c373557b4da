package com.garranix.garranix.app

/**
 * Values read by several parts of the app.
 */
object GarranixConstants {
    // FCM topic of cash-review pushes; also the "type" such a push carries.
    const val cashReviewPushTopic = "cashreview_alarm_on"
}
