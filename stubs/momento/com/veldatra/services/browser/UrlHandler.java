// Stand-in for the Momento ad SDK's landing opener: the URL in the target browser, else in any app that takes it.
package com.veldatra.services.browser;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.veldatra.services.properties.BrowserProperties;

public final class UrlHandler {
    private UrlHandler() {
    }

    /** True when an activity took the URL. */
    public static boolean clickLink(Context context, String url, boolean showWebView) {
        if (context == null || url == null || url.isEmpty()) return false;
        Uri uri = Uri.parse(url);
        Intent intent;
        try {
            intent = "intent".equals(uri.getScheme()) ? Intent.parseUri(url, Intent.URI_INTENT_SCHEME) : new Intent(Intent.ACTION_VIEW, uri);
        } catch (Exception e) {
            return false;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        String browser = BrowserProperties.getTargetBrowser();
        if (!showWebView && browser != null && !browser.isEmpty() && isWeb(uri)) {
            try {
                context.startActivity(new Intent(intent).setPackage(browser));
                return true;
            } catch (ActivityNotFoundException ignored) {
            }
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    private static boolean isWeb(Uri uri) {
        return "http".equals(uri.getScheme()) || "https".equals(uri.getScheme());
    }
}
