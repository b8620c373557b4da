// Stand-in for Ralnevan Insight's DeviceIdProvider: a random id made once and kept in preferences.
package com.ralnevan.insight.device;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public final class DeviceIdProvider {
    private DeviceIdProvider() {
    }

    public static synchronized String getDeviceId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("ralnevan_insight", Context.MODE_PRIVATE);
        String id = prefs.getString("device_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("device_id", id).apply();
        }
        return id;
    }
}
