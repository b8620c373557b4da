/*
 * Bridges AppLovin MAX mediation to the Exelbid SDK for banner, interstitial and native ads.
 * Initialization runs once per process behind a static flag, and later calls get back the stored
 * status. Each load method reads the third-party placement id and builds an Exelbid listener that
 * forwards callbacks to the MAX listener, converting errors through toMaxError. It then creates
 * and loads the Exelbid object on the UI thread. That object stays in an instance field, which
 * showInterstitialAd and native view registration read later, so a new load replaces what an
 * earlier one left.
 */
package com.applovin.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.applovin.impl.mediation.MaxErrorImpl;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.adapter.MaxAdViewAdapter;
import com.applovin.mediation.adapter.MaxAdapter;
import com.applovin.mediation.adapter.MaxAdapterError;
import com.applovin.mediation.adapter.MaxInterstitialAdapter;
import com.applovin.mediation.adapter.MaxRewardedAdapter;
import com.applovin.mediation.adapter.MaxRewardedInterstitialAdapter;
import com.applovin.mediation.adapter.MaxSignalProvider;
import com.applovin.mediation.adapter.listeners.MaxAdViewAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxInterstitialAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxNativeAdAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxRewardedAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxRewardedInterstitialAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxSignalCollectionListener;
import com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.applovin.mediation.adapter.parameters.MaxAdapterSignalCollectionParameters;
import com.applovin.mediation.adapters.MediationAdapterBase;
import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkUtils;
import com.onnuridmc.exelbid.ExelBid;
import com.onnuridmc.exelbid.ExelBidAdView;
import com.onnuridmc.exelbid.ExelBidInterstitial;
import com.onnuridmc.exelbid.ExelBidNative;
import com.onnuridmc.exelbid.common.AdNativeData;
import com.onnuridmc.exelbid.common.ExelBidError;
import com.onnuridmc.exelbid.common.OnAdNativeListener;
import com.onnuridmc.exelbid.common.OnBannerAdListener;
import com.onnuridmc.exelbid.common.OnInterstitialAdListener;

import java.util.concurrent.atomic.AtomicBoolean;

