// Stand-in for the Momento ad SDK's global state: debug and test modes, initialization and version.
package com.veldatra.services.properties;

public final class SdkProperties {
    public static boolean debugMode = false;
    public static boolean isTestMode = false;
    public static volatile boolean isInitialized = false;
    private static long initializationTime = 0L;

    private SdkProperties() {
    }

    public static boolean getDebugMode() {
        return debugMode;
    }

    public static void setDebugMode(boolean mode) {
        debugMode = mode;
    }

    public static boolean isTestMode() {
        return isTestMode;
    }

    public static void setTestMode(boolean mode) {
        isTestMode = mode;
    }

    public static boolean isInitialized() {
        return isInitialized;
    }

    public static void setInitializationTime(long time) {
        initializationTime = time;
    }

    public static String getVersionName() {
        return "1.0.0";
    }
}
