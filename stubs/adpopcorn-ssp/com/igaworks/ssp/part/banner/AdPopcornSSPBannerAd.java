// Stand-in for AdPopcorn SSP: a banner view that loads a plain "AD" view of its size.
package com.igaworks.ssp.part.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.igaworks.ssp.AdSize;
import com.igaworks.ssp.SSPErrorCode;
import com.igaworks.ssp.common.PlainAd;
import com.igaworks.ssp.common.util.StringUtil;
import com.igaworks.ssp.part.banner.listener.IBannerEventCallbackListener;

public class AdPopcornSSPBannerAd extends FrameLayout {
    private String appKey;
    private String placementId;
    private AdSize adSize = AdSize.BANNER_320x50;
    private IBannerEventCallbackListener listener;
    private boolean stopped;

    public AdPopcornSSPBannerAd(Context context) {
        super(context);
    }

    public AdPopcornSSPBannerAd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlacementAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setBannerEventCallbackListener(IBannerEventCallbackListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        stopped = false;
        PlainAd.post(() -> {
            if (stopped || listener == null) return;
            if (!StringUtil.isNotEmpty(appKey) || !StringUtil.isNotEmpty(placementId)) {
                listener.OnBannerAdReceiveFailed(new SSPErrorCode(SSPErrorCode.INVALID_PARAMETER, "app key or placement id is empty"));
                return;
            }
            float d = getResources().getDisplayMetrics().density;
            removeAllViews();
            TextView ad = PlainAd.label(getContext());
            ad.setOnClickListener(v -> {
                if (listener != null) listener.OnBannerAdClicked();
            });
            addView(ad, new LayoutParams((int) (adSize.width * d), (int) (adSize.height * d)));
            listener.OnBannerAdReceiveSuccess();
        });
    }

    public void stopAd() {
        stopped = true;
        removeAllViews();
    }
}
