// Stand-in for AdPopcorn SSP: the native ad container; a load puts a plain "AD" view into the bound child.
package com.igaworks.ssp.part.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.igaworks.ssp.SSPErrorCode;
import com.igaworks.ssp.common.PlainAd;
import com.igaworks.ssp.common.util.StringUtil;
import com.igaworks.ssp.part.nativead.binder.AdFitViewBinder;
import com.igaworks.ssp.part.nativead.listener.INativeAdEventCallbackListener;

public class AdPopcornSSPNativeAd extends FrameLayout {
    private String placementId;
    private AdFitViewBinder adFitViewBinder;
    private INativeAdEventCallbackListener listener;
    private View adView;
    private boolean destroyed;

    public AdPopcornSSPNativeAd(Context context) {
        super(context);
    }

    public AdPopcornSSPNativeAd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getPlacementId() {
        return placementId;
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public AdFitViewBinder getAdFitViewBinder() {
        return adFitViewBinder;
    }

    public void setAdFitViewBinder(AdFitViewBinder adFitViewBinder) {
        this.adFitViewBinder = adFitViewBinder;
    }

    public void setNativeAdEventCallbackListener(INativeAdEventCallbackListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        destroyed = false;
        PlainAd.post(() -> {
            if (destroyed) return;
            if (!StringUtil.isNotEmpty(placementId)) {
                if (listener != null) listener.onNativeAdLoadFailed(new SSPErrorCode(SSPErrorCode.INVALID_PARAMETER, "placement id is empty"));
                return;
            }
            View target = adFitViewBinder == null ? null : findViewById(adFitViewBinder.viewId);
            ViewGroup host = target instanceof ViewGroup ? (ViewGroup) target : this;
            if (adView != null && adView.getParent() instanceof ViewGroup) ((ViewGroup) adView.getParent()).removeView(adView);
            adView = PlainAd.label(getContext());
            adView.setOnClickListener(v -> {
                if (listener != null) listener.onClicked();
            });
            host.addView(adView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            if (listener != null) listener.onNativeAdLoadSuccess();
            if (isAttachedToWindow()) reportImpression();
        });
    }

    private void reportImpression() {
        if (adView != null && listener != null) listener.onImpression();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        reportImpression();
    }

    public void destroy() {
        destroyed = true;
        if (adView != null && adView.getParent() instanceof ViewGroup) ((ViewGroup) adView.getParent()).removeView(adView);
        adView = null;
    }
}
