// Stand-in for Ralnevan Insight's CrashEntityUtils: copies the crash's own fields into the header.
package com.ralnevan.insight.util;

import com.ralnevan.insight.entity.CrashEntity;
import com.ralnevan.insight.entity.Header;
import com.ralnevan.insight.runtime.crash.CrashInfo;

public final class CrashEntityUtils {
    private CrashEntityUtils() {
    }

    public static void fillHeader(CrashEntity entity, Header header, CrashInfo crashInfo) {
        if (crashInfo == null) return;
        try {
            header.getJson().put("crash_type", entity.getType());
            header.getJson().put("crash_thread", crashInfo.getThreadName());
            header.getJson().put("crash_message", crashInfo.getMessage());
            header.getJson().put("crash_stack", crashInfo.getStackTrace());
        } catch (org.json.JSONException ignored) {
        }
    }
}
