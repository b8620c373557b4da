/*
 * Static wrapper around one SharedPreferences file. init must run first; after that, getters read
 * single keys and putters write them.
 */
package com.zenvitec.buzzad.analytics;

import android.content.Context;
import android.content.SharedPreferences;

abstract class Prefs {

    private static SharedPreferences instance;


    public static boolean getBoolean(String key, boolean defaultValue) {
        return prefs().getBoolean(key, defaultValue);
    }

    public static int getInt(String key, int defaultValue) {
        return prefs().getInt(key, defaultValue);
    }

    /**
     * Throws before init instead of returning null, so any TrackerState call made before
     * BATracker.init fails with this exception.
     */
    public static SharedPreferences prefs() {
        if (instance == null) {
            throw new RuntimeException("Prefs class not correctly instantiated please call Prefs.init(context, name) first");
        }
        return instance;
    }

    public static String getString(String key, String defaultValue) {
        return prefs().getString(key, defaultValue);
    }

    public static void init(Context context, String name, boolean multiProcess) {
        // Only the first init takes effect; a later call with another name or mode keeps the first
        // file.
        if (instance == null) {
            if (name == null) throw new NullPointerException("Prefs name may not be null");
            if (multiProcess) {
                // 4 is MODE_MULTI_PROCESS
                instance = context.getSharedPreferences(name, 4);
            } else {
                // Mode 0 is MODE_PRIVATE.
                instance = context.getSharedPreferences(name, 0);
            }
        }
    }

    public static void putBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = prefs().edit();

        editor.putBoolean(key, value);
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // read right after in the same process already sees the new value.
        editor.apply();
    }

    public static void putInt(String key, int value) {
        SharedPreferences.Editor editor = prefs().edit();

        editor.putInt(key, value);
        editor.apply();
    }

    public static void putString(String key, String value) {
        SharedPreferences.Editor editor = prefs().edit();

        editor.putString(key, value);
        editor.apply();
    }

}
