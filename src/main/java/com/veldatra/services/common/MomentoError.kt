/*
 * Lists every error outcome as one enum entry pairing a message with an integer code, in three
 * numbering schemes: HTTP-style statuses, result codes, and internal codes from 90001 to 90021.
 * The two companion functions map a raw integer back to an entry, one per scheme, each with its
 * own fallback, so a caller has to pick the function that matches where the number came from.
 * Codes are unique across all entries but messages are not, so entries are told apart by code or
 * identity, not by message.
 */
package com.veldatra.services.common

/**
 * 네트워크, 이벤트 등 제대로 동작하지 않은 경우의 에러 타입
 * @param message 에러 메시지
 * @param code 에러 코드(응답 값이 없는 경우의 에러 코드)
 *
 */

enum class MomentoError(val message: String, val code: Int) {
    // default error
    STATUS_OK("Network success.", 200),
    /**
     * STATUS_* codes match HTTP status values and are looked up only by
     * convertStatusToMomentoError; convertCodeToMomentoError(404), for example, finds no branch
     * and returns CODE_SERVER_ERROR.
     */
    STATUS_NO_CONTENT("No content found.", 204),
    STATUS_BAD_REQUEST("Error to request.", 400),
    STATUS_UNAUTHORIZED("Unauthorized to request", 401),
    STATUS_NOT_FOUND("Unable to find network.", 404),
    STATUS_REQUEST_TIMEOUT("Network failed to respond in a timely manner.", 408),
    STATUS_SERVER_ERROR("Unable to connect to server.", 500),
    /**
     * CODE_OK uses 0 rather than 200, so a successful status and a successful result code map to
     * different entries, STATUS_OK and CODE_OK.
     */
    CODE_OK("Ad successfully loaded.", 0),
    CODE_NO_AD("No ads found.", 20401),
    CODE_MISSING_PARAMS("No parameters found.", 40001),
    CODE_INVALID_GEO("Invalid Geo", 40002),
    CODE_UNAUTHORIZED_APP_ID("No app id found.", 40101),
    /**
     * Shares its message with INTERNAL_CODE_NO_INPUT_UNIT_ID, just as CODE_TIME_OUT shares one
     * with STATUS_REQUEST_TIMEOUT, so a message alone cannot identify an entry.
     */
    CODE_UNAUTHORIZED_UNIT_ID("No unit id found.", 40102),
    CODE_NOT_FOUND_END_POINT("No end point found.", 40401),
    CODE_TIME_OUT("Network failed to respond in a timely manner.", 40801),
    /**
     * Because this entry is also the fallback for any unrecognised code, getting CODE_SERVER_ERROR
     * back does not show that the input was 50001.
     */
    CODE_SERVER_ERROR("Unable to connect to server.", 50001),

    // internal error
    INTERNAL_CODE_NO_INPUT_UNIT_ID("No unit id found.", 90001),
    /**
     * Internal codes run consecutively from 90001; a new entry needs an unused number and its own
     * branch in convertCodeToMomentoError, or looking up its code returns CODE_SERVER_ERROR.
     */
    INTERNAL_CODE_NO_INPUT_AD_SIZE("No ad size found.", 90002),
    INTERNAL_CODE_NO_PARENT_LAYOUT("No parent view found.", 90003),
    INTERNAL_CODE_NO_GOOGLE_AD_ID("No ad id found.", 90004),
    INTERNAL_CODE_NO_CREATE_TIMEOUT_LAYOUT("Failed to create ad layout in a timely manner.", 90005),
    INTERNAL_CODE_WEBVIEW_NOT_INSTALLED("WebView is not installed.", 90006),
    INTERNAL_CODE_WEBVIEW_NOT_INITIALIZED("WebView is not initialized.", 90007),
    INTERNAL_CODE_NETWORK_FAILED("Failed to request to server.", 90008),
    INTERNAL_CODE_RESPONSE_NONE("No response data.", 90009),
    INTERNAL_CODE_ALREADY_FAILED_AD("Already failed ad.", 90010),
    INTERNAL_CODE_AD_IS_UNAVAILABLE("Unavailable ad.", 90011),
    INTERNAL_CODE_CONTEXT_IS_NULL("No context found.", 90012),
    INTERNAL_CODE_ACTIVITY_IS_NULL("No activity found.", 90013),
    INTERNAL_CODE_FULLSCREEN_AD_ADAPTER_IS_NULL("No fullscreen ad adapter found.", 90014),
    INTERNAL_CODE_CONFIGURATION_IS_NOT_READY("Not ready to show ad in a configuration.", 90015),
    INTERNAL_CODE_FULLSCREEN_AD_PLAY_ERROR("Error to show full screen ad.", 90016),
    INTERNAL_CODE_REWARDED_DATA_IS_NULL("No rewarded data found.", 90017),
    INTERNAL_CODE_RENDER_PROCESS_GONE_WITH_CRASH("Crashed in render process.", 90018),
    INTERNAL_CODE_RENDER_PROCESS_GONE_WITH_UNSPECIFIED("Occurred an unspecified problem in render process.", 90019),
    INTERNAL_CODE_MRAID_LOAD_ERROR("Failed to load mraid ad.", 90020),
    INTERNAL_CODE_REWARD_FAILED("Failed to get a reward.", 90021),
    ;

