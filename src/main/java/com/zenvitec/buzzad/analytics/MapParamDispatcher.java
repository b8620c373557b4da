/*
 * Sends a flat parameter map: TrackingRequest keeps the map and returns it from getParams, so
 * Volley's default body encodes it as form fields when the request goes out.
 */
package com.zenvitec.buzzad.analytics;

import java.util.Map;

public class MapParamDispatcher extends RequestDispatcher {

    private Map params;

    MapParamDispatcher(Map params, RequestDispatcher.DispatchCallback callback) {
        super(callback);
        this.params = params;
    }

    @Override
    void sendRequest(String path) {
        VolleyQueue.enqueue(
                new TrackingRequest(
                        path,
                        params,
                        successListener(),
                        errorListener()
                )
        );
    }
}
