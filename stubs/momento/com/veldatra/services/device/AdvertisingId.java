// Stand-in for the Momento ad SDK's advertising id reader (Google Play services).
package com.veldatra.services.device;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

public final class AdvertisingId {
    private static Context context;

    private AdvertisingId() {
    }

    public static void init(Context c) {
        context = c;
    }

    /** Blocks; fails with IllegalStateException when the id can't be read. */
    public static String getAdvertisingTrackingId() {
        try {
            return AdvertisingIdClient.getAdvertisingIdInfo(context).getId();
        } catch (Exception e) {
            throw new IllegalStateException("advertising id unavailable: " + e.getMessage());
        }
    }
}
