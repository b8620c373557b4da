// Stand-in for Unity Ads: initialization through the services core.
package com.unity3d.ads;

import android.content.Context;

import com.unity3d.services.UnityServices;

public final class UnityAds {
    private UnityAds() {}

    /**
     * Unity also offers an overload taking an initialization listener; this stub doesn't.
     */
    public static void initialize(Context context, String gameId, boolean testMode) {
        UnityServices.initialize(context, gameId, testMode, null);
    }

    public static boolean isInitialized() {
        return UnityServices.isInitialized();
    }
}
