// Stand-in for BuzzAd's shaded Volley VolleyLog: the served Volley's log.
package com.zenvitec.buzzad.analytics.volley;

public class VolleyLog {
    public static void e(String format, Object... args) {
        com.android.volley.VolleyLog.e(format, args);
    }

    public static void wtf(String format, Object... args) {
        com.android.volley.VolleyLog.wtf(format, args);
    }
}
