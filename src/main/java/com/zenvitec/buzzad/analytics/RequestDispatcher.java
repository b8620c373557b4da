/*
 * Base for one-shot tracking sends: subclasses build and enqueue a TrackingRequest, and this class
 * routes Volley's results to a DispatchCallback.
 */
package com.zenvitec.buzzad.analytics;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONObject;

abstract class RequestDispatcher {

    private final DispatchCallback callback;

    /**
     * The request is enqueued before onStart runs, so onStart means the request is in Volley's
     * queue, not that a response arrived.
     */
    private Thread runRequest(final String path) {
        return new Thread(new Runnable() {
            @Override
            public void run() {
                sendRequest(path);
                callback.onStart();
            }
        });
    }

    Response.ErrorListener errorListener() {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                callback.onError(error);
            }
        };
    }

    Response.Listener successListener() {
        return new Response.Listener() {
            @Override
            public void onResponse(Object response) {
                // This cast holds because TrackingRequest parses every successful response into a
                // JSONObject.
                callback.onSuccess((JSONObject) response);
            }
        };
    }

    abstract void sendRequest(String path);

    void dispatch(String path) {
        // onFinish runs on the caller's thread before the worker thread starts, so it always comes
        // before onStart.
        callback.onFinish();
        runRequest(path).start();
    }

    RequestDispatcher(DispatchCallback callback) {
        this.callback = callback;
    }

    interface DispatchCallback {

        void onStart();

        void onFinish();

        void onError(VolleyError error);

        void onSuccess(JSONObject response);

    }

}
