/*
 * Pairs a further-use flag with a badge count, compared by value.
 */
package com.garranix.garranix.v2.data.model.foregroundNotification

data class ForegroundNotificationIconData(
    val canUseMore: Boolean,
    val badgeCount: Int
)
