package com.garranix.garranix.model

/**
 * Every field defaults to null, so an empty contact can be built first.
 */
data class ClaimContact(
    var method: String? = null,
    // 주소 or 계좌번호
    var additionalInfo: String? = null
)