    companion object {
        /**
         * Unknown codes fall back to CODE_SERVER_ERROR. Every CODE_* and INTERNAL_* entry above
         * has its own branch here.
         */
        fun convertCodeToMomentoError(code: Int): MomentoError {
            // Each branch compares against an entry's code property, and since no two entries
            // share a code, at most one branch can match and their order does not matter.
            return when (code) {
                CODE_OK.code -> CODE_OK
                CODE_NO_AD.code -> CODE_NO_AD
                CODE_MISSING_PARAMS.code -> CODE_MISSING_PARAMS
                CODE_INVALID_GEO.code -> CODE_INVALID_GEO
                CODE_UNAUTHORIZED_APP_ID.code -> CODE_UNAUTHORIZED_APP_ID
                CODE_UNAUTHORIZED_UNIT_ID.code -> CODE_UNAUTHORIZED_UNIT_ID
                CODE_NOT_FOUND_END_POINT.code -> CODE_NOT_FOUND_END_POINT
                CODE_TIME_OUT.code -> CODE_TIME_OUT
                CODE_SERVER_ERROR.code -> CODE_SERVER_ERROR
                INTERNAL_CODE_NO_INPUT_UNIT_ID.code -> INTERNAL_CODE_NO_INPUT_UNIT_ID
                INTERNAL_CODE_NO_INPUT_AD_SIZE.code -> INTERNAL_CODE_NO_INPUT_AD_SIZE
                INTERNAL_CODE_NO_PARENT_LAYOUT.code -> INTERNAL_CODE_NO_PARENT_LAYOUT
                INTERNAL_CODE_NO_GOOGLE_AD_ID.code -> INTERNAL_CODE_NO_GOOGLE_AD_ID
                INTERNAL_CODE_NO_CREATE_TIMEOUT_LAYOUT.code -> INTERNAL_CODE_NO_CREATE_TIMEOUT_LAYOUT
                INTERNAL_CODE_WEBVIEW_NOT_INSTALLED.code -> INTERNAL_CODE_WEBVIEW_NOT_INSTALLED
                INTERNAL_CODE_WEBVIEW_NOT_INITIALIZED.code -> INTERNAL_CODE_WEBVIEW_NOT_INITIALIZED
                INTERNAL_CODE_NETWORK_FAILED.code -> INTERNAL_CODE_NETWORK_FAILED
                INTERNAL_CODE_RESPONSE_NONE.code -> INTERNAL_CODE_RESPONSE_NONE
                INTERNAL_CODE_ALREADY_FAILED_AD.code -> INTERNAL_CODE_ALREADY_FAILED_AD
                INTERNAL_CODE_AD_IS_UNAVAILABLE.code -> INTERNAL_CODE_AD_IS_UNAVAILABLE
                INTERNAL_CODE_CONTEXT_IS_NULL.code -> INTERNAL_CODE_CONTEXT_IS_NULL
                INTERNAL_CODE_ACTIVITY_IS_NULL.code -> INTERNAL_CODE_ACTIVITY_IS_NULL
                INTERNAL_CODE_FULLSCREEN_AD_ADAPTER_IS_NULL.code -> INTERNAL_CODE_FULLSCREEN_AD_ADAPTER_IS_NULL
                INTERNAL_CODE_CONFIGURATION_IS_NOT_READY.code -> INTERNAL_CODE_CONFIGURATION_IS_NOT_READY
                INTERNAL_CODE_FULLSCREEN_AD_PLAY_ERROR.code -> INTERNAL_CODE_FULLSCREEN_AD_PLAY_ERROR
                INTERNAL_CODE_REWARDED_DATA_IS_NULL.code -> INTERNAL_CODE_REWARDED_DATA_IS_NULL
                INTERNAL_CODE_RENDER_PROCESS_GONE_WITH_CRASH.code -> INTERNAL_CODE_RENDER_PROCESS_GONE_WITH_CRASH
                INTERNAL_CODE_RENDER_PROCESS_GONE_WITH_UNSPECIFIED.code -> INTERNAL_CODE_RENDER_PROCESS_GONE_WITH_UNSPECIFIED
                INTERNAL_CODE_MRAID_LOAD_ERROR.code -> INTERNAL_CODE_MRAID_LOAD_ERROR
                INTERNAL_CODE_REWARD_FAILED.code -> INTERNAL_CODE_REWARD_FAILED
                else -> CODE_SERVER_ERROR
            }
        }

        /**
         * Only the seven statuses above are recognised. Any other, e.g. 302 or 503, returns
         * STATUS_SERVER_ERROR.
         */
        fun convertStatusToMomentoError(status: Int): MomentoError {
            return when (status) {
                // Status 200 yields STATUS_OK, an entry of this error type that reports success,
                // so a returned value is not by itself a failure.
                STATUS_OK.code -> STATUS_OK
                STATUS_NO_CONTENT.code -> STATUS_NO_CONTENT
                STATUS_BAD_REQUEST.code -> STATUS_BAD_REQUEST
                STATUS_UNAUTHORIZED.code -> STATUS_UNAUTHORIZED
                STATUS_NOT_FOUND.code -> STATUS_NOT_FOUND
                STATUS_REQUEST_TIMEOUT.code -> STATUS_REQUEST_TIMEOUT
                // The explicit 500 branch and the else branch return the same entry, so the result
                // cannot tell a real 500 from an unlisted status.
                STATUS_SERVER_ERROR.code -> STATUS_SERVER_ERROR
                else -> STATUS_SERVER_ERROR
            }
        }
    }
}