public class ExelbidMediationAdapter extends MediationAdapterBase implements MaxSignalProvider, MaxInterstitialAdapter,
        MaxRewardedInterstitialAdapter, MaxRewardedAdapter, MaxAdViewAdapter {
    /**
     * Shared by all adapter instances; null until the first initialize call sets it, then returned
     * to every later caller.
     */
    private static MaxAdapter.InitializationStatus status;
    /**
     * compareAndSet on this flag lets exactly one caller run ExelBid.init, even when several
     * adapter instances initialize at once.
     */
    private static final AtomicBoolean INITIALIZED = new AtomicBoolean();
    /**
     * Written by the native load runnable in ExelbidMediationAdapter$5$1; package-private so that
     * nested class can assign it.
     */
    AdNativeData adNativeData;
    public ExelBidAdView adView;
    /**
     * Assigned on the UI thread in loadNativeAd and read later both to fetch the ad data and to
     * register views for impression and click.
     */
    ExelBidNative exelbidNativeAd;
    private ExelBidInterstitial interstitial;
    /**
     * Listeners live in fields; each load call overwrites the one from the previous load of that
     * format.
     */
    private OnAdNativeListener mOnAdNativeListener;
    private OnInterstitialAdListener mOnInterstitialAdListener;

    public ExelbidMediationAdapter(AppLovinSdk sdk) {
        super(sdk);
    }

    /**
     * Always yields an application-level context: from the activity when one is given, otherwise
     * from the base class.
     */
    final Context getContext(@Nullable Activity activity) {
        return activity != null ? activity.getApplicationContext() : getApplicationContext();
    }

    // maps an Exelbid error onto the closest MAX error, keeping the network's own code and message
    static MaxAdapterError toMaxError(ExelBidError error) {
        // Any Exelbid error not named in a case below stays UNSPECIFIED.
        MaxErrorImpl maxError = MaxAdapterError.UNSPECIFIED;
        switch (error) {
            case NETWORK_EXCEPTION:
            case NETWORK_DISCONNECTED:
                maxError = MaxAdapterError.NO_CONNECTION;
                break;
            case CANCEL:
            case WARMING_UP:
                maxError = MaxAdapterError.INVALID_LOAD_STATE;
                break;
            case NO_FILL:
                maxError = MaxAdapterError.NO_FILL;
                break;
            case BAD_HEADER_DATA:
            case BAD_BODY:
            case INLINE_LOAD_ERROR:
            case FULLSCREEN_LOAD_ERROR:
            case INLINE_SHOW_ERROR:
            case FULLSCREEN_SHOW_ERROR:
            case VIDEO_CACHE_ERROR:
            case VIDEO_DOWNLOAD_ERROR:
            case VIDEO_EXO_IMPORT_ERROR:
            case VIDEO_ACTIVITY_ERROR:
                maxError = MaxAdapterError.INTERNAL_ERROR;
                break;
            default:
                break;
        }
        // MAX's code and message go first and Exelbid's own follow as the network values; for
        // example, NO_FILL becomes MAX's NO_FILL code while keeping Exelbid's NO_FILL code and
        // text.
        return new MaxAdapterError(maxError.getErrorCode(), maxError.getErrorMessage(), error.getErrorCode(), error.getErrorMessage());
    }

    @Override
    public void initialize(MaxAdapterInitializationParameters parameters, Activity activity,
            MaxAdapter.OnCompletionListener listener) {
        // Only the winner of compareAndSet initializes the SDK; every other call skips straight to
        // reporting the stored status.
        if (INITIALIZED.compareAndSet(false, true)) {
            ExelBid.init(activity);
            status = MaxAdapter.InitializationStatus.INITIALIZED_SUCCESS;
            log("Exelbid SDK initialized");
            listener.onCompletion(status, null);
        } else {
            listener.onCompletion(status, null);
        }
    }

    @Override
    public void loadAdViewAd(MaxAdapterResponseParameters parameters, MaxAdFormat format, Activity activity,
            MaxAdViewAdapterListener listener) {
        final String exelbidUnitId = parameters.getThirdPartyAdPlacementId();
        log("Loading AdView ad: " + exelbidUnitId + "...");
        // Built before the UI-thread task runs; onAdLoaded hands MAX whatever adView holds when
        // the callback fires, normally the view created below.
        final OnBannerAdListener bannerAdListener = new OnBannerAdListener() {
            @Override
            public void onAdClicked() {
                log("onAdClicked");
                listener.onAdViewAdClicked();
            }

            @Override
            public void onAdFailed(ExelBidError error, int code) {
                log("onAdFailed : " + error.getErrorMessage());
                listener.onAdViewAdLoadFailed(toMaxError(error));
            }

            @Override
            public void onAdLoaded() {
                log("onAdLoaded");
                listener.onAdViewAdLoaded(adView);
            }
        };
        // The view is created, configured and loaded on the UI thread, so this method returns
        // before loading starts.
        AppLovinSdkUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adView = new ExelBidAdView(activity);
                adView.setAdUnitId(exelbidUnitId);
                adView.setAdListener(bannerAdListener);
                adView.loadAd();
            }
        });
    }

    @Override
    public void loadInterstitialAd(MaxAdapterResponseParameters parameters, Activity activity,
            MaxInterstitialAdapterListener listener) {
        final String exelbidUnitId = parameters.getThirdPartyAdPlacementId();
        log("Loading interstitial ad: " + exelbidUnitId + "...");
        // Kept in a field because the UI-thread runnable below reads it when it attaches the
        // listener to the new interstitial.
        mOnInterstitialAdListener = new OnInterstitialAdListener() {
            @Override
            public void onInterstitialClicked() {
                log("Interstitial clicked: " + exelbidUnitId);
                listener.onInterstitialAdClicked();
            }

            @Override
            public void onInterstitialFailed(ExelBidError error, int code) {
                log("Interstitial (" + exelbidUnitId + ") failed to load with error: " + error);
                listener.onInterstitialAdLoadFailed(toMaxError(error));
            }

            @Override
            public void onInterstitialLoaded() {
                log("Interstitial loaded: " + exelbidUnitId);
                listener.onInterstitialAdLoaded();
            }

            @Override
            public void onInterstitialShow() {
                log("Interstitial shown: " + exelbidUnitId);
                listener.onInterstitialAdDisplayed();
            }

            @Override
            public void onInterstitialDismiss() {
                log("Interstitial hidden: " + exelbidUnitId);
                listener.onInterstitialAdHidden();
            }
        };
        AppLovinSdkUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The unit id goes to both the constructor and setAdUnitId.
                interstitial = new ExelBidInterstitial(activity, exelbidUnitId);
                interstitial.setInterstitialAdListener(mOnInterstitialAdListener);
                interstitial.setAdUnitId(exelbidUnitId);
                interstitial.load();
            }
        });
    }

    @Override
    public void loadNativeAd(MaxAdapterResponseParameters parameters, Activity activity,
            MaxNativeAdAdapterListener listener) {
        Bundle serverParameters = parameters.getServerParameters();
        final String exelbidUnitId = parameters.getThirdPartyAdPlacementId();
        log("Loading Native ad: " + exelbidUnitId + "...");
        // The listener gets the adapter, unit id, activity, server parameters and MAX listener;
        // its nested runnable later reads the activity and MAX listener from it.
        mOnAdNativeListener = new ExelbidMediationAdapter$5(this, exelbidUnitId, activity, serverParameters, listener);
        AppLovinSdkUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Assigning the field here, before loadAd, makes the new object available to the
                // listener's runnable through getNativeAdData.
                exelbidNativeAd = new ExelBidNative(activity, exelbidUnitId, mOnAdNativeListener);
                exelbidNativeAd.loadAd();
            }
        });
    }

    @Override
    public void showInterstitialAd(MaxAdapterResponseParameters parameters, Activity activity,
            MaxInterstitialAdapterListener listener) {
        log("Showing interstitial ad: " + parameters.getThirdPartyAdPlacementId() + "...");
        // Reads the field once into a local; null means no interstitial load has run, and isReady
        // false means loading has not finished, and both cases report AD_NOT_READY.
        ExelBidInterstitial loadedInterstitial = this.interstitial;
        if (loadedInterstitial != null && loadedInterstitial.isReady()) {
            this.interstitial.show();
        } else {
            log("Interstitial ad not ready");
            listener.onInterstitialAdDisplayFailed(MaxAdapterError.AD_NOT_READY);
        }
    }

    @Override
    public void collectSignal(MaxAdapterSignalCollectionParameters parameters, Activity activity,
            MaxSignalCollectionListener listener) {
    }

    @Override
    public String getAdapterVersion() {
        return "1.8.5";
    }

    @Override
    public String getSdkVersion() {
        return "1.8.5";
    }

    @Override
    public void loadRewardedAd(MaxAdapterResponseParameters parameters, Activity activity,
            MaxRewardedAdapterListener listener) {
    }

    @Override
    public void loadRewardedInterstitialAd(MaxAdapterResponseParameters parameters, Activity activity,
            MaxRewardedInterstitialAdapterListener listener) {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void showRewardedAd(MaxAdapterResponseParameters parameters, Activity activity,
            MaxRewardedAdapterListener listener) {
    }

    @Override
    public void showRewardedInterstitialAd(MaxAdapterResponseParameters parameters, Activity activity,
            MaxRewardedInterstitialAdapterListener listener) {
    }

    /**
     * MaxNativeAd built from the filled builder; only the builder is passed to the superclass.
     */
    class MaxExelbidNativeAd extends MaxNativeAd {
        private AdNativeData exelbidNativeData;

        public MaxExelbidNativeAd(MaxNativeAd.Builder builder, Activity activity, AdNativeData data) {
            super(builder);
        }

        @Override
        public void prepareViewForInteraction(MaxNativeAdView view) {
            // Uses the adapter's current Exelbid native object: the whole view counts for
            // impressions, and icon, title, body, media and call-to-action each count as click
            // targets.
            exelbidNativeAd.registerViewForImpression(view);
            exelbidNativeAd.registerViewForClick(view.getIconImageView());
            exelbidNativeAd.registerViewForClick(view.getTitleTextView());
            exelbidNativeAd.registerViewForClick(view.getBodyTextView());
            exelbidNativeAd.registerViewForClick(view.getMediaContentViewGroup());
            exelbidNativeAd.registerViewForClick(view.getCallToActionButton());
        }
    }
}
