/*
 * Builds the pieces of tracking requests: a base parameter map shared by every endpoint and, for
 * open batches, the event array and the timestamps in seconds.
 */
package com.zenvitec.buzzad.analytics;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ParamsCreator {

    /**
     * Truncates to whole seconds since the epoch: 12_345 ms gives 12.
     */
    private static int currentTimeSeconds() {
        return (int) (System.currentTimeMillis() / 1000L);
    }

    /**
     * Appends to a new array parsed from preferences, so the stored queue is unchanged here;
     * clearing or requeueing happens in the batch callbacks.
     */
    void attachEvents(JSONObject payload, JSONObject openEvent) throws JSONException {
        JSONArray queue = TrackerState.getEventQueue();
        queue.put(openEvent);
        payload.put("data", queue);
    }

    void attachClientTime(JSONObject payload) throws JSONException {
        payload.put("client_at", Integer.toString(currentTimeSeconds()));
    }

    Map buildParams(Context context, String appId) {
        Map params = new HashMap();
        params.put("app_id", appId);
        params.put("os", "android");
        params.put("version", "1100");
        params.put("package", context.getPackageName());
        return params;
    }

    JSONObject buildOpenEvent() throws JSONException {
        return new JSONObject()
                .put("event_at", currentTimeSeconds())
                .put("is_first", TrackerState.getFirstCall())
                .put("action", "open");
    }

}
