/*
 * Adapts an AdPopcorn SSP interstitial video to MoPub's full-screen BaseAd flow in two phases.
 * load builds an AdPopcornSSPInterstitialVideoAd from the server extras, registers this adapter
 * for its events and starts loading it; show plays it only once the video reports it is ready. The
 * video's callbacks go back to MoPub: load results to the load listener, and open, open failure,
 * click and close to the interaction listener. onInvalidate destroys the video and drops it, so a
 * later show reports a failure.
 */
package com.igaworks.ssp.part.partner.mopub;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.igaworks.ssp.SSPErrorCode;
import com.igaworks.ssp.part.video.AdPopcornSSPInterstitialVideoAd;
import com.igaworks.ssp.part.video.listener.IInterstitialVideoAdEventCallbackListener;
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
import static com.mopub.common.logging.MoPubLog.AdapterLogEvent.LOAD_SUCCESS;
import static com.mopub.common.logging.MoPubLog.AdapterLogEvent.SHOW_ATTEMPTED;
import static com.mopub.common.logging.MoPubLog.AdapterLogEvent.SHOW_FAILED;
import static com.mopub.common.logging.MoPubLog.AdapterLogEvent.SHOW_SUCCESS;

public class AdPopcornSSPInterstitialVideoAdapter extends BaseAd implements IInterstitialVideoAdEventCallbackListener {
    private static final String TAG = AdPopcornSSPInterstitialVideoAdapter.class.getSimpleName();
    private AdPopcornSSPInterstitialVideoAd interstitialVideoAd;
    @NonNull
    private final AdpopcornSSPAdapterConfiguration configuration;
    private String appKey;
    private String placementId;

    public AdPopcornSSPInterstitialVideoAdapter() {
        MoPubLog.log(AdapterLogEvent.CUSTOM_WITH_THROWABLE, TAG, "AdPopcornSSPInterstitialVideoAdapter create instance");
        configuration = new AdpopcornSSPAdapterConfiguration();
    }

    @Override
    protected boolean checkAndInitializeSdk(@NonNull Activity launcherActivity, @NonNull AdData adData) {
        MoPubLog.log(AdapterLogEvent.CUSTOM_WITH_THROWABLE, TAG, "AdPopcornSSPInterstitialVideoAdapter checkAndInitializeSdk");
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
        MoPubLog.log(AdapterLogEvent.CUSTOM_WITH_THROWABLE, TAG, "AdPopcornSSPInterstitialVideoAdapter load");

        // With automatic tracking off, MoPub counts an impression only through the onAdImpression
        // call in OnInterstitialVideoAdOpened, and a click only through
        // OnInterstitialVideoAdClicked.
        setAutomaticImpressionAndClickTracking(false);
        Map<String, String> extras = adData.getExtras();
        // Only an empty map fails, with ADAPTER_CONFIGURATION_ERROR; a map that lacks appKey or
        // placementId still goes ahead and passes null to the video ad.
        if (!extras.isEmpty()) {

            appKey = extras.get("appKey");
            placementId = extras.get("placementId");

            // Caches the extras on the configuration before the video ad is created, so they are
            // stored even if loading later fails.
            configuration.setCachedInitializationParameters(context, extras);

            interstitialVideoAd = new AdPopcornSSPInterstitialVideoAd(context);

            interstitialVideoAd.setPlacementAppKey(appKey);
            interstitialVideoAd.setPlacementId(placementId);
            // The listener is registered before loadAd so that the load result cannot arrive while
            // nothing is listening.
            interstitialVideoAd.setEventCallbackListener(this);

            interstitialVideoAd.loadAd();

            // Logged once loadAd returns; the outcome arrives later through
            // OnInterstitialVideoAdLoaded or OnInterstitialVideoAdLoadFailed.
            MoPubLog.log(getAdNetworkId(), LOAD_ATTEMPTED, TAG);
        } else {
            MoPubLog.log(AdapterLogEvent.CUSTOM, TAG, "AdPopcornSSPInterstitialVideoAdapter failed to load because no data is provided for the ad request. Make sure your ad unit setup on the MoPub dashboard is correct.");
            if (mLoadListener != null) {
                mLoadListener.onAdLoadFailed(MoPubErrorCode.ADAPTER_CONFIGURATION_ERROR);
            }
        }
    }

    @Override
    protected void show() {
        MoPubLog.log(getAdNetworkId(), SHOW_ATTEMPTED, TAG);
        // Readiness is checked through isReady rather than a loaded flag; show before load, after
        // onInvalidate or after a failed load reports AD_SHOW_ERROR instead of throwing.
        if (interstitialVideoAd != null && interstitialVideoAd.isReady()) {
            interstitialVideoAd.showAd();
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
        if (interstitialVideoAd != null) {
            interstitialVideoAd.destroy();
            interstitialVideoAd = null;
        }
    }

    @Nullable
    @Override
    protected  LifecycleListener getLifecycleListener() {
        // Returning null means no activity lifecycle events are passed to this adapter.
        return null;
    }

    @Override
    public void OnInterstitialVideoAdLoaded() {
        MoPubLog.log(getAdNetworkId(), LOAD_SUCCESS, TAG);
        if (mLoadListener != null) {
            mLoadListener.onAdLoaded();
        }
    }

    @Override
    public void OnInterstitialVideoAdOpenFalied() {
        MoPubLog.log(getAdNetworkId(), SHOW_FAILED, TAG);
        // Reads the field once into a local, so the null check and the call use the same
        // reference.
        AdLifecycleListener.InteractionListener mInteractionListener = this.mInteractionListener;
        if (mInteractionListener != null) {
            mInteractionListener.onAdFailed(MoPubErrorCode.AD_SHOW_ERROR);
        }
    }

    @Override
    public void OnInterstitialVideoAdOpened() {
        MoPubLog.log(getAdNetworkId(), SHOW_SUCCESS, TAG);
        AdLifecycleListener.InteractionListener mInteractionListener = this.mInteractionListener;
        if (mInteractionListener != null) {
            // Reports the show and then the impression together when the video opens, since
            // automatic tracking was turned off in load.
            mInteractionListener.onAdShown();
            mInteractionListener.onAdImpression();
        }
    }

    @Override
    public void OnInterstitialVideoAdClosed() {
        MoPubLog.log(getAdNetworkId(), DID_DISAPPEAR, TAG);
        AdLifecycleListener.InteractionListener mInteractionListener = this.mInteractionListener;
        if (mInteractionListener != null) {
            // Dismissal is reported whenever the video closes, with no distinction between a video
            // watched to the end and one closed early.
            mInteractionListener.onAdDismissed();
        }
    }

    @Override
    public void OnInterstitialVideoAdClicked() {
        MoPubLog.log(getAdNetworkId(), CLICKED, TAG);
        AdLifecycleListener.InteractionListener mInteractionListener = this.mInteractionListener;
        if (mInteractionListener != null) {
            mInteractionListener.onAdClicked();
        }
    }

    @Override
    public void OnInterstitialVideoAdLoadFailed(SSPErrorCode errorCode) {
        MoPubLog.log(getAdNetworkId(), LOAD_FAILED, TAG);
        if (mLoadListener != null) {
            mLoadListener.onAdLoadFailed(MoPubErrorCode.NO_FILL);
        }
    }
}
