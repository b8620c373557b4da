// Stand-in for ExelBid (1.x API): a native ad; a load fills the bound layout with plain "AD" texts.
package com.onnuridmc.exelbid;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.onnuridmc.exelbid.common.AdNativeData;
import com.onnuridmc.exelbid.common.ExelBidError;
import com.onnuridmc.exelbid.common.NativeAsset;
import com.onnuridmc.exelbid.common.NativeViewBinder;
import com.onnuridmc.exelbid.common.OnAdNativeListener;

/**
 * loadAd makes no network request: it builds fixed "AD" data and writes it into the bound layout's
 * title, text and call-to-action views, while the real ExelBid native ad fetches its assets from
 * the ad server.
 */
public class ExelBidNative {
    private final String unitId;
    private OnAdNativeListener listener;
    private NativeViewBinder nativeViewBinder;
    private NativeAsset[] requiredAsset = new NativeAsset[0];
    private AdNativeData nativeAdData;
    private boolean shown, paused, destroyed;

    public ExelBidNative(Context context, String unitId, OnAdNativeListener listener) {
        this.unitId = unitId;
        this.listener = listener;
    }

    public NativeViewBinder getNativeViewBinder() {
        return nativeViewBinder;
    }

    public void setNativeViewBinder(NativeViewBinder binder) {
        nativeViewBinder = binder;
    }

    public NativeAsset[] getRequiredAsset() {
        return requiredAsset;
    }

    public void setRequiredAsset(NativeAsset[] assets) {
        requiredAsset = assets;
    }

    public AdNativeData getNativeAdData() {
        return nativeAdData;
    }

    public void loadAd() {
        destroyed = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed || listener == null) return;
            if (!ExelBid.isInitialized()) {
                listener.onFailed(ExelBidError.WARMING_UP, ExelBidError.WARMING_UP.getErrorCode());
                return;
            }
            if (TextUtils.isEmpty(unitId)) {
                listener.onFailed(ExelBidError.NO_FILL, ExelBidError.NO_FILL.getErrorCode());
                return;
            }
            nativeAdData = new AdNativeData("AD", "Advertisement", "AD", null, null);
            shown = false;
            if (nativeViewBinder != null && nativeViewBinder.root != null) {
                View root = nativeViewBinder.root;
                setText(root, nativeViewBinder.titleTextViewId, nativeAdData.getTitle());
                setText(root, nativeViewBinder.textTextViewId, nativeAdData.getText());
                setText(root, nativeViewBinder.callToActionButtonId, nativeAdData.getCtatext());
                registerViewForClick(root);
                listener.onLoaded();
                registerViewForImpression(root);
            } else {
                listener.onLoaded();
            }
        });
    }

    private static void setText(View root, int id, String text) {
        View v = id == 0 ? null : root.findViewById(id);
        if (v instanceof TextView) ((TextView) v).setText(text);
    }

    private void reportShown() {
        if (!shown && !paused && nativeAdData != null && listener != null) {
            shown = true;
            listener.onShow();
        }
    }

    public void registerViewForImpression(View view) {
        if (view == null) return;
        if (view.isAttachedToWindow()) reportShown();
        else view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                reportShown();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {}
        });
    }

    public void registerViewForClick(View view) {
        if (view != null) view.setOnClickListener(v -> {
            if (listener != null && nativeAdData != null) listener.onClick();
        });
    }

    public void onPause() {
        paused = true;
    }

    public void onResume() {
        paused = false;
    }

    public void onDestroy() {
        destroyed = true;
        listener = null;
        nativeAdData = null;
    }
}
