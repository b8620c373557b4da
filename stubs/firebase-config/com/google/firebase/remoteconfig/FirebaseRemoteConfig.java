// Stand-in for Firebase Remote Config: values held in memory; with no server a fetch completes and activates nothing new.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private final Map<String, String> values = new HashMap<>();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    private FirebaseRemoteConfig() {}

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /** Completes with false: no fetched values changed the active ones. */
    public Task<Boolean> fetchAndActivate() {
        // Fetching never contacts a server here, unlike Firebase, so the result is always false.
        return Tasks.forResult(false);
    }

    public synchronized Map<String, String> getAll() {
        return new HashMap<>(values);
    }

    public synchronized boolean getBoolean(String key) {
        String v = values.get(key);
        // True for true, 1, yes and on in any case; Firebase also reads t and y as true, while
        // this stub gives false.
        return v != null && (v.equalsIgnoreCase("true") || v.equals("1") || v.equalsIgnoreCase("yes") || v.equalsIgnoreCase("on"));
    }

    public synchronized long getLong(String key) {
        try {
            return Long.parseLong(values.get(key));
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public synchronized String getString(String key) {
        String v = values.get(key);
        return v == null ? "" : v;
    }
}
