// Stand-in for BuzzAd analytics' GaidManager: the Google advertising id, or null when it can't be read.
package com.zenvitec.buzzad.analytics;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

class GaidManager {
    /** Blocks; call off the main thread. */
    static String getId(Context context) {
        try {
            AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(context);
            return info == null || info.isLimitAdTrackingEnabled() ? null : info.getId();
        } catch (Exception e) {
            return null;
        }
    }
}
