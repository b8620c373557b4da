/*
 * Adapts an AdPopcorn SSP interstitial to MoPub's full-screen BaseAd flow in two phases. load
 * builds an AdPopcornSSPInterstitialAd from the server extras, registers this adapter for its
 * events and starts loading it; show displays it only once it reports being loaded. Its callbacks
 * go back to MoPub: load results to the load listener, and open, open failure, click and close to
 * the interaction listener. onInvalidate destroys the interstitial and drops it, so a later show
 * fails instead of displaying it.
 */
package com.igaworks.ssp.part.partner.mopub;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.igaworks.ssp.SSPErrorCode;
import com.igaworks.ssp.part.interstitial.AdPopcornSSPInterstitialAd;
import com.igaworks.ssp.part.interstitial.listener.IInterstitialEventCallbackListener;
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
import static com.mopub.common.logging.MoPubLog.AdapterLogEvent.DID_DISAPPEAR;
import static com.mopub.common.logging.MoPubLog.AdapterLogEvent.LOAD_ATTEMPTED;
import static com.mopub.common.logging.MoPubLog.AdapterLogEvent.LOAD_FAILED;
import static com.mopub.common.logging.MoPubLog.AdapterLogEvent.SHOW_ATTEMPTED;
import static com.mopub.common.logging.MoPubLog.AdapterLogEvent.SHOW_FAILED;
import static com.mopub.common.logging.MoPubLog.AdapterLogEvent.SHOW_SUCCESS;

public class AdPopcornSSPInterstitialAdapter extends BaseAd implements IInterstitialEventCallbackListener {
    private static final String TAG = AdPopcornSSPInterstitialAdapter.class.getSimpleName();
    private AdPopcornSSPInterstitialAd interstitialAd;
    @NonNull
    private final AdpopcornSSPAdapterConfiguration configuration;
    private String appKey;
    private String placementId;

    public AdPopcornSSPInterstitialAdapter() {
        MoPubLog.log(AdapterLogEvent.CUSTOM_WITH_THROWABLE, TAG, "AdPopcornSSPInterstitialAdapter create instance");
        configuration = new AdpopcornSSPAdapterConfiguration();
    }

    @Override
    protected boolean checkAndInitializeSdk(@NonNull Activity launcherActivity, @NonNull AdData adData) {
        MoPubLog.log(AdapterLogEvent.CUSTOM_WITH_THROWABLE, TAG, "AdPopcornSSPInterstitialAdapter checkAndInitializeSdk");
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
    protected void load(@NonNull final Context context, @NonNull final AdData adData) {
        MoPubLog.log(AdapterLogEvent.CUSTOM_WITH_THROWABLE, TAG, "AdPopcornSSPInterstitialAdapter load");

        // With automatic tracking off, MoPub counts an impression only through the onAdImpression
        // call in OnInterstitialOpened, and a click only through OnInterstitialClicked.
        setAutomaticImpressionAndClickTracking(false);
        Map<String, String> extras = adData.getExtras();
        // Only an empty map fails, with ADAPTER_CONFIGURATION_ERROR; a map that lacks appKey or
        // placementId still goes ahead and passes null to the interstitial.
        if (!extras.isEmpty()) {

            appKey = extras.get("appKey");
            placementId = extras.get("placementId");

            // Caches the extras on the configuration before the interstitial is created, so they
            // are stored even if loading later fails.
            configuration.setCachedInitializationParameters(context, extras);

            interstitialAd = new AdPopcornSSPInterstitialAd(context);

            interstitialAd.setPlacementAppKey(appKey);
            interstitialAd.setPlacementId(placementId);
            // The listener is registered before loadAd so that the load result cannot arrive while
            // nothing is listening.
            interstitialAd.setInterstitialEventCallbackListener(this);

            interstitialAd.loadAd();

            // Logged once loadAd returns; the outcome arrives later through OnInterstitialLoaded
            // or OnInterstitialReceiveFailed.
            MoPubLog.log(getAdNetworkId(), LOAD_ATTEMPTED, TAG);
        } else {
            MoPubLog.log(AdapterLogEvent.CUSTOM, TAG, "AdPopcornSSPInterstitialAdapter failed to load because no data is provided for the ad request. Make sure your ad unit setup on the MoPub dashboard is correct.");
            if (mLoadListener != null) {
                mLoadListener.onAdLoadFailed(MoPubErrorCode.ADAPTER_CONFIGURATION_ERROR);
            }
        }
    }

    @Override
    protected void show() {
        MoPubLog.log(getAdNetworkId(), SHOW_ATTEMPTED, TAG);
        // Both conditions are needed: calling show before load, after onInvalidate or after a
        // failed load reports AD_SHOW_ERROR to MoPub instead of throwing or showing nothing
        // silently.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.showAd();
        } else {
            MoPubLog.log(getAdNetworkId(), SHOW_FAILED, TAG);
            if (mInteractionListener != null) {
                mInteractionListener.onAdFailed(MoPubErrorCode.AD_SHOW_ERROR);
            }
        }
    }

    @Override
    protected void onInvalidate() {
        // The null check makes a second call do nothing; clearing the field makes a later show
        // take the failure branch.
        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
        }
    }

    @Nullable
    @Override
    protected  LifecycleListener getLifecycleListener() {
        // Returning null means no activity lifecycle events are passed to this adapter.
        return null;
    }

    @Override
    public void OnInterstitialLoaded() {
        MoPubLog.log(getAdNetworkId(), AdapterLogEvent.LOAD_SUCCESS, TAG);
        if (mLoadListener != null) {
            mLoadListener.onAdLoaded();
        }
    }

    @Override
    public void OnInterstitialOpenFailed(SSPErrorCode errorCode) {
        MoPubLog.log(getAdNetworkId(), SHOW_FAILED, TAG);
        // Reads the field once into a local, so the null check and the call use the same
        // reference.
        AdLifecycleListener.InteractionListener mInteractionListener = this.mInteractionListener;
        if (mInteractionListener != null) {
            mInteractionListener.onAdFailed(MoPubErrorCode.AD_SHOW_ERROR);
        }
    }

    @Override
    public void OnInterstitialOpened() {
        MoPubLog.log(getAdNetworkId(), SHOW_SUCCESS, TAG);
        AdLifecycleListener.InteractionListener mInteractionListener = this.mInteractionListener;
        if (mInteractionListener != null) {
            // Reports the show and then the impression together when the ad opens, since automatic
            // tracking was turned off in load.
            mInteractionListener.onAdShown();
            mInteractionListener.onAdImpression();
        }
    }

    @Override
    public void OnInterstitialClosed(int playTime) {
        MoPubLog.log(getAdNetworkId(), DID_DISAPPEAR, TAG);
        AdLifecycleListener.FullscreenInteractionListener mInteractionListener = this.mInteractionListener;
        if (mInteractionListener != null) {
            mInteractionListener.onAdDismissed();
        }
    }

    @Override
    public void OnInterstitialClicked() {
        MoPubLog.log(getAdNetworkId(), CLICKED, TAG);
        AdLifecycleListener.InteractionListener mInteractionListener = this.mInteractionListener;
        if (mInteractionListener != null) {
            mInteractionListener.onAdClicked();
        }
    }

    @Override
    public void OnInterstitialReceiveFailed(SSPErrorCode errorCode) {
        MoPubLog.log(getAdNetworkId(), LOAD_FAILED, TAG);
        if (mLoadListener != null) {
            mLoadListener.onAdLoadFailed(MoPubErrorCode.NO_FILL);
        }
    }
}
