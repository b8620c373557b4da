// Stand-in for AdPie: a native ad; a load hands back a plain "AD" view and reports shown/click on it.
package com.gomfactory.adpie.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.gomfactory.adpie.sdk.nativeads.NativeAdView;
import com.gomfactory.adpie.sdk.nativeads.NativeAdViewBinder;

public class NativeAd {
    public interface AdListener {
        void onAdLoaded(NativeAdView view);

        void onAdFailedToLoad(int errorCode);

        void onAdShown();

        void onAdClicked();
    }

    private final Context context;
    private final String slotId;
    private final NativeAdViewBinder binder;
    private AdListener listener;
    private boolean destroyed;

    public NativeAd(Context context, String slotId, NativeAdViewBinder binder) {
        this.context = context;
        this.slotId = slotId;
        this.binder = binder;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        destroyed = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed || listener == null) return;
            if (!AdPieSDK.getInstance().isInitialized()) {
                listener.onAdFailedToLoad(AdPieError.NOT_INITIALIZED);
                return;
            }
            if (slotId == null || slotId.isEmpty()) {
                listener.onAdFailedToLoad(AdPieError.INVALID_SLOT_ID);
                return;
            }
            NativeAdView view = new NativeAdView(context);
            TextView label = new TextView(context);
            label.setText("AD");
            label.setGravity(Gravity.CENTER);
            view.addView(label);
            view.setOnClickListener(v -> {
                if (listener != null) listener.onAdClicked();
            });
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    if (listener != null) listener.onAdShown();
                }

                @Override
                public void onViewDetachedFromWindow(View v) {}
            });
            listener.onAdLoaded(view);
        });
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
