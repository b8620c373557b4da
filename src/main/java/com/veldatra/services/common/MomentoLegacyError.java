/*
 * Lists legacy SDK error cases, each pairing a message with a numeric code: HTTP status failures,
 * server result codes and client-side setup failures. getStatusFailCase maps an HTTP status, and
 * getCodeFailCase maps a server result code, onto the matching constant, falling back to NONE for
 * anything unlisted. Callers read the pair back through getErrorCode and getErrorMessage.
 */
package com.veldatra.services.common;

public enum MomentoLegacyError {

    /**
     * NONE carries code 0 and an empty message, and it is what both lookup methods return for an
     * unlisted code.
     */
    NONE                          ( "", 0),
    // on failure
    NETWORK_FAILED                ( "SSP server network fail", 500),
    // on response
    RESPONSE_NONE                 ( "response data is none", 500),
    // on response state
    RESPONSE_STATE_400            ( "Server connect fail : 400", 400),
    RESPONSE_STATE_401            ( "Server connect fail : 401", 401),
    RESPONSE_STATE_403            ( "Server connect fail : 403", 403),
    RESPONSE_STATE_404            ( "Server connect fail : 404", 404),
    RESPONSE_STATE_500            ( "Server connect fail : 500", 500),
    // on response code
    RESPONSE_CODE_40001           ( "유효성 검사 오류.", 40001),
    RESPONSE_CODE_40101           ( "APP ID가 없음 # 발급요청필요.", 40101),
    RESPONSE_CODE_40301           ( "APP ID가 없음 # 발급요청필요.", 40301),
    RESPONSE_CODE_40401           ( "UNIT ID가 없음 # 발급요청필요", 40401),
    RESPONSE_CODE_40302           ( "UNIT ID가 없음 # 발급요청필요", 40302),
    RESPONSE_CODE_40099           ( "광고 물량없음", 40099),
    RESPONSE_CODE_50001           ( "INTERNAL_SERVER_ERROR(제거 에정)", 50001),
    RESPONSE_CODE_50002           ( "SSP_AD_SERVER_ERROR", 50002),
    RESPONSE_CODE_50003           ( "SSP_API_SERVER_ERROR", 50003),
    // on load ad
    NO_GOOGLE_AD_ID               ( "Can't load adId. Please redo this app.", 5),
    // on check ad
    NO_INPUT_UNIT_ID              ( "You must input adUnitId.", 1),
    NO_INPUT_AD_SIZE              ( "you don't put bannerSize.", 3),
    NO_PARENT_LAYOUT              ( "Layout must have a parent view.", 4),
    NO_CREATE_TIMEOUT_LAYOUT      ( "ADLayout create timeout.", 6),
    WEB_VIEW_NOT_INSTALLED        ( "WebView is not installed.", 7),
    WEB_VIEW_NOT_INITIALIZED      ( "WebView is not initialized", 8);
    /**
     * Codes are not unique: NETWORK_FAILED, RESPONSE_NONE and RESPONSE_STATE_500 all carry 500, so
     * compare constants rather than codes.
     */
    private String errorMessage;
    private int errorCode;

    MomentoLegacyError(String errorMessage, int errorCode) {
        this.errorMessage = errorMessage;
        this.errorCode = errorCode;
    }

    /**
     * Matches the exact code. For example, 40099 yields RESPONSE_CODE_40099, while 40000 or an
     * HTTP status such as 404 falls through and returns NONE.
     */
    public static MomentoLegacyError getCodeFailCase(int code) {
        MomentoLegacyError result = MomentoLegacyError.NONE;
        switch (code) {
            case 40001: result = RESPONSE_CODE_40001; break;
            case 40101: result = RESPONSE_CODE_40101; break;
            case 40301: result = RESPONSE_CODE_40301; break;
            case 40401: result = RESPONSE_CODE_40401; break;
            case 40302: result = RESPONSE_CODE_40302; break;
            case 50001: result = RESPONSE_CODE_50001; break;
            case 50002: result = RESPONSE_CODE_50002; break;
            case 50003: result = RESPONSE_CODE_50003; break;
            case 40099: result = RESPONSE_CODE_40099; break;
        }
        return result;
    }

    /**
     * Covers only statuses 400, 401, 403, 404 and 500. Any other status, including 200 or 502,
     * returns NONE, so NONE here means unmapped rather than success.
     */
    public static MomentoLegacyError getStatusFailCase(int code) {
        MomentoLegacyError result = MomentoLegacyError.NONE;
        switch (code) {
            case 400: result = RESPONSE_STATE_400; break;
            case 401: result = RESPONSE_STATE_401; break;
            case 403: result = RESPONSE_STATE_403; break;
            case 404: result = RESPONSE_STATE_404; break;
            case 500: result = RESPONSE_STATE_500; break;
        }
        return result;
    }

    public int getErrorCode() {
        return this.errorCode;
    }

    public String getErrorMessage() {
        return this.errorMessage;
    }
}
