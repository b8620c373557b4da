/*
 * Describes a token request: why authentication is needed, plus site details.
 */
package com.garranix.garranix.authentication.domain.model

/**
 * The site name and URL have defaults, so callers usually pass only the cause code.
 */
data class AuthenticationTokenRequest(
    val requestCauseCode: com.garranix.garranix.authentication.domain.model.AuthenticationTokenRequest.RequestCauseCode,
    val siteName: String = "예시앱",
    val siteUrl: String = "https://app.example"
) {
    /**
     * Each cause carries the fixed string code in value.
     */
    enum class RequestCauseCode(val value: String) {
        REGISTRATION("00"),
        AGE_VERIFICATION("01"),
        MODIFICATION("02"),
        PURCHASE("04");
    }
}
