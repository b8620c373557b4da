// Stand-in for the AdMob API: events of a native ad load.
package com.google.android.gms.ads;

/**
 * AdMob's version also has onAdLoaded, onAdOpened and onAdClosed.
 */
public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError adError) {}

    public void onAdClicked() {}

    public void onAdImpression() {}
}
