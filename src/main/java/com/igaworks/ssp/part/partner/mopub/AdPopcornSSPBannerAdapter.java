/*
 * Connects MoPub's BaseAd mediation contract to an AdPopcorn SSP banner. MoPub calls load with the
 * server extras, which builds an AdPopcornSSPBannerAd, registers this adapter as its event
 * listener and starts loading it; getAdView later returns that same view. The banner's success,
 * failure and click callbacks are passed on to MoPub's load and interaction listeners, and every
 * banner failure is reported as NO_FILL. onInvalidate stops the banner and drops it, after which
 * getAdView returns null.
 */
package com.igaworks.ssp.part.partner.mopub;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.igaworks.ssp.AdSize;
import com.igaworks.ssp.SSPErrorCode;
import com.igaworks.ssp.part.banner.AdPopcornSSPBannerAd;
import com.igaworks.ssp.part.banner.listener.IBannerEventCallbackListener;
import com.mopub.common.LifecycleListener;
import com.mopub.common.logging.MoPubLog;
import com.mopub.common.logging.MoPubLog.AdapterLogEvent;
import com.mopub.mobileads.AdData;
import com.mopub.mobileads.AdLifecycleListener;
import com.mopub.mobileads.BaseAd;
import com.mopub.mobileads.MoPubErrorCode;

import java.util.Map;

import static com.mopub.common.Preconditions.checkNotNull;
import static com.mopub.common.logging.MoPubLog.AdapterLogEvent.CLICKED;
import static com.mopub.common.logging.MoPubLog.AdapterLogEvent.LOAD_ATTEMPTED;
import static com.mopub.common.logging.MoPubLog.AdapterLogEvent.LOAD_FAILED;

public class AdPopcornSSPBannerAdapter extends BaseAd implements IBannerEventCallbackListener {
    private static final String TAG = AdPopcornSSPBannerAdapter.class.getSimpleName();
    /**
     * A separate configuration per adapter instance; each load passes it the extras to cache as
     * initialization parameters.
     */
    @NonNull private final AdpopcornSSPAdapterConfiguration configuration;
    private String appKey;
    private String placementId;
    private String bannerSize;
    private AdPopcornSSPBannerAd bannerAd;

    public AdPopcornSSPBannerAdapter() {
        MoPubLog.log(AdapterLogEvent.CUSTOM_WITH_THROWABLE, TAG, "AdPopcornSSPBannerAdapter create instance");
        configuration = new AdpopcornSSPAdapterConfiguration();
    }

    @Override
    protected boolean checkAndInitializeSdk(@NonNull Activity launcherActivity, @NonNull AdData adData) {
        MoPubLog.log(AdapterLogEvent.CUSTOM_WITH_THROWABLE, TAG, "AdPopcornSSPBannerAdapter checkAndInitializeSdk");
        checkNotNull(launcherActivity);
        checkNotNull(adData);

        // Only checks that both arguments are non-null; no SDK setup happens here and the result
        // is always false.
        return false;
    }

    @NonNull
    @Override
    public String getAdNetworkId() {
        // Returns an empty string rather than null to honour @NonNull, so log entries made before
        // load, or when the extras lack placementId, carry an empty id.
        return placementId == null ? "" : placementId;
    }

    @Override
    protected void onInvalidate() {
        MoPubLog.log(AdapterLogEvent.CUSTOM, TAG, "AdPopcornSSPBannerAdapter onInvalidate");
        // The null check makes a call before load, or a second call, do nothing; clearing the
        // field makes later getAdView calls return null.
        if (bannerAd != null) {
            bannerAd.stopAd();
            bannerAd = null;
        }
    }

    @Nullable
    @Override
    protected LifecycleListener getLifecycleListener() {
        // Returning null means no activity lifecycle events are passed to this adapter.
        return null;
    }

