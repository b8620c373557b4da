// Stand-in for AdMixer: a native ad view; a load inflates the bound layout and labels it "AD".
package com.nasmedia.admixer.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.nasmedia.admixer.common.AdMixer;
import com.nasmedia.admixer.common.nativeads.NativeAdViewBinder;

public class NativeAdView extends FrameLayout {
    public static final int ERROR_NOT_INITIALIZED = -2;
    public static final int ERROR_INVALID_PARAMETER = -3;

    private AdInfo adInfo;
    private NativeAdViewBinder viewBinder;
    private AdListener listener;
    private boolean hasAd;
    private boolean paused;
    private boolean destroyed;

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdInfo getAdInfo() {
        return adInfo;
    }

    public void setAdInfo(AdInfo adInfo) {
        this.adInfo = adInfo;
    }

    public NativeAdViewBinder getViewBinder() {
        return viewBinder;
    }

    public void setViewBinder(NativeAdViewBinder viewBinder) {
        this.viewBinder = viewBinder;
    }

    public boolean getHasAd() {
        return hasAd;
    }

    public void setAdViewListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Unlike the real AdMixer SDK, which requests an ad from its server, this stub sends no
     * request and fills the bound layout with fixed text on the next main-loop turn.
     */
    public void loadNativeAd() {
        destroyed = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed || listener == null) return;
            if (!AdMixer.getInstance().isInitialized()) {
                listener.onFailedToReceiveAd(this, ERROR_NOT_INITIALIZED, "AdMixer is not initialized");
                return;
            }
            if (adInfo == null || adInfo.adUnitId == null || adInfo.adUnitId.isEmpty()) {
                listener.onFailedToReceiveAd(this, ERROR_INVALID_PARAMETER, "no ad unit id");
                return;
            }
            removeAllViews();
            View ad;
            if (viewBinder != null) {
                ad = LayoutInflater.from(getContext()).inflate(viewBinder.layoutId, this, false);
                setText(ad, viewBinder.titleId, "AD");
                setText(ad, viewBinder.descriptionId, "Advertisement");
                setText(ad, viewBinder.ctaId, "AD");
            } else {
                TextView tv = new TextView(getContext());
                tv.setText("AD");
                ad = tv;
            }
            addView(ad);
            setOnClickListener(v -> {
                if (listener != null) listener.onEventAd(this, AdEvent.CLICK);
            });
            hasAd = true;
            listener.onReceivedAd(this);
            reportDisplayed();
        });
    }

    private static void setText(View root, int id, String text) {
        View v = id == 0 ? null : root.findViewById(id);
        if (v instanceof TextView) ((TextView) v).setText(text);
    }

    private void reportDisplayed() {
        if (hasAd && !paused && isAttachedToWindow() && listener != null) listener.onEventAd(this, AdEvent.DISPLAYED);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        reportDisplayed();
    }

    public void onPause() {
        paused = true;
    }

    public void onResume() {
        paused = false;
    }

    public void onDestroy() {
        destroyed = true;
        hasAd = false;
        listener = null;
        removeAllViews();
    }
}
