// Stand-in for BuzzAd's shaded Volley HttpHeaderParser: the served Volley's header parsing.
package com.zenvitec.buzzad.analytics.volley.toolbox;

import com.android.volley.Cache;
import com.zenvitec.buzzad.analytics.volley.NetworkResponse;

import java.util.Map;

public class HttpHeaderParser {
    public static Cache.Entry parseCacheHeaders(NetworkResponse response) {
        return com.android.volley.toolbox.HttpHeaderParser.parseCacheHeaders(response);
    }

    public static String parseCharset(Map<String, String> headers) {
        return com.android.volley.toolbox.HttpHeaderParser.parseCharset(headers);
    }
}
