// Stand-in for AdMixer: the SDK's log switch.
package com.nasmedia.admixer.common;

import android.util.Log;

public final class AdMixerLog {
    public enum LogLevel { NONE, ERROR, VERBOSE }

    private static LogLevel level = LogLevel.NONE;

    private AdMixerLog() {}

    public static void setLogLevel(LogLevel logLevel) {
        level = logLevel;
    }

    static void log(String message) {
        if (level == LogLevel.VERBOSE) Log.v("AdMixer", message);
    }
}
