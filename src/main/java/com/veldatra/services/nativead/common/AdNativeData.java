/*
 * Turns a JSON object describing one native ad creative into plain fields that its getters expose.
 * Text fields are read with Gson, and the two tracker arrays are decoded into string lists.
 * Parsing runs in one try block, and any exception is only logged. Fields assigned before the
 * failing key keep their values, later ones stay null, and rating stays 0.
 */
package com.veldatra.services.nativead.common;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.veldatra.services.log.ADLog;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class AdNativeData {
    private String imageUrl;
    private String logoUrl;
    private String title;
    private String description;
    private String cta;
    private ArrayList impressionTrackers;
    private ArrayList clickTrackers;
    private String viewNoticeTracker;
    private float rating = 0;

    /**
     * Keys are read in a fixed order. Gson's JsonObject.get returns null for a missing key, so a
     * missing required key throws on getAsString and skips every assignment after it.
     */
    public AdNativeData(JsonObject native_data) {
        try {
            imageUrl = native_data.get("imageUrl").getAsString();
            logoUrl = native_data.get("logoUrl").getAsString();
            title = native_data.get("title").getAsString();
            description = native_data.get("description").getAsString();
            cta = native_data.get("cta").getAsString();
            // Rating is optional: an absent key or a JSON null leaves the default 0.
            if(native_data.get("rating") != null && !native_data.get("rating").isJsonNull()) {
                rating = native_data.get("rating").getAsFloat();
            }
            viewNoticeTracker = native_data.get("viewNoticeTracker").getAsString();

            // One TypeToken serves both tracker arrays. If decoding yields null, the getters below
            // substitute an empty list.
            Type stringMapType = new TypeToken<ArrayList<String>>() {}.getType();
            impressionTrackers = new Gson().fromJson(native_data.get("impTrackers"), stringMapType);
            clickTrackers = new Gson().fromJson(native_data.get("clickTrackers"), stringMapType);

            ADLog.d("cta : " + cta);
            ADLog.d("main : " + imageUrl);
            ADLog.d("logo : " + logoUrl);
            ADLog.d("title : " + title);
            ADLog.d("description : " + description);
            ADLog.d("impressionTrackers : " + viewNoticeTracker.length());
            ADLog.d("viewNoticeTracker : " + viewNoticeTracker);

        } catch (Exception e) {
            ADLog.d(e.getMessage());
        }
    }

    /**
     * Replaces a null list with an empty one so callers can iterate without a null check. The
     * internal list itself is returned, so a caller's changes alter this object's state.
     */
    public ArrayList<String> getClickTrackers() {
        if(clickTrackers == null) clickTrackers = new ArrayList<>();
        return clickTrackers;
    }

    public String getCta() {
        return cta;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * Same lazy empty-list rule as getClickTrackers, applied to the impression tracker list.
     */
    public ArrayList<String> getImpressionTrackers() {
        if(impressionTrackers == null) impressionTrackers = new ArrayList<>();
        return impressionTrackers;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    /**
     * Returns 0 when the source JSON had no usable rating.
     */
    public float getRating() {
        return rating;
    }

    public String getTitle() {
        return title;
    }

    public String getViewNoticeTracker() {
        return viewNoticeTracker;
    }
}
