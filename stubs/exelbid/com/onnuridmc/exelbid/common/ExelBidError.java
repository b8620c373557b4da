// Stand-in for ExelBid (1.x API): load and show errors.
package com.onnuridmc.exelbid.common;

public enum ExelBidError {
    NETWORK_EXCEPTION("network error"),
    NETWORK_DISCONNECTED("network disconnected"),
    CANCEL("request cancelled"),
    WARMING_UP("SDK not initialized"),
    NO_FILL("no ad to show"),
    BAD_HEADER_DATA("bad header data"),
    BAD_BODY("bad body"),
    INLINE_LOAD_ERROR("inline load error"),
    FULLSCREEN_LOAD_ERROR("fullscreen load error"),
    INLINE_SHOW_ERROR("inline show error"),
    FULLSCREEN_SHOW_ERROR("fullscreen show error"),
    VIDEO_CACHE_ERROR("video cache error"),
    VIDEO_DOWNLOAD_ERROR("video download error"),
    VIDEO_EXO_IMPORT_ERROR("video player missing"),
    VIDEO_ACTIVITY_ERROR("video activity error");

    private final String message;

    ExelBidError(String message) {
        this.message = message;
    }

    public int getErrorCode() {
        return ordinal() + 1;
    }

    public String getErrorMessage() {
        return message;
    }
}
