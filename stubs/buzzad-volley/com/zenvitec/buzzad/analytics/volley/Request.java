// Stand-in for BuzzAd's shaded Volley Request: a request of the served Volley that speaks the shaded types.
package com.zenvitec.buzzad.analytics.volley;

public abstract class Request<T> extends com.android.volley.Request<T> {
    public Request(int method, String url, final Response.ErrorListener errorListener) {
        super(method, url, errorListener == null ? null : e -> errorListener.onErrorResponse(VolleyError.of(e)));
    }

    protected abstract Response<T> parseNetworkResponse(NetworkResponse response);

    @Override
    protected final com.android.volley.Response<T> parseNetworkResponse(com.android.volley.NetworkResponse response) {
        Response<T> parsed = parseNetworkResponse(new NetworkResponse(response));
        return parsed.isSuccess()
                ? com.android.volley.Response.success(parsed.result, parsed.cacheEntry)
                : com.android.volley.Response.error(parsed.error);
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        try {
            return super.getBody();
        } catch (com.android.volley.AuthFailureError e) {
            throw new AuthFailureError(e.getMessage());
        }
    }
}
