// Stand-in for BuzzAd's shaded Volley NetworkResponse: a copy of the served Volley's response.
package com.zenvitec.buzzad.analytics.volley;

public class NetworkResponse extends com.android.volley.NetworkResponse {
    NetworkResponse(com.android.volley.NetworkResponse r) {
        super(r.statusCode, r.data, r.notModified, r.networkTimeMs, r.allHeaders);
    }
}
