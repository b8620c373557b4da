/*
 * Adapts the SSP reward video ad to MoPub's BaseAd lifecycle. load reads appKey and placementId
 * from the ad data extras, caches the extras through the configuration, creates an
 * AdPopcornSSPRewardVideoAd with this adapter as its event listener, and starts loading. The SSP
 * callbacks then drive MoPub's listeners: load results go to mLoadListener, while open, click,
 * close, show failure and reward go to mInteractionListener. show only plays once the video ad
 * reports ready, and onInvalidate destroys the video ad and drops the reference.
 */
package com.igaworks.ssp.part.partner.mopub;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.igaworks.ssp.SSPErrorCode;
import com.igaworks.ssp.part.video.AdPopcornSSPRewardVideoAd;
import com.igaworks.ssp.part.video.listener.IRewardVideoAdEventCallbackListener;
import com.mopub.common.LifecycleListener;
import com.mopub.common.MoPubReward;
import com.mopub.common.Preconditions;
import com.mopub.common.logging.MoPubLog;
import com.mopub.mobileads.AdData;
import com.mopub.mobileads.BaseAd;
import com.mopub.mobileads.MoPubErrorCode;

import java.util.Map;

/**
 * 리워드 비디오 스펙의 Custom Adapter class
 */
public class AdPopcornSSPRewardVideoAdapter extends BaseAd implements IRewardVideoAdEventCallbackListener {

    private static final String TAG = "AdPopcornSSPRewardVideoAdapter";

    private AdPopcornSSPRewardVideoAd rewardVideoAd;

    @NonNull
    private final AdpopcornSSPAdapterConfiguration configuration;
    /**
     * Set on each load that has extras; placementId also serves as the network id returned by
     * getAdNetworkId.
     */
    private String appKey;
    private String placementId;

    public AdPopcornSSPRewardVideoAdapter() {
        MoPubLog.log(MoPubLog.AdapterLogEvent.CUSTOM_WITH_THROWABLE, TAG, "AdPopcornSSPRewardVideoAdapter create instance");
        configuration = new AdpopcornSSPAdapterConfiguration();
    }

    /**
     * Forwarded explicitly because load turns off MoPub's automatic click and impression tracking.
     */
    @Override
    public void OnRewardVideoAdClicked() {
        MoPubLog.log(getAdNetworkId(), MoPubLog.AdapterLogEvent.CLICKED, TAG);
        if (mInteractionListener != null) {
            mInteractionListener.onAdClicked();
        }
    }

    @Override
    public void OnRewardVideoAdClosed() {
        MoPubLog.log(getAdNetworkId(), MoPubLog.AdapterLogEvent.DID_DISAPPEAR, TAG);

        if (mInteractionListener != null) {
            mInteractionListener.onAdDismissed();
        }
    }

    @Override
    public void OnRewardVideoAdLoadFailed(SSPErrorCode errorCode) {
        // Any SSP error code is reported to MoPub as NO_FILL.
        MoPubLog.log(getAdNetworkId(), MoPubLog.AdapterLogEvent.LOAD_FAILED, TAG);

        if (mLoadListener != null) {
            mLoadListener.onAdLoadFailed(MoPubErrorCode.NO_FILL);
        }
    }

    @Override
    public void OnRewardVideoAdLoaded() {
        MoPubLog.log(getAdNetworkId(), MoPubLog.AdapterLogEvent.LOAD_SUCCESS, TAG);
        if (mLoadListener != null) {
            mLoadListener.onAdLoaded();
        }
    }

    @Override
    public void OnRewardVideoAdOpenFalied() {
        MoPubLog.log(getAdNetworkId(), MoPubLog.AdapterLogEvent.SHOW_FAILED, TAG);

        if (mInteractionListener != null) {
            mInteractionListener.onAdFailed(MoPubErrorCode.AD_SHOW_ERROR);
        }
    }

    @Override
    public void OnRewardVideoAdOpened() {
        MoPubLog.log(getAdNetworkId(), MoPubLog.AdapterLogEvent.SHOW_SUCCESS, TAG);

        // Opening the ad counts as both shown and impressed; with automatic tracking off, this is
        // the only point where MoPub records the impression.
        if (mInteractionListener != null) {
            mInteractionListener.onAdShown();
            mInteractionListener.onAdImpression();
        }
    }

    @Override
    public void OnRewardVideoPlayCompleted(int rewardAmount, boolean rewardYn) {
        MoPubLog.log(getAdNetworkId(), MoPubLog.AdapterLogEvent.SHOULD_REWARD, TAG);

        // A reward is sent only when the SSP reports rewardYn true; completion without it sends no
        // event to MoPub.
        if (mInteractionListener != null && rewardYn) {
            mInteractionListener.onAdComplete(MoPubReward.success("", 0));
        }
    }