    @Override
    protected void load(@NonNull final Context context, @NonNull final AdData adData) {
        MoPubLog.log(AdapterLogEvent.CUSTOM_WITH_THROWABLE, TAG, "AdPopcornSSPBannerAdapter load");

        // Lets MoPub track impressions and clicks automatically, which is why the banner callbacks
        // below report no impression themselves.
        setAutomaticImpressionAndClickTracking(true);

        Map<String, String> extras = adData.getExtras();
        // Only an empty map fails, with ADAPTER_CONFIGURATION_ERROR; a map that lacks some keys
        // still goes ahead and passes null values to the banner.
        if (!extras.isEmpty()) {

            appKey = extras.get("appKey");
            placementId = extras.get("placementId");
            bannerSize = extras.get("bannerSize");

            // Caches the extras on the configuration before the banner is created, so they are
            // stored even if loading later fails.
            configuration.setCachedInitializationParameters(context, extras);

            bannerAd = new AdPopcornSSPBannerAd(context);

            bannerAd.setPlacementAppKey(appKey);
            bannerAd.setPlacementId(placementId);
            // Maps the size code: "1" gives 320x50, "2" gives 300x250 and "3" gives 320x100. Any
            // other value, null included, skips setAdSize and leaves the banner at its own
            // default; for example "4" sets no size.
            if ("1".equals(bannerSize)) {
                bannerAd.setAdSize(AdSize.BANNER_320x50);
            } else if ("2".equals(bannerSize)) {
                bannerAd.setAdSize(AdSize.BANNER_300x250);
            } else if ("3".equals(bannerSize)) {
                bannerAd.setAdSize(AdSize.BANNER_320x100);
            }
            // The listener is set before loadAd so that no success or failure callback can arrive
            // while nothing is registered to receive it.
            bannerAd.setBannerEventCallbackListener(this);

            bannerAd.loadAd();
            // Logged once loadAd returns; the outcome arrives later through
            // OnBannerAdReceiveSuccess or OnBannerAdReceiveFailed.
            MoPubLog.log(getAdNetworkId(), LOAD_ATTEMPTED, TAG);
        } else {
            MoPubLog.log(AdapterLogEvent.CUSTOM, TAG, "AdPopcornSSPBannerAdapter failed to load because no data is provided for the ad request. Make sure your ad unit setup on the MoPub dashboard is correct.");
            if (mLoadListener != null) {
                mLoadListener.onAdLoadFailed(MoPubErrorCode.ADAPTER_CONFIGURATION_ERROR);
            }
        }
    }

    @Override
    public View getAdView() {
        // The banner object is itself the View given to MoPub, so this returns null before load,
        // after onInvalidate, or when the extras were empty.
        View adView = null;
        MoPubLog.log(AdapterLogEvent.CUSTOM, TAG, "AdPopcornSSPBannerAdapter getAdView");
        if (bannerAd == null) {
            adView = null;
        } else {
            adView = bannerAd;
        }

        return adView;
    }

    @Override
    public void OnBannerAdReceiveSuccess() {
        MoPubLog.log(getAdNetworkId(), AdapterLogEvent.LOAD_SUCCESS, TAG);
        if (mLoadListener != null) {
            mLoadListener.onAdLoaded();
        }
    }

    @Override
    public void OnBannerAdClicked() {
        MoPubLog.log(getAdNetworkId(), CLICKED, TAG);
        // Reads the field once into a local, so the null check and the call use the same
        // reference.
        AdLifecycleListener.InteractionListener mInteractionListener = this.mInteractionListener;
        if (mInteractionListener != null) {
            mInteractionListener.onAdClicked();
        }
    }

    @Override
    public void OnBannerAdReceiveFailed(SSPErrorCode errorCode) {
        MoPubLog.log(AdapterLogEvent.CUSTOM, TAG, "AdPopcornSSPBannerAdapter failed to load.");
        // The SSP error code is ignored; every failure is reported as NO_FILL.
        MoPubLog.log(LOAD_FAILED, TAG, MoPubErrorCode.NO_FILL.getIntCode(), MoPubErrorCode.NO_FILL);
        if (mLoadListener != null) {
            mLoadListener.onAdLoadFailed(MoPubErrorCode.NO_FILL);
        }
    }
}
