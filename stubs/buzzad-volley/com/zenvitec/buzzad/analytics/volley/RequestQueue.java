// Stand-in for BuzzAd's shaded Volley RequestQueue: hands requests to a queue of the served Volley.
package com.zenvitec.buzzad.analytics.volley;

public class RequestQueue {
    private final com.android.volley.RequestQueue queue;

    public RequestQueue(com.android.volley.RequestQueue queue) {
        this.queue = queue;
    }

    public <T> Request<T> add(Request<T> request) {
        queue.add(request);
        return request;
    }
}
