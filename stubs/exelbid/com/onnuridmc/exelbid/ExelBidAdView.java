// Stand-in for ExelBid (1.x API): a banner view that loads a plain "AD" view.
package com.onnuridmc.exelbid;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.onnuridmc.exelbid.common.ExelBidError;
import com.onnuridmc.exelbid.common.OnBannerAdListener;

/**
 * loadAd makes no ad request: it shows a fixed "AD" text and reports it loaded, while the real
 * ExelBid banner fetches a creative for its unit id.
 */
public class ExelBidAdView extends FrameLayout {
    private String adUnitId;
    private OnBannerAdListener listener;

    public ExelBidAdView(Context context) {
        super(context);
    }

    public ExelBidAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(OnBannerAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            if (!ExelBid.isInitialized() || TextUtils.isEmpty(adUnitId)) {
                ExelBidError e = ExelBid.isInitialized() ? ExelBidError.NO_FILL : ExelBidError.WARMING_UP;
                listener.onAdFailed(e, e.getErrorCode());
                return;
            }
            removeAllViews();
            TextView tv = new TextView(getContext());
            tv.setText("AD");
            tv.setGravity(Gravity.CENTER);
            tv.setOnClickListener(v -> {
                if (listener != null) listener.onAdClicked();
            });
            addView(tv);
            listener.onAdLoaded();
        });
    }
}
