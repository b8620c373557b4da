// Stand-in for the AdMob API: what interstitial and rewarded ads share; shows a plain full-screen "AD" view once.
package com.google.android.gms.ads;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

public abstract class PlainFullScreenAd {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private OnPaidEventListener onPaidEventListener;
    private FullScreenContentCallback fullScreenContentCallback;
    private final ResponseInfo responseInfo = new ResponseInfo(null);
    private boolean shown;

    /** Answers a load on the main looper: the ad, or an error for an empty ad unit id. */
    protected static void answerLoad(String adUnitId, Runnable onLoaded, java.util.function.Consumer<LoadAdError> onFailed) {
        MAIN.post(() -> {
            if (TextUtils.isEmpty(adUnitId)) onFailed.accept(new LoadAdError(AdRequest.ERROR_CODE_INVALID_REQUEST, "Invalid ad unit id", AdError.DOMAIN));
            else onLoaded.run();
        });
    }

    public OnPaidEventListener getOnPaidEventListener() {
        return onPaidEventListener;
    }

    /**
     * AdMob calls this listener when the ad earns revenue; this stub stores it but never calls it.
     */
    public void setOnPaidEventListener(OnPaidEventListener listener) {
        onPaidEventListener = listener;
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    /** Called when the user closes the ad, before the dismissed callback. */
    protected void onClosed() {}

    protected void showIn(Activity activity) {
        FullScreenContentCallback cb = fullScreenContentCallback;
        if (shown) {
            if (cb != null) cb.onAdFailedToShowFullScreenContent(new AdError(1, "The ad has already been shown.", AdError.DOMAIN));
            return;
        }
        shown = true;
        // AdMob shows full-screen ads in its own activity; this stub shows a dialog over the given
        // one.
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        TextView tv = new TextView(activity);
        tv.setText("AD");
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(Color.WHITE);
        tv.setOnClickListener(v -> {
            if (fullScreenContentCallback != null) fullScreenContentCallback.onAdClicked();
        });
        dialog.setContentView(tv);
        dialog.setOnDismissListener(d -> {
            onClosed();
            if (fullScreenContentCallback != null) fullScreenContentCallback.onAdDismissedFullScreenContent();
        });
        dialog.show();
        if (cb != null) {
            cb.onAdShowedFullScreenContent();
            cb.onAdImpression();
        }
    }
}
