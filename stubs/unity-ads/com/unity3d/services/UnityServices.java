// Stand-in for Unity Ads: the services core; an initialization with a game id succeeds on the main looper.
package com.unity3d.services;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.unity3d.ads.IUnityAdsInitializationListener;

public final class UnityServices {
    private static String gameId;
    private static boolean testMode;

    private UnityServices() {}

    public static void initialize(Context context, String gameId, boolean testMode, IUnityAdsInitializationListener listener) {
        UnityServices.gameId = gameId;
        UnityServices.testMode = testMode;
        // Always reports success, even with a null game id; Unity can fail initialization.
        if (listener != null) new Handler(Looper.getMainLooper()).post(listener::onInitializationComplete);
    }

    public static boolean isInitialized() {
        return gameId != null;
    }
}
