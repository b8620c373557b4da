package com.veldatra.services.nativead.ads.controller;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;
import com.veldatra.ads.MomentoAdLocation;
import com.veldatra.ads.MomentoLogCallback;
import com.veldatra.services.common.AdResultListener;
import com.veldatra.services.common.MomentoError;
import com.veldatra.services.common.RequestAd;
import com.veldatra.services.log.ADLog;
import com.veldatra.services.nativead.ads.model.AdData;
import com.veldatra.services.properties.BrowserProperties;
import com.veldatra.services.properties.ClientProperties;

/**
 * AdNativeController is used to control native Ads
 */
public class AdNativeController {

    public interface OnLoadAdData {
        public void loadAdFailed(MomentoError error);

        public void loadAdSuccess(AdData adNativeData);
    }

    int retryCount = 1;

    /**
     * The no-argument Handler binds to the calling thread's Looper, so the controller must be
     * created on a thread that has one.
     */
    private Handler handler = new Handler();

    private boolean autoLoad = true;
    private boolean autoReload = true;

    private Context context;
    private String adUnitId;
    private OnLoadAdData loadListener;
    private boolean loading;

    private MomentoLogCallback logCallback;

    private AdResultListener resultListener;

    /**
     * Creates a controller with the given context and load listener.
     *
     * @param context  context
     * @param listener load listener, passing AdData on success
     */
    public AdNativeController(@NonNull Context context, @NonNull OnLoadAdData listener) {
        this.context = context;
        this.loadListener = listener;
        resultListener = new AdResultListener() {
            @Override
            public void getFailure(MomentoError error) {
                // The listener runs before loading is cleared. A loadAd() issued from inside
                // loadAdFailed is therefore ignored as already loading.
                loadListener.loadAdFailed(error);
                cancel();
            }

            @Override
            public void getResponse(JsonObject data) {
                handleResponse(data);
            }
        };
    }

    /**
     * Call this method to initiate an ad load
     */
    public void loadAd() {
        loadAd(true);
    }

    /**
     * Another way to initiate an ad load.
     *
     * @param loadAll not used
     */
    public void loadAd(boolean loadAll) {
        retryCount = 1;
        // A null or empty unit id fails synchronously through the listener and leaves the loading
        // flag untouched.
        if (TextUtils.isEmpty(adUnitId)) {
            ADLog.i("Can't load an ad in this ad view because the ad unit ID is not set. " +
                    "Did you forget to call" + " setAdUnitId()?");
            loadListener.loadAdFailed(MomentoError.INTERNAL_CODE_NO_INPUT_UNIT_ID);
            return;
        }
        startLoading();
    }

    /**
     * Reports an event to the log callback.
     *
     * @param logType event name
     * @param formats bundle holding the request id and dsp
     */
    public void reportData(String logType, Bundle formats) {
        reportData(logType, formats, null, null);
    }

    /**
     * Set ad unit id
     */
    public void setAdUnitId(String id) {
        adUnitId = id;
    }

    /**
     * set callback for logging
     *
     * @param logCallback callback
     */
    public void setLogCallback(MomentoLogCallback logCallback) {
        this.logCallback = logCallback;
    }

    void handleResponse(JsonObject data) {
        ADLog.entered();
        // Responses arriving after cancel() are dropped, which is how cancel() discards an
        // in-flight result.
        if (!loading)
            return;
        AdData adData = new AdData(data);
        // As with failures, loadAdSuccess runs while loading is still true, so reloading from
        // inside it is ignored.
        loadListener.loadAdSuccess(adData);
        cancel();
    }

    void startLoading() {
        // Only one request runs at a time. A repeated call while loading returns with no listener
        // callback.
        if (loading) {
            if (!TextUtils.isEmpty(adUnitId))
                ADLog.d("Already loading an ad for " + adUnitId + ", wait to finish.");
            return;
        }
        // The flag is set before the checks, so every early exit below must call cancel() or later
        // loads stay blocked.
        loading = true;
        if (context == null) {
            ADLog.E("Can't load an ad in this ad view because it was destroyed.");
            cancel();
            return;
        }

        // Without an advertising id no request is sent.
        if (ClientProperties.getAdId() == null) {
            loadListener.loadAdFailed(MomentoError.INTERNAL_CODE_NO_GOOGLE_AD_ID);
            cancel();
            return;
        }

        RequestAd.getInstance().execute(adUnitId, MomentoAdLocation.NATIVE,
                resultListener);
    }

    /**
     * Only clears the flag. The underlying request is not stopped, but its result is ignored.
     */
    public void cancel() {
        loading = false;
    }

    /**
     * Reports an event to the log callback.
     *
     * @param logType   event name
     * @param formats   bundle holding the request id and dsp
     * @param clickText if user click on url, to be logged
     */
    public void reportData(@NonNull String logType, @NonNull Bundle formats, String
            clickText) {
        reportData(logType, formats, clickText, null);
    }

    /**
     * request_id and dsp fall back to null when missing from the bundle. Nothing is reported
     * without a log callback. The raw bundle goes to onDebugEvent with "_ntv", then a flattened
     * record goes to onAdLogging tagged "native".
     */
    public void reportData(@NonNull String logType, @NonNull Bundle formats, String clickText,
                           String message) {
        ADLog.entered();
        long now = System.currentTimeMillis();
        String requestId = formats.getString(
                "request_id", null);
        String browser = BrowserProperties.getTargetBrowser();
        String browserVersion = BrowserProperties.getTargetBrowserVersionName();
        String dsp = formats.getString("dsp", null);
        String advid = ClientProperties.getAdId();

        if (logCallback == null)
            return;
        logCallback.onDebugEvent(logType, formats, "_ntv");
        Bundle log = new Bundle();
        log.putString("request_id", requestId);
        log.putString("event_name", logType);
        log.putLong("timestamp", now);
        log.putString("browser", browser);
        log.putString("browser_version", browserVersion);
        log.putString("click_url", clickText);
        log.putString("error", message);
        log.putString("dsp", dsp);
        log.putString("ifa", advid);
        logCallback.onAdLogging(log, "native");
    }
}