    @Override
    protected boolean checkAndInitializeSdk(@NonNull Activity launcherActivity, @NonNull AdData adData) {
        MoPubLog.log(MoPubLog.AdapterLogEvent.CUSTOM_WITH_THROWABLE, TAG, "AdPopcornSSPRewardVideoAdapter checkAndInitializeSdk");
        Preconditions.checkNotNull(launcherActivity);
        Preconditions.checkNotNull(adData);

        // Always returns false after the null checks; no SDK initialization is started here.
        return false;
    }

    @NonNull
    @Override
    public String getAdNetworkId() {
        // Returns an empty string instead of null, so log calls made before load sets placementId
        // still get a valid id.
        return placementId == null ? "" : placementId;
    }

    @Nullable
    @Override
    protected LifecycleListener getLifecycleListener() {
        return null;
    }

    /**
     * 이 메서드를 통해 광고를 로드한다. MoPub 플렛폼과의 연동 시 필요한 파라미터들을 추출하고,
     * iaw ssp sdk 의 광고 컨트롤러(AdPopcornSSPRewardVideoAd)를 통해 광고 데이터를 받아 온다.
     * 광고 로드 상태에 대한 콜백을 MoPub platform 에 알려줘야 한다.
     *
     * @param context
     * @param adData
     */
    @Override
    protected void load(@NonNull Context context, @NonNull AdData adData) {
        MoPubLog.log(MoPubLog.AdapterLogEvent.CUSTOM_WITH_THROWABLE, TAG, "AdPopcornSSPRewardVideoAdapter load");

        // Turned off so that impressions and clicks reach MoPub only through the SSP callbacks
        // above.
        setAutomaticImpressionAndClickTracking(false);
        Map<String, String> dataMap = adData.getExtras();
        // Empty extras mean the ad unit carries no SSP parameters, which is reported as
        // ADAPTER_CONFIGURATION_ERROR rather than a no-fill.
        if (!dataMap.isEmpty()) {

            appKey = dataMap.get("appKey");
            placementId = dataMap.get("placementId");
            configuration.setCachedInitializationParameters(context, dataMap);

            rewardVideoAd = new AdPopcornSSPRewardVideoAd(context);
            rewardVideoAd.setPlacementAppKey(appKey);
            rewardVideoAd.setPlacementId(placementId);
            // The listener is registered before loadAd, so the load result reaches this adapter's
            // callbacks.
            rewardVideoAd.setRewardVideoAdEventCallbackListener(this);
            rewardVideoAd.loadAd();
            MoPubLog.log(getAdNetworkId(), MoPubLog.AdapterLogEvent.LOAD_ATTEMPTED, TAG);

        } else {
            MoPubLog.log(MoPubLog.AdapterLogEvent.CUSTOM, TAG, "AdPopcornSSPRewardVideoAdapter failed to load because no data is provided for the ad request. Make sure your ad unit setup on the MoPub dashboard is correct.");
            if (mLoadListener != null) {
                mLoadListener.onAdLoadFailed(MoPubErrorCode.ADAPTER_CONFIGURATION_ERROR);
            }
        }
    }

    /**
     * 이 메서드는 iaw ssp sdk 의 광고와 관련하여 생성된 객체에 대해 '적절한 타이밍'에 destroy 한다.
     */
    @Override
    protected void onInvalidate() {
        // The reference is cleared after destroy, so a later show takes the not-ready branch and
        // reports AD_SHOW_ERROR.
        if(rewardVideoAd != null){
            rewardVideoAd.destroy();
            rewardVideoAd = null;
        }
    }

    /**
     * AdPopcornSSPRewardVideoAdapter.load() 메서드에서 ad 에 대한 load 요청이 Ready 상태가 된 후 호출되는 메서드.
     * 실제 광고를 보여준다.
     */
    @Override
    protected void show() {
        MoPubLog.log(getAdNetworkId(), MoPubLog.AdapterLogEvent.SHOW_ATTEMPTED, TAG);

        // A missing ad and an ad that is not yet ready both end in AD_SHOW_ERROR for the
        // interaction listener.
        if (rewardVideoAd != null && rewardVideoAd.isReady()) {
            rewardVideoAd.showAd();
        } else {
            MoPubLog.log(getAdNetworkId(), MoPubLog.AdapterLogEvent.SHOW_FAILED, TAG);
            if(mInteractionListener != null){
                mInteractionListener.onAdFailed(MoPubErrorCode.AD_SHOW_ERROR);
            }
        }
    }

}
