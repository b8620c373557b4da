package kr.evtano.xarvis;

import androidx.annotation.NonNull;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;

import org.json.JSONObject;

public class HttpClient {

    /**
     * Reads the whole stream as UTF-8 and closes it.
     */
    public final String readStream(InputStream in) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        StringBuilder buffer = new StringBuilder();
        char[] buf = new char[1024];

        int length;
        while((length = reader.read(buf)) >= 0) {
            buffer.append(buf, 0, length);
        }

        String result = buffer.toString();
        reader.close();

        return result;
    }

    public final String decodeUnicodeEscapes(String str) {
        int unicodeIndex;
        while((unicodeIndex = str.indexOf("\\u")) > -1 && unicodeIndex <= str.length() - 6) {
            int codeValue = Integer.parseInt(str.substring(unicodeIndex + "\\u".length(), unicodeIndex + "\\u".length() + 4), 16);
            str = str.substring(0, unicodeIndex) + (char)codeValue + str.substring(unicodeIndex + "\\u".length() + 4);
        }

        return str;
    }

    /**
     * Connect and read each time out after 10 seconds; output is enabled only for POST.
     */
    public final HttpURLConnection openConnection2(String method, String urlStr) throws IOException {
        URL url = new URL(urlStr);
        HttpURLConnection huc = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
        huc.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");
        huc.setReadTimeout(10000);
        huc.setConnectTimeout(10000);
        huc.setRequestMethod(method);

        if ("POST".equals(method)) {
            huc.setDoInput(true);
            huc.setDoOutput(true);
            huc.setUseCaches(false);
        }

        return huc;
    }

    /**
     * Sends json's entries as a query string, e.g. {"page":1,"cate":2} becomes "url?page=1&cate=2"
     * in the key order json gives. Only values are URL-encoded, not names. Returns "" for a
     * non-200 reply or any failure.
     */
    public String get(String url, @NonNull JSONObject json) {
        // The "?" is added even when json is empty, giving "url?".
        url = url + "?";
        StringBuilder parameter = new StringBuilder();
        try {
            Iterator<String> nameItr = json.keys();
            Object paramValue = null;
            while (nameItr.hasNext()) {
                String name = nameItr.next();
                paramValue = json.get(name);
                String sValue = String.valueOf(paramValue);
                if (parameter.length() > 0) { // 두번째 부터
                    parameter.append("&");
                    parameter.append(name);
                } else {
                    parameter.append(name);
                }

                parameter.append("=");
                parameter.append(URLEncoder.encode(sValue, "utf-8"));
            }
        } catch (Exception ex) {
        }

        url = url + parameter.toString();

        String str = "";
        HttpURLConnection huc;
        try {
            json.toString();

            huc = this.openConnection2("GET", url);
            int respCode = huc.getResponseCode();
            if (respCode == HttpURLConnection.HTTP_OK) {
                InputStream inStream = huc.getInputStream();
                str = readStream(inStream);
            }

            // Escapes are decoded in the raw body, including those inside JSON strings, before
            // anything parses it.
            str = decodeUnicodeEscapes(str);
            huc.disconnect();
        } catch (Exception ex) {
        }

        return str;
    }
}
