package com.garranix.garranix.domain.model.user

import com.garranix.garranix.api.model.EventItem
import com.garranix.garranix.api.model.EventPointInfo
import com.garranix.garranix.api.model.UserInfo

/**
 * Domain model for user login information
 */
data class LoginInfo(
    val token: String,
    val isNew: Boolean,
    val user: UserInfo,
    val eventItem: EventItem?,
    val pointItem: EventPointInfo?,
)
