// Stand-in for the Momento ad SDK's public entry: hands on to the tree's MomentoImplementation.
package com.veldatra.ads;

import android.content.Context;

import com.veldatra.services.MomentoImplementation;

public final class Momento {
    public enum InitCompleteStatus {
        APP_ID_INVALID_ERROR, CONTEXT_NULL_ERROR
    }

    private Momento() {
    }

    public static boolean isInitialized() {
        return MomentoImplementation.INSTANCE.isInitialized();
    }

    public static void setDebugMode(boolean debugMode) {
        MomentoImplementation.INSTANCE.setDebugMode(debugMode);
    }

    public static void initialize(Context context, MomentoInitializeOption option) {
        MomentoImplementation.INSTANCE.initialize(context, option);
    }
}
