// Stand-in for AdPopcorn SSP: the SDK's start-up state.
package com.igaworks.ssp;

import android.content.Context;

public final class AdPopcornSSP {
    private static boolean initialized;

    private AdPopcornSSP() {}

    public static void init(Context context) {
        initialized = true;
    }

    public static boolean isInitialized(Context context) {
        return initialized;
    }

    public static void destroy() {
        initialized = false;
    }
}
