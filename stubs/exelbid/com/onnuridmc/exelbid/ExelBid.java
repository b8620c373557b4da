// Stand-in for ExelBid (1.x API): the SDK's start-up settings.
package com.onnuridmc.exelbid;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class ExelBid {
    private static boolean initialized;
    private static String appKey;
    private static final List<String> targetBrowsers = new ArrayList<>();

    private ExelBid() {}

    public static void init(Context context) {
        initialized = true;
    }

    public static void setAppKey(Context context, String key) {
        appKey = key;
    }

    public static void addTargetBrowser(Context context, String packageName) {
        targetBrowsers.add(packageName);
    }

    static boolean isInitialized() {
        return initialized;
    }
}
