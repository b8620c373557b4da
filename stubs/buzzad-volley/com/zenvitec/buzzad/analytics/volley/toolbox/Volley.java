// Stand-in for BuzzAd's shaded Volley toolbox: a started queue of the served Volley.
package com.zenvitec.buzzad.analytics.volley.toolbox;

import android.content.Context;

import com.zenvitec.buzzad.analytics.volley.RequestQueue;

public class Volley {
    public static RequestQueue newRequestQueue(Context context) {
        return new RequestQueue(com.android.volley.toolbox.Volley.newRequestQueue(context));
    }
}
