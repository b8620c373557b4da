/*
 * Bridges MoPub's native custom-event loading to the SSP NativeAdController. loadNativeAd reads
 * appKey and placementId from the server extras, caches the extras through the configuration, and
 * wraps a new controller in a ReferenceNativeAd. That wrapper registers itself as the controller's
 * event listener, starts the load, and relays the result to MoPub as onNativeAdLoaded or a
 * NETWORK_NO_FILL failure. Once loaded, its getters expose the controller's native data to the
 * renderer. prepare reports the impression and installs a click handler that reports the click and
 * opens the landing URL, and destroy releases the controller. appKey and placementId are static,
 * so every instance and every log call sees the values from the most recent load.
 */
package com.igaworks.ssp.part.partner.mopub;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.igaworks.ssp.SSPErrorCode;
import com.igaworks.ssp.common.util.StringUtil;
import com.igaworks.ssp.part.nativead.NativeAdController;
import com.igaworks.ssp.part.nativead.listener.INativeAdEventCallbackListener;
import com.mopub.common.Preconditions;
import com.mopub.common.logging.MoPubLog;
import com.mopub.nativeads.BaseNativeAd;
import com.mopub.nativeads.CustomEventNative;
import com.mopub.nativeads.NativeErrorCode;

import java.util.Map;

/**
 * 네이티브 스펙의 Custom Adapter class
 */
public class AdPopcornSSPNativeAdapter extends CustomEventNative {

    private static final String TAG = "AdPopcornSSPNativeAdapter";

    @NonNull
    private final AdpopcornSSPAdapterConfiguration configuration;
    /**
     * Static fields shared by all instances; the nested ReferenceNativeAd reads placementId
     * through getPlacementId when it logs.
     */
    private static String appKey;
    private static String placementId;

    public AdPopcornSSPNativeAdapter() {
        configuration = new AdpopcornSSPAdapterConfiguration();
    }

    /**
     * Returns an empty string instead of null, so MoPubLog calls still get a non-null id before
     * any load or when the extras lack a placementId.
     */
    private static String getPlacementId() {
        return placementId == null ? "" : placementId;
    }

    @Override
    protected void loadNativeAd(@NonNull Context context, @NonNull CustomEventNative.CustomEventNativeListener customEventNativeListener, @NonNull Map<String, Object> localExtras, @NonNull Map<String, String> serverExtras) {
        Preconditions.checkNotNull(context);
        Preconditions.checkNotNull(customEventNativeListener);
        Preconditions.checkNotNull(localExtras);
        Preconditions.checkNotNull(serverExtras);

        // Empty server extras mean the ad unit carries no SSP parameters; that case is reported to
        // MoPub as NETWORK_NO_FILL and no controller is created.
        if (!serverExtras.isEmpty()) {
            appKey = serverExtras.get("appKey");
            placementId = serverExtras.get("placementId");
            // Hands the same extras to the adapter configuration so they are cached for network
            // initialization.
            configuration.setCachedInitializationParameters(context, serverExtras);

            NativeAdController nativeAd = new NativeAdController(context);
            nativeAd.setPlacementAppKey(appKey);
            nativeAd.setPlacementId(placementId);

            // The ReferenceNativeAd constructor registers the wrapper as the controller's callback
            // listener before load() runs, so the load result is routed back to MoPub's listener.
            ReferenceNativeAd referenceAd = new ReferenceNativeAd(nativeAd, customEventNativeListener);
            referenceAd.load();
            // This listener is attached after load() has been started, and its two callbacks only
            // log.
            referenceAd.setNativeEventListener(new BaseNativeAd.NativeEventListener() {
                @Override
                public void onAdClicked() {
                    MoPubLog.log(MoPubLog.AdapterLogEvent.CUSTOM, TAG, "BaseNativeAd.NativeEventListener onAdClicked");
                    //ad click(touch to screen) callback
                }

                @Override
                public void onAdImpressed() {
                    MoPubLog.log(MoPubLog.AdapterLogEvent.CUSTOM, TAG, "BaseNativeAd.NativeEventListener onAdImpressed");
                    //ad impression on screen callback
                }
            });

        } else {
            // The failure is reported before logging; this branch leaves the static fields
            // untouched, so the logged id may be the one cached by an earlier load.
            customEventNativeListener.onNativeAdFailed(NativeErrorCode.NETWORK_NO_FILL);
            MoPubLog.log(getPlacementId(), MoPubLog.AdapterLogEvent.LOAD_FAILED, TAG,
                    NativeErrorCode.NETWORK_NO_FILL.getIntCode(),
                    NativeErrorCode.NETWORK_NO_FILL);
        }

    }

    /**
     * Wraps one NativeAdController as a MoPub BaseNativeAd and receives that controller's load
     * events. nativeAd becomes null after destroy, which is why each getter checks it.
     */
    public static class ReferenceNativeAd extends BaseNativeAd implements INativeAdEventCallbackListener {

        private NativeAdController nativeAd;
        private CustomEventNative.CustomEventNativeListener nativeAdListener;

        ReferenceNativeAd(NativeAdController adController, CustomEventNative.CustomEventNativeListener listener) {
            nativeAd = adController;
            nativeAdListener = listener;
            nativeAd.setNativeAdEventCallbackListener(this);
        }

        /**
         * Each text and URL getter returns null when the controller has been destroyed or has no
         * native data yet, so the renderer can call them at any point in the ad's life.
         */
        public final String getTitle() {
            if(nativeAd != null) {
                return nativeAd.getNativeData() != null ? nativeAd.getNativeData().getTitle() : null;
            }else{
                return null;
            }
        }

