package com.garranix.garranix.main.presentation.view

/** Failure kinds of the server calls; UNAUTHORIZED (HTTP 401, rejected token) sends the user back to the splash. */
enum class ErrorCode(val httpCode: Int?) {
    UNAUTHORIZED(401),
    SERVER(null),
    NETWORK(null);

    companion object {
        /**
         * A null or unmatched code maps to SERVER; this never returns NETWORK.
         */
        fun from(httpCode: Int?): ErrorCode = entries.firstOrNull { it.httpCode != null && it.httpCode == httpCode } ?: SERVER
    }
}
