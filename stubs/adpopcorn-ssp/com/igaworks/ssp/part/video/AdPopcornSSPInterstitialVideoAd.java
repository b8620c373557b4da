// Stand-in for AdPopcorn SSP: an interstitial video that shows a plain full-screen "AD" view.
package com.igaworks.ssp.part.video;

import android.app.Dialog;
import android.content.Context;

import com.igaworks.ssp.SSPErrorCode;
import com.igaworks.ssp.common.PlainAd;
import com.igaworks.ssp.common.util.StringUtil;
import com.igaworks.ssp.part.video.listener.IInterstitialVideoAdEventCallbackListener;

public class AdPopcornSSPInterstitialVideoAd {
    private final Context context;
    private String appKey;
    private String placementId;
    private IInterstitialVideoAdEventCallbackListener listener;
    private boolean ready;
    private Dialog shown;

    public AdPopcornSSPInterstitialVideoAd(Context context) {
        this.context = context;
    }

    public void setPlacementAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setEventCallbackListener(IInterstitialVideoAdEventCallbackListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        PlainAd.post(() -> {
            if (listener == null) return;
            if (!StringUtil.isNotEmpty(appKey) || !StringUtil.isNotEmpty(placementId)) {
                listener.OnInterstitialVideoAdLoadFailed(new SSPErrorCode(SSPErrorCode.INVALID_PARAMETER, "app key or placement id is empty"));
                return;
            }
            ready = true;
            listener.OnInterstitialVideoAdLoaded();
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        if (!ready) {
            if (listener != null) listener.OnInterstitialVideoAdOpenFalied();
            return;
        }
        ready = false;
        shown = PlainAd.showFullScreen(context,
                () -> { if (listener != null) listener.OnInterstitialVideoAdClicked(); },
                () -> { shown = null; if (listener != null) listener.OnInterstitialVideoAdClosed(); });
        if (listener == null) return;
        if (shown == null) listener.OnInterstitialVideoAdOpenFalied();
        else listener.OnInterstitialVideoAdOpened();
    }

    public void destroy() {
        ready = false;
        listener = null;
        if (shown != null) shown.dismiss();
    }
}
