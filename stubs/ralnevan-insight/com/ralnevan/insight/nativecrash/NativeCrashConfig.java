// Stand-in for Ralnevan Insight's NativeCrashConfig: the report type of native crashes.
package com.ralnevan.insight.nativecrash;

import com.ralnevan.insight.CrashType;

public final class NativeCrashConfig {
    private NativeCrashConfig() {
    }

    public static int getType() {
        return CrashType.NATIVE.getType();
    }
}
