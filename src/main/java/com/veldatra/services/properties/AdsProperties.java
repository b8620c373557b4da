/*
 * Holds, process-wide and in static fields, at most one init-complete listener and one retry-click
 * callback. Setting either replaces whatever was held before. Removing clears it only when the
 * argument equals the current holder, so an old owner cannot unregister a newer one.
 */
package com.veldatra.services.properties;

import com.veldatra.ads.OnAdsRetryClickCallback;
import com.veldatra.ads.OnInitCompleteListener;

public class AdsProperties {
    private static OnInitCompleteListener initCompleteListener;
    private static OnAdsRetryClickCallback adsRetryCallback;

    public static OnAdsRetryClickCallback getOnAdsRetryCallback() {
        return adsRetryCallback;
    }

    public static OnInitCompleteListener getOnInitCompleteListener() {
        return initCompleteListener;
    }

    /**
     * A null or a different callback leaves the current one in place.
     */
    public static void removeOnAdsRetryCallback(OnAdsRetryClickCallback callback) {
        if(adsRetryCallback != null && adsRetryCallback.equals(callback)) adsRetryCallback = null;
    }

    public static void removeOnInitCompleteListener(OnInitCompleteListener l) {
        if(initCompleteListener != null && initCompleteListener.equals(l)) initCompleteListener = null;
    }

    /**
     * Replaces any earlier callback. Only the latest one registered is held.
     */
    public static void setOnAdsRetryCallback(OnAdsRetryClickCallback r) {
        if(adsRetryCallback != null) adsRetryCallback = null;
        adsRetryCallback = r;
    }

    public static void setOnInitCompleteListener(OnInitCompleteListener l) {
        if(initCompleteListener != null) initCompleteListener = null;
        initCompleteListener = l;
    }
}
