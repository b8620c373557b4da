// Stand-in for AdPopcorn SSP: a reward video that shows a plain full-screen "AD" view and rewards on close.
package com.igaworks.ssp.part.video;

import android.app.Dialog;
import android.content.Context;

import com.igaworks.ssp.SSPErrorCode;
import com.igaworks.ssp.common.PlainAd;
import com.igaworks.ssp.common.util.StringUtil;
import com.igaworks.ssp.part.video.listener.IRewardVideoAdEventCallbackListener;

public class AdPopcornSSPRewardVideoAd {
    private final Context context;
    private String appKey;
    private String placementId;
    private IRewardVideoAdEventCallbackListener listener;
    private boolean ready;
    private Dialog shown;

    public AdPopcornSSPRewardVideoAd(Context context) {
        this.context = context;
    }

    public void setPlacementAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setRewardVideoAdEventCallbackListener(IRewardVideoAdEventCallbackListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        PlainAd.post(() -> {
            if (listener == null) return;
            if (!StringUtil.isNotEmpty(appKey) || !StringUtil.isNotEmpty(placementId)) {
                listener.OnRewardVideoAdLoadFailed(new SSPErrorCode(SSPErrorCode.INVALID_PARAMETER, "app key or placement id is empty"));
                return;
            }
            ready = true;
            listener.OnRewardVideoAdLoaded();
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        if (!ready) {
            if (listener != null) listener.OnRewardVideoAdOpenFalied();
            return;
        }
        ready = false;
        shown = PlainAd.showFullScreen(context,
                () -> { if (listener != null) listener.OnRewardVideoAdClicked(); },
                () -> {
                    shown = null;
                    if (listener == null) return;
                    listener.OnRewardVideoPlayCompleted(1, true);
                    listener.OnRewardVideoAdClosed();
                });
        if (listener == null) return;
        if (shown == null) listener.OnRewardVideoAdOpenFalied();
        else listener.OnRewardVideoAdOpened();
    }

    public void destroy() {
        ready = false;
        listener = null;
        if (shown != null) shown.dismiss();
    }
}
