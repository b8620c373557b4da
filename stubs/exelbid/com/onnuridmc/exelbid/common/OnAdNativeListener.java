// Stand-in for ExelBid (1.x API): native ad events.
package com.onnuridmc.exelbid.common;

public interface OnAdNativeListener {
    void onLoaded();

    void onFailed(ExelBidError error, int errorCode);

    void onShow();

    void onClick();
}
