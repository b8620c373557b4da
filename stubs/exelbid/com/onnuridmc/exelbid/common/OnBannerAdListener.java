// Stand-in for ExelBid (1.x API): banner events.
package com.onnuridmc.exelbid.common;

public interface OnBannerAdListener {
    void onAdClicked();

    void onAdFailed(ExelBidError error, int errorCode);

    void onAdLoaded();
}
