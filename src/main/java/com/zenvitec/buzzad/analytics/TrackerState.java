/*
 * Persists tracker progress in the shared preferences: one-time received flags, retry flags for
 * CPA, CPE and the legacy report, the first-call marker, and a queue of unsent open events stored
 * as JSON strings joined by ";". Every accessor goes through Prefs, so Prefs.init must have run
 * first.
 */
package com.zenvitec.buzzad.analytics;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

abstract class TrackerState {

    static void clearEventQueue() {
        // Stores an empty string instead of removing the key; getEventQueue and queueEvent treat
        // an empty value the same as a missing one.
        Prefs.putString("event_queue", "");
    }

    /**
     * A stored value of {"a":1};{"b":2} yields a two-element array. A segment that fails to parse
     * is logged and skipped, and a null or empty value yields an empty array.
     */
    static JSONArray getEventQueue() {
        String rawEvents = Prefs.getString("event_queue", null);
        JSONArray queue = new JSONArray();
        if (rawEvents != null && !rawEvents.isEmpty()) {
            for (String raw : rawEvents.split(";")) {
                try {
                    queue.put(new JSONObject(raw));
                } catch (JSONException e) {
                    Log.e("getEventQueue", "error parsing JSON");
                }
            }
        }
        return queue;
    }

    static boolean isCpaResultReceived() {
        return Prefs.getBoolean("cpa_result_received", false);
    }

    static boolean needCpaRetry() {
        return Prefs.getBoolean("need_cpa_retry", false);
    }

    static boolean isCpeResultReceived() {
        return Prefs.getBoolean("cpe_result_received", false);
    }

    static boolean needCpeRetry() {
        return Prefs.getBoolean("need_cpe_retry", false);
    }

    static int getFirstCall() {
        // Stays 1 until markNotFirstCall stores 0.
        return Prefs.getInt("first_call", 1);
    }

    static boolean needRetry() {
        return Prefs.getBoolean("need_retry", false);
    }

    static boolean isResultReceived() {
        return Prefs.getBoolean("result_received", false);
    }

    static void setCpaResultReceived() {
        Prefs.putBoolean("cpa_result_received", true);
    }

    static void setCpeResultReceived() {
        Prefs.putBoolean("cpe_result_received", true);
    }

    /**
     * On a missing or empty key the event is stored alone; later events are appended after a ";"
     * so the split in getEventQueue separates them again.
     */
    static void queueEvent(JSONObject event) {
        String rawEvents = Prefs.getString("event_queue", null);
        if (rawEvents != null) {
            Prefs.putString(
                    "event_queue",
                    rawEvents.isEmpty() ? event.toString() : rawEvents.concat(";").concat(event.toString())
            );
        } else {
            Prefs.putString("event_queue", event.toString());
        }
    }

    static void setNeedCpaRetry(boolean retry) {
        Prefs.putBoolean("need_cpa_retry", retry);
    }

    static void setNeedCpeRetry(boolean retry) {
        Prefs.putBoolean("need_cpe_retry", retry);
    }

    static void markNotFirstCall() {
        Prefs.putInt("first_call", 0);
    }

}
