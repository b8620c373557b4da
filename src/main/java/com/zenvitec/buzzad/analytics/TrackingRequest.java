/*
 * Volley POST to the tracking host that carries either form parameters or a raw JSON string and
 * expects a JSON object back. Parsed objects reach the success listener through deliverResponse,
 * while bodies that can't be decoded or aren't JSON become a ParseError and reach the error
 * listener.
 */
package com.zenvitec.buzzad.analytics;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

class TrackingRequest extends Request {

    private Response.Listener listener;
    private Map params;
    private String body;

    /**
     * The path is appended unchanged after the fixed base address, so each caller's trailing slash
     * is kept.
     */
    static String buildUrl(String path) {
        return "https://track.analytics.example/" + path;
    }

    @Override
    protected void deliverResponse(Object response) {
        notifyListener((JSONObject) response);
    }

    @Override
    public byte[] getBody() {
        try {
            // The JSON constructor set body, which is sent as UTF-8. The map constructor left it
            // null, so Volley's default encodes the params from getParams. On an encoding or auth
            // failure this returns null and the request carries no body.
            return this.body == null ? super.getBody() : this.body.getBytes("utf-8");
        } catch (UnsupportedEncodingException e) {
            VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", body, "utf-8");
            return null;
        } catch (AuthFailureError authFailureError) {
            VolleyLog.e("AuthFailureError");
            return null;
        }
    }

    @Override
    protected Map getParams() {
        return params;
    }

    protected void notifyListener(JSONObject response) {
        listener.onResponse(response);
    }

    @Override
    protected Response parseNetworkResponse(NetworkResponse response) {
        try {
            // parseCharset uses the charset from Content-Type and falls back to ISO-8859-1 when
            // the response gives none.
            String jsonString = new String(
                    response.data, HttpHeaderParser.parseCharset(response.headers)
            );
            return Response.success(
                    new JSONObject(jsonString), HttpHeaderParser.parseCacheHeaders(response)
            );
        } catch (UnsupportedEncodingException e) {
            return Response.error(new ParseError(e));
        } catch (JSONException je) {
            return Response.error(new ParseError(je));
        }
    }

    public TrackingRequest(
            String path, Map params, Response.Listener listener, Response.ErrorListener errorListener
    ) {
        // Used for form sends: body stays null, so getBody falls back to these params.
        super(Request.Method.POST, buildUrl(path), errorListener);
        this.params = params;
        this.listener = listener;
    }

    public TrackingRequest(
            String path, JSONObject params, Response.Listener listener, Response.ErrorListener errorListener
    ) {
        super(Request.Method.POST, buildUrl(path), errorListener);
        // The JSON is turned into a string here, so later changes to the object are not sent.
        this.body = params.toString();
        this.listener = listener;
    }
}
