// Stand-in for the Momento ad SDK's click URL resolver: follows HTTP redirects to the landing URL.
package com.veldatra.services.common;

import android.os.Handler;
import android.os.Looper;

import java.net.HttpURLConnection;
import java.net.URL;

public final class UrlResolutionTask {
    private static final int MAX_REDIRECTS = 10;

    public interface UrlResolutionListener {
        void onNotTryResolve(String originalUrl);

        void onSuccess(String resolvedUrl);

        void onFailure(String message, String resolveFailedUrl, Throwable throwable);
    }

    private UrlResolutionTask() {
    }

    /** Without [resolve], hands the URL back at once; else resolves off the main thread and answers on it. */
    public static void getResolvedUrl(boolean resolve, final String url, final UrlResolutionListener listener) {
        if (!resolve) {
            listener.onNotTryResolve(url);
            return;
        }
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            String current = url;
            try {
                for (int i = 0; i < MAX_REDIRECTS && current.startsWith("http"); i++) {
                    HttpURLConnection conn = (HttpURLConnection) new URL(current).openConnection();
                    conn.setInstanceFollowRedirects(false);
                    conn.setConnectTimeout(10000);
                    conn.setReadTimeout(10000);
                    int code = conn.getResponseCode();
                    String location = conn.getHeaderField("Location");
                    conn.disconnect();
                    if (code < 300 || code >= 400 || location == null) break;
                    current = new URL(new URL(current), location).toString();
                }
                final String resolved = current;
                main.post(() -> listener.onSuccess(resolved));
            } catch (final Exception e) {
                final String failed = current;
                main.post(() -> listener.onFailure(String.valueOf(e.getMessage()), failed, e));
            }
        }, "momento-resolve").start();
    }
}
