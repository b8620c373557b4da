/*
 * Describes the SSP network to MoPub: a fixed network name, version strings derived from the SSP
 * SDK version constant, no bidding token, and network initialization. initializeNetwork reports
 * success at once if the SSP SDK is already initialized. Otherwise it starts initialization,
 * rechecks once after one second on the main thread, and reports success or a configuration error
 * then.
 */
package com.igaworks.ssp.part.partner.mopub;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.igaworks.ssp.AdPopcornSSP;
import com.igaworks.ssp.common.AdPopcornSSPUpdateLog;
import com.mopub.common.BaseAdapterConfiguration;
import com.mopub.common.OnNetworkInitializationFinishedListener;
import com.mopub.common.logging.MoPubLog;
import com.mopub.mobileads.MoPubErrorCode;

import java.util.Map;

/**
 * sdk 버전은 custom ad sdk 의 버전 정보를 기입하도록 한다.
 * 어댑터 수정 시 임의로 1씩 올려가며 fix 되도록 한다.
 */
public class AdpopcornSSPAdapterConfiguration extends BaseAdapterConfiguration {

    private static final String TAG = "AdpopcornSSPAdapterConfiguration";
    private String adapterRevision = "1";


    @NonNull
    @Override
    public String getAdapterVersion() {
        // A hypothetical constant "2a5" would become "2.5" plus revision "1", giving "2.51";
        // getNetworkSdkVersion drops the letter instead, giving "25".
        return AdPopcornSSPUpdateLog.SDK_VERSION.replace("a", ".") + adapterRevision;
    }

    @Nullable
    @Override
    public String getBiddingToken(@NonNull Context context) {
        return null;
    }

    @NonNull
    @Override
    public String getMoPubNetworkName() {
        return "adpopcornssp";
    }

    @NonNull
    @Override
    public String getNetworkSdkVersion() {
        return AdPopcornSSPUpdateLog.SDK_VERSION.replace("a","");
    }

    /**
     * AdPopcornSSP sdk 를 초기화하고 그 결과를 listener 에 알린다.
     * @param context
     * @param extras
     * @param listener MoPubErrorCode.ADAPTER_INITIALIZATION_SUCCESS,
     * MoPubErrorCode.ADAPTER_CONFIGURATION_ERROR
     */
    @Override
    public void initializeNetwork(@NonNull final Context context, @Nullable final Map<String, String> extras, @NonNull final OnNetworkInitializationFinishedListener listener) {
        MoPubLog.log(MoPubLog.AdapterLogEvent.CUSTOM_WITH_THROWABLE, TAG, "initializeNetwork");
        // Locking on the class makes concurrent calls check and start the SDK one at a time, but
        // the delayed recheck runs after the lock has been released.
        synchronized (AdpopcornSSPAdapterConfiguration.class) {
            try {
                if (AdPopcornSSP.isInitialized(context)) {
                    listener.onNetworkInitializationFinished(AdpopcornSSPAdapterConfiguration.class, MoPubErrorCode.ADAPTER_INITIALIZATION_SUCCESS);
                } else {
                    // Initialization is started without waiting for it to finish; the delayed
                    // recheck below decides what the listener is told.
                    AdPopcornSSP.init(context);

                    // 초기화 완료 여부는 1초 뒤에 확인한다.
                    Handler h = new Handler(Looper.getMainLooper());
                    // Runs on the main looper 1000 ms later; if the SDK is still uninitialized at
                    // that moment, the listener gets ADAPTER_CONFIGURATION_ERROR even if
                    // initialization finishes afterwards.
                    h.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (AdPopcornSSP.isInitialized(context)) {
                                listener.onNetworkInitializationFinished(AdpopcornSSPAdapterConfiguration.class, MoPubErrorCode.ADAPTER_INITIALIZATION_SUCCESS);
                            } else {
                                listener.onNetworkInitializationFinished(AdpopcornSSPAdapterConfiguration.class, MoPubErrorCode.ADAPTER_CONFIGURATION_ERROR);
                            }
                        }
                    }, 1000);
                }
            } catch (Exception e) {
                MoPubLog.log(MoPubLog.AdapterLogEvent.CUSTOM_WITH_THROWABLE,
                        TAG, "Initializing the Reference Network has encountered an exception.",
                        e);
                // An exception from the check or from init still completes the listener, with
                // ADAPTER_CONFIGURATION_ERROR.
                listener.onNetworkInitializationFinished(AdpopcornSSPAdapterConfiguration.class, MoPubErrorCode.ADAPTER_CONFIGURATION_ERROR);
            }
        }
    }
}
