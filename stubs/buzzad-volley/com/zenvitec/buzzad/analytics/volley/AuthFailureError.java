// Stand-in for BuzzAd's shaded Volley AuthFailureError: the served Volley's AuthFailureError under the shaded name.
package com.zenvitec.buzzad.analytics.volley;

public class AuthFailureError extends com.android.volley.AuthFailureError {
    public AuthFailureError(String message) {
        super(message);
    }
}
