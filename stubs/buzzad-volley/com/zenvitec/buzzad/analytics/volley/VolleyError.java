// Stand-in for BuzzAd's shaded Volley VolleyError: the served Volley's error under the shaded name.
package com.zenvitec.buzzad.analytics.volley;

public class VolleyError extends com.android.volley.VolleyError {
    public VolleyError(Throwable cause) {
        super(cause);
    }

    /** Wraps an error of the served Volley; the original stays its cause. */
    static VolleyError of(com.android.volley.VolleyError error) {
        if (error instanceof VolleyError) return (VolleyError) error;
        return new VolleyError(error);
    }
}
