// Stand-in for the AdMob API: an interstitial ad.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.PlainFullScreenAd;

public class InterstitialAd extends PlainFullScreenAd {
    private InterstitialAd() {}

    /**
     * Unlike AdMob, this stub ignores the context and request.
     */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        answerLoad(adUnitId, () -> callback.onAdLoaded(new InterstitialAd()), callback::onAdFailedToLoad);
    }

    public void show(Activity activity) {
        showIn(activity);
    }
}
