// Stand-in for AdPopcorn SSP: a native ad without a view of its own; a load yields plain "AD" data.
package com.igaworks.ssp.part.nativead;

import android.content.Context;

import com.igaworks.ssp.SSPErrorCode;
import com.igaworks.ssp.common.PlainAd;
import com.igaworks.ssp.common.util.StringUtil;
import com.igaworks.ssp.part.nativead.listener.INativeAdEventCallbackListener;

public class NativeAdController {
    private final Context context;
    private String appKey;
    private String placementId;
    private INativeAdEventCallbackListener listener;
    private NativeData nativeData;
    private boolean impressed;

    public NativeAdController(Context context) {
        this.context = context;
    }

    public void setPlacementAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setNativeAdEventCallbackListener(INativeAdEventCallbackListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        PlainAd.post(() -> {
            if (listener == null) return;
            if (!StringUtil.isNotEmpty(appKey) || !StringUtil.isNotEmpty(placementId)) {
                listener.onNativeAdLoadFailed(new SSPErrorCode(SSPErrorCode.INVALID_PARAMETER, "app key or placement id is empty"));
                return;
            }
            nativeData = new NativeData("AD", "Advertisement (" + placementId + ")");
            impressed = false;
            listener.onNativeAdLoadSuccess();
        });
    }

    public NativeData getNativeData() {
        return nativeData;
    }

    public void reportImpression() {
        if (nativeData != null && !impressed && listener != null) {
            impressed = true;
            listener.onImpression();
        }
    }

    public void reportClick() {
        if (nativeData != null && listener != null) listener.onClicked();
    }

    public void destroy() {
        nativeData = null;
        listener = null;
    }

    public static class NativeData {
        private final String title;
        private final String description;

        NativeData(String title, String description) {
            this.title = title;
            this.description = description;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getMainImageUrl() {
            return null;
        }

        public String getIconImageUrl() {
            return null;
        }

        public String getCallToAction() {
            return "AD";
        }

        public String getPrivacyIconClickUrl() {
            return null;
        }

        public String getLandingUrl() {
            return null;
        }
    }
}
