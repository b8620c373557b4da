// Stand-in for AdPie: the SDK's start-up state (media id, browsers that open clicks).
package com.gomfactory.adpie.sdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class AdPieSDK {
    private static final AdPieSDK INSTANCE = new AdPieSDK();
    private final List<String> targetBrowsers = new ArrayList<>();
    private String mediaId;

    private AdPieSDK() {}

    public static AdPieSDK getInstance() {
        return INSTANCE;
    }

    public boolean isInitialized() {
        return mediaId != null;
    }

    public void addTargetBrowser(String packageName) {
        targetBrowsers.add(packageName);
    }

    public void initialize(Context context, String mediaId) {
        this.mediaId = mediaId;
    }
}
