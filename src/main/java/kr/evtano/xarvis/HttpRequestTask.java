package kr.evtano.xarvis;

import android.os.AsyncTask;

import org.json.JSONObject;

/**
 * Runs one GET through HttpClient in the background and hands the body to callback on the main
 * thread.
 */
public class HttpRequestTask extends AsyncTask<Void, Void, String> {
    public final static int DEFAULT_CODE = 0;

    public final String url;
    public final JSONObject params;
    public final ResponseCallback callback;

    public HttpRequestTask(String url, JSONObject params, ResponseCallback callback) {
        this.url = url;
        this.params = params;
        this.callback = callback;
    }

    @Override
    public String doInBackground(Void... voids) {
        // Any failure gives an empty string, so callback never receives null.
        String response = "";
        try {
            response = new HttpClient().get(url, params);
        } catch (Exception ex) {
        }

        return response;
    }

    @Override
    public void onPostExecute(String s) {
        super.onPostExecute(s);
        // callback must not be null.
        callback.onResponse(s);
    }

    public interface ResponseCallback {
        void onResponse(String response);
    }
}
