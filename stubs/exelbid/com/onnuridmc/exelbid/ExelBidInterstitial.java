// Stand-in for ExelBid (1.x API): an interstitial that shows a plain full-screen "AD" view.
package com.onnuridmc.exelbid;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import com.onnuridmc.exelbid.common.ExelBidError;
import com.onnuridmc.exelbid.common.OnInterstitialAdListener;

/**
 * load fetches nothing and only marks the ad ready, and show opens a full-screen dialog with a
 * fixed "AD" text, while the real ExelBid interstitial downloads and displays a served ad.
 */
public class ExelBidInterstitial {
    private final Context context;
    private String adUnitId;
    private OnInterstitialAdListener listener;
    private boolean ready;

    public ExelBidInterstitial(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setInterstitialAdListener(OnInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            if (!ExelBid.isInitialized() || TextUtils.isEmpty(adUnitId)) {
                ExelBidError e = ExelBid.isInitialized() ? ExelBidError.NO_FILL : ExelBidError.WARMING_UP;
                listener.onInterstitialFailed(e, e.getErrorCode());
                return;
            }
            ready = true;
            listener.onInterstitialLoaded();
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void show() {
        if (!ready || !(context instanceof Activity)) {
            if (listener != null) listener.onInterstitialFailed(ExelBidError.FULLSCREEN_SHOW_ERROR, ExelBidError.FULLSCREEN_SHOW_ERROR.getErrorCode());
            return;
        }
        ready = false;
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        TextView tv = new TextView(context);
        tv.setText("AD");
        tv.setGravity(Gravity.CENTER);
        tv.setOnClickListener(v -> {
            if (listener != null) listener.onInterstitialClicked();
        });
        dialog.setContentView(tv);
        dialog.setOnDismissListener(d -> {
            if (listener != null) listener.onInterstitialDismiss();
        });
        dialog.show();
        if (listener != null) listener.onInterstitialShow();
    }
}
