// Stand-in for ExelBid (1.x API): interstitial events.
package com.onnuridmc.exelbid.common;

public interface OnInterstitialAdListener {
    void onInterstitialClicked();

    void onInterstitialFailed(ExelBidError error, int errorCode);

    void onInterstitialLoaded();

    void onInterstitialShow();

    void onInterstitialDismiss();
}
