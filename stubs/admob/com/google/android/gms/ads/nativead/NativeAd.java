// Stand-in for the AdMob API: a loaded native ad (text only: no icon, no media).
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.MediaContent;

public class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }

    private final String headline;
    private final String body;
    private AdListener listener;
    private boolean impressed;

    public NativeAd(String headline, String body, AdListener listener) {
        this.headline = headline;
        this.body = body;
        this.listener = listener;
    }

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        return body;
    }

    /**
     * Null in this stub; AdMob returns the icon the ad has.
     */
    public Image getIcon() {
        return null;
    }

    /**
     * Null here; AdMob returns the ad's media.
     */
    public MediaContent getMediaContent() {
        return null;
    }

    void recordImpression() {
        if (!impressed && listener != null) {
            impressed = true;
            listener.onAdImpression();
        }
    }

    void recordClick() {
        if (listener != null) listener.onAdClicked();
    }

    public void destroy() {
        listener = null;
    }
}
