// Stand-in for the Momento ad SDK's native ad response: request, markup, click and tracking fields.
package com.veldatra.services.nativead.ads.model;

import android.os.Bundle;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** Parsed from {"data": {"requestId", "adm": {...}, "ext": {...}}}; absent values stay null/false. */
public class AdData {
    public String requestId;
    public JsonObject admData;
    public String clickUrl;
    public String redirectUrl;
    public String adChoiceClickUrl;
    public String adChoiceImageUrl;
    public boolean isClickInApp;
    public String dsp;
    public boolean showWv;
    public boolean resolve;
    public String impressionTracker;
    public String clickTracker;
    public boolean isImpressionRequest;

    public AdData(JsonObject response) {
        JsonObject data = object(response, "data");
        if (data == null) return;
        requestId = string(data, "requestId");
        admData = object(data, "adm");
        if (admData != null) {
            clickUrl = string(admData, "clickUrl");
            redirectUrl = string(admData, "redirectUrl");
            adChoiceClickUrl = string(admData, "adChoiceClickUrl");
            adChoiceImageUrl = string(admData, "adChoiceImageUrl");
            isClickInApp = bool(admData, "isClickInApp");
        }
        JsonObject ext = object(data, "ext");
        if (ext != null) {
            dsp = string(ext, "dsp");
            showWv = bool(ext, "showWv");
            resolve = bool(ext, "resolve");
            JsonObject trackers = object(ext, "trackers");
            if (trackers != null) {
                impressionTracker = string(trackers, "impression");
                clickTracker = string(trackers, "click");
            }
        }
    }

    private static JsonObject object(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    private static String string(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && e.isJsonPrimitive() ? e.getAsString() : null;
    }

    private static boolean bool(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && e.isJsonPrimitive() && e.getAsBoolean();
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("dsp", dsp);
        bundle.putString("requestId", requestId);
        return bundle;
    }
}
