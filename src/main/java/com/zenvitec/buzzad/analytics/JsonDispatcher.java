/*
 * Sends a JSONObject as the raw request body; TrackingRequest's JSON constructor turns it into a
 * string when sendRequest builds the request on the dispatch thread.
 */
package com.zenvitec.buzzad.analytics;

import org.json.JSONObject;

class JsonDispatcher extends RequestDispatcher {

    private JSONObject body;

    void sendRequest(String path) {
        VolleyQueue.enqueue(
                new TrackingRequest(
                        path,
                        body,
                        successListener(),
                        errorListener()
                )
        );
    }

    JsonDispatcher(JSONObject body, RequestDispatcher.DispatchCallback callback) {
        super(callback);
        this.body = body;
    }
}
