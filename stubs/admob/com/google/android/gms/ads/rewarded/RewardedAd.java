// Stand-in for the AdMob API: a rewarded ad; closing it after it was shown earns the reward.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.PlainFullScreenAd;

public class RewardedAd extends PlainFullScreenAd {
    private OnUserEarnedRewardListener rewardListener;

    private RewardedAd() {}

    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        answerLoad(adUnitId, () -> callback.onAdLoaded(new RewardedAd()), callback::onAdFailedToLoad);
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        rewardListener = listener;
        showIn(activity);
    }

    @Override
    protected void onClosed() {
        // Each close rewards a fixed item, while AdMob rewards only an earned view, with the
        // amount and type set for the ad unit.
        if (rewardListener != null) rewardListener.onUserEarnedReward(new RewardItem(1, "reward"));
    }
}
