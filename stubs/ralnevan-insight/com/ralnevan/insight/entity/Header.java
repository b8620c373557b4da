// Stand-in for Ralnevan Insight's crash report Header: a JSON object of device, app and crash fields.
package com.ralnevan.insight.entity;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

public class Header {
    private final Context context;
    private final JSONObject json = new JSONObject();

    private Header(Context context) {
        this.context = context;
    }

    public static Header create(Context context) {
        return new Header(context);
    }

    public JSONObject getJson() {
        return json;
    }

    private void put(String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException ignored) {
        }
    }

    public void fillBasicInfo() {
        put("os", "Android");
        put("os_version", Build.VERSION.RELEASE);
        put("sdk_int", Build.VERSION.SDK_INT);
        put("brand", Build.BRAND);
        put("model", Build.MODEL);
        put("package", context.getPackageName());
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            put("app_version", info.versionName);
        } catch (Exception ignored) {
        }
    }

    public void fillCrashInfo() {
        put("crash_time", System.currentTimeMillis());
        put("thread", Thread.currentThread().getName());
    }

    public void fillExtraInfo() {
        Runtime rt = Runtime.getRuntime();
        put("mem_total", rt.totalMemory());
        put("mem_free", rt.freeMemory());
        put("cpu_abi", Build.SUPPORTED_ABIS.length > 0 ? Build.SUPPORTED_ABIS[0] : "");
    }

    public static void fillCommonParams(Header header) {
        if (header == null) return;
        header.put("process_id", android.os.Process.myPid());
        header.put("locale", java.util.Locale.getDefault().toString());
    }

    public static void finish(Header header) {
        if (header == null) return;
        header.put("finished", true);
    }
}
