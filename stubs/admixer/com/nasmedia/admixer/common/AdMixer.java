// Stand-in for AdMixer: the SDK's start-up settings (media key, test units).
package com.nasmedia.admixer.common;

import android.content.Context;

import java.util.ArrayList;

public final class AdMixer {
    private static final AdMixer INSTANCE = new AdMixer();
    private String mediaKey;
    private final ArrayList<String> testUnitIds = new ArrayList<>();

    private AdMixer() {}

    public static AdMixer getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, String mediaKey, ArrayList<String> testUnitIds) {
        this.mediaKey = mediaKey;
        this.testUnitIds.clear();
        if (testUnitIds != null) this.testUnitIds.addAll(testUnitIds);
        AdMixerLog.log("initialized, media key " + mediaKey);
    }

    public boolean isInitialized() {
        return mediaKey != null;
    }
}