        public final String getText() {
            if(nativeAd != null) {
                return nativeAd.getNativeData() != null ? nativeAd.getNativeData().getDescription() : null;
            }else{
                return null;
            }
        }

        public final String getMainImageUrl() {
            if(nativeAd != null) {
                return nativeAd.getNativeData() != null ?
                        nativeAd.getNativeData().getMainImageUrl() : null;
            }else{
                return null;
            }
        }

        public final String getIconImageUrl() {
            if(nativeAd != null) {
                return nativeAd.getNativeData() != null ?
                        nativeAd.getNativeData().getIconImageUrl() : null;
            }else{
                return null;
            }
        }

        public final String getCallToAction() {
            if(nativeAd != null) {
                return nativeAd.getNativeData() != null ?
                        nativeAd.getNativeData().getCallToAction() : null;
            }else{
                return null;
            }
        }

        public final String getPrivacyInformationIconClickThroughUrl() {
            if(nativeAd != null) {
                return nativeAd.getNativeData() != null ?
                        nativeAd.getNativeData().getPrivacyIconClickUrl() : null;
            }else{
                return null;
            }
        }

        /**
         * These two getters always return null, whatever was loaded.
         */
        public final String getAdvertiserName() {
            return null;
        }
        public @Nullable final String getSponsoredName() {
            return null;
        }


        @Override
        public void clear(@NonNull View view) {
            // Only logs and null-checks the view; the click listener set in prepare stays attached
            // to it.
            MoPubLog.log(MoPubLog.AdapterLogEvent.CUSTOM, TAG, "clear");
            Preconditions.checkNotNull(view);

            //stub
        }

        @Override
        public void destroy() {
            MoPubLog.log(MoPubLog.AdapterLogEvent.CUSTOM, TAG, "destroy");
            // Destroys the controller and clears the reference, so a second destroy does nothing
            // and later getters return null.
            if(nativeAd != null) {
                nativeAd.destroy();
                nativeAd = null;
            }
        }

        /**
         * 이 메서드는 광고 수신 후 유저에게 광고를 노출하기 직전 광고에 대한 전면 준비가 다 끝났을 때 호출됩니다.
         * 광고 클릭에 대한 액션 리스너를 바인딩 시켜주세요.<br>
         * {@link #notifyAdClicked()} , {@link #notifyAdImpressed()} 콜백 호출을 위해 바인딩 하세요.
         *
         * @param view
         */
        @Override
        public void prepare(@NonNull View view) {
            MoPubLog.log(MoPubLog.AdapterLogEvent.CUSTOM, TAG, "prepare");
            /*
                iaw ssp sdk 호출.
                iaw ssp sdk 는 광고를 그리지 않지만
                광고 API 호출과 impression 트래킹, 클릭 url을 핸들링한다.
             */
            if(nativeAd != null){
                // The SSP SDK does its own impression tracking, so it is told first; MoPub then
                // learns of the impression through notifyAdImpressed.
                nativeAd.reportImpression();
            }
            //show impression
            notifyAdImpressed();
            //set ad click handler.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each click is reported to the SSP SDK, then to MoPub through
                    // notifyAdClicked, and only then is the landing URL opened if it is non-empty.
                    MoPubLog.log(getPlacementId(), MoPubLog.AdapterLogEvent.CLICKED, TAG);
                    if(nativeAd != null) {
                        nativeAd.reportClick();
                    }
                    notifyAdClicked();
                    try {
                        // Any exception thrown while reading the native data or starting the
                        // activity is caught and printed, so the click reports above are already
                        // done when opening fails.
                        if (StringUtil.isNotEmpty(nativeAd.getNativeData().getLandingUrl())) {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            // Needed because the activity is started from the application context,
                            // which has no activity task of its own.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setData(Uri.parse(nativeAd.getNativeData().getLandingUrl()));
                            v.getContext().getApplicationContext().startActivity(intent);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        /**
         * Starts the controller's load; the outcome comes back through onNativeAdLoadSuccess or
         * onNativeAdLoadFailed on this same object.
         */
        void load() {
            nativeAd.loadAd();
            MoPubLog.log(getPlacementId(), MoPubLog.AdapterLogEvent.LOAD_ATTEMPTED, TAG);
        }

        /**
         * The SSP impression and click callbacks do nothing here, because prepare and the click
         * handler already notify MoPub.
         */
        @Override
        public void onImpression() {

        }

        @Override
        public void onClicked() {

        }

        @Override
        public void onNativeAdLoadSuccess() {
            //ad load finish for show ad
            if(nativeAdListener != null) {
                // Passing this wrapper lets MoPub hand it to a renderer whose supports check
                // accepts ReferenceNativeAd.
                nativeAdListener.onNativeAdLoaded(this);
            }
            MoPubLog.log(getPlacementId(), MoPubLog.AdapterLogEvent.LOAD_SUCCESS, TAG);
        }

        @Override
        public void onNativeAdLoadFailed(SSPErrorCode errorCode) {
            // Every SSP error code is mapped to NETWORK_NO_FILL, both in the log and for the
            // listener.
            MoPubLog.log(getPlacementId(), MoPubLog.AdapterLogEvent.LOAD_FAILED, TAG,
                    NativeErrorCode.NETWORK_NO_FILL.getIntCode(),
                    NativeErrorCode.NETWORK_NO_FILL);

            if(nativeAdListener != null) {
                nativeAdListener.onNativeAdFailed(NativeErrorCode.NETWORK_NO_FILL);
            }
        }
    }
}
