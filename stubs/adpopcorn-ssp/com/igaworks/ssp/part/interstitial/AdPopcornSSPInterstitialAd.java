// Stand-in for AdPopcorn SSP: an interstitial that shows a plain full-screen "AD" view.
package com.igaworks.ssp.part.interstitial;

import android.app.Dialog;
import android.content.Context;

import com.igaworks.ssp.SSPErrorCode;
import com.igaworks.ssp.common.PlainAd;
import com.igaworks.ssp.common.util.StringUtil;
import com.igaworks.ssp.part.interstitial.listener.IInterstitialEventCallbackListener;

public class AdPopcornSSPInterstitialAd {
    /** Close event passed to OnInterstitialClosed when the user closes the ad. */
    public static final int CLOSE_BY_USER = 0;

    private final Context context;
    private String appKey;
    private String placementId;
    private IInterstitialEventCallbackListener listener;
    private boolean loaded;
    private Dialog shown;

    public AdPopcornSSPInterstitialAd(Context context) {
        this.context = context;
    }

    public void setPlacementAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setInterstitialEventCallbackListener(IInterstitialEventCallbackListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        PlainAd.post(() -> {
            if (listener == null) return;
            if (!StringUtil.isNotEmpty(appKey) || !StringUtil.isNotEmpty(placementId)) {
                listener.OnInterstitialReceiveFailed(new SSPErrorCode(SSPErrorCode.INVALID_PARAMETER, "app key or placement id is empty"));
                return;
            }
            loaded = true;
            listener.OnInterstitialLoaded();
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void showAd() {
        if (!loaded) {
            if (listener != null) listener.OnInterstitialOpenFailed(new SSPErrorCode(SSPErrorCode.NO_AD, "no ad loaded"));
            return;
        }
        loaded = false;
        shown = PlainAd.showFullScreen(context,
                () -> { if (listener != null) listener.OnInterstitialClicked(); },
                () -> { shown = null; if (listener != null) listener.OnInterstitialClosed(CLOSE_BY_USER); });
        if (listener == null) return;
        if (shown == null) listener.OnInterstitialOpenFailed(new SSPErrorCode(SSPErrorCode.NO_AD, "no activity to show the ad in"));
        else listener.OnInterstitialOpened();
    }

    public void destroy() {
        loaded = false;
        listener = null;
        if (shown != null) shown.dismiss();
    }
}
