/*
 * Holds the one Volley RequestQueue that all dispatchers share. initialize replaces it with a new,
 * started queue on every call. enqueue before the first initialize throws a NullPointerException
 * because no instance exists yet.
 */
package com.zenvitec.buzzad.analytics;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

class VolleyQueue {

    private static VolleyQueue instance;

    RequestQueue getQueue() {
        return queue;
    }

    static void enqueue(Request request) {
        getInstance().getQueue().add(request);
    }

    static VolleyQueue getInstance() {
        return instance;
    }

    static void initialize(Context context) {
        instance = new VolleyQueue(context);
    }

    private VolleyQueue(Context context) {
        this.queue = Volley.newRequestQueue(context);
    }

    private RequestQueue queue;
}
