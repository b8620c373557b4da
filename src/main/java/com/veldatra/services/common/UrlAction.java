/*
 * Opens a URI in another activity. http and https URIs become browser intents. Any other scheme is
 * looked up in a fixed scheme-to-package map: the URI is opened directly if that app is installed
 * and enabled, otherwise the app's Play Store details page opens in a browser. BrowserProperties
 * picks the browser; Chrome gets a Custom Tabs intent and any other package a plain VIEW intent.
 * Every path sets FLAG_ACTIVITY_NEW_TASK, so the caller's context need not be an activity.
 */
package com.veldatra.services.common;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsIntent;

import com.veldatra.services.log.ADLog;
import com.veldatra.services.properties.BrowserProperties;
import com.veldatra.services.properties.ClientProperties;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class UrlAction {
    public static final String HTTPS = "https";
    public static final String HTTP = "http";
    /**
     * Maps a URI scheme to the package expected to handle it; it is read-only once the static
     * block finishes.
     */
    private static final Map schemePackages;

    static {
        Map map = new HashMap();
        map.put("aliexpress", "com.alibaba.aliexpresshd");
        map.put("market", "com.android.vending");
        schemePackages = Collections.unmodifiableMap(map);
    }

    public UrlAction() {
    }

    private Intent buildBrowserIntent(Uri uri) {
        String browser = BrowserProperties.getTargetBrowser();
        // The default browser replaces the target browser only for URIs that BrowserProperties
        // flags for it.
        if (BrowserProperties.isNeededToShowDefaultBrowser(uri.toString())) {
            browser = BrowserProperties.getDefaultBrowser();
        }

        Intent browserIntent = this.createBrowserIntent(browser, uri);
        return browserIntent;

    }

    private Intent createBrowserIntent(String browser, Uri uri) {
        Intent browserIntent;
        // Only the exact Chrome package name gets Custom Tabs; every other value goes to the plain
        // builder.
        switch (browser) {
            case "com.android.chrome":
                browserIntent = buildCustomTabsIntent(browser, uri);
                break;
            default:
                browserIntent = buildPlainBrowserIntent(browser, uri);
        }
        return browserIntent;
    }

    private Intent buildCustomTabsIntent(String browserPackage, Uri uri) {
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        builder.setToolbarColor(Color.WHITE);
        builder.setShowTitle(true);
        CustomTabsIntent customTabsIntent = builder.build();
        Intent intent = customTabsIntent.intent;
        intent.setAction(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setPackage(browserPackage);
        String str = uri.toString();
        if (str.contains("play.google.com/store/apps/")) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            intent.setPackage("com.android.vending");
        }
        intent.setData(uri);

        return intent;
    }

    private Intent buildAppIntent(Uri uri) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // An unmapped or missing scheme, such as "mailto", yields null, so the raw URI falls back
        // to the browser path.
        String pkg = (String) this.schemePackages.get(uri.getScheme());
        if (pkg == null) {
            intent = this.buildBrowserIntent(uri);
        } else if (isPackageEnabled(pkg)) {
            intent.setData(uri);
        } else {
            Uri goLandingUri = Uri.parse("https://play.google.com/store/apps/details?id=" + pkg);
            intent = this.buildBrowserIntent(goLandingUri);
        }

        return intent;
    }

    private Intent buildPlainBrowserIntent(String browserPackage, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Unlike the Custom Tabs path, plain browser intents are never kept in history.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setPackage(browserPackage);
        if (uri.toString().contains("play.google.com/store/apps/")) {
            intent.setPackage("com.android.vending");
        }

        intent.setData(uri);
        return intent;

    }

    private static boolean isPackageEnabled(String packageName) {
        if (packageName == null) {
            return false;
        } else {
            ADLog.entered();

            try {
                Context context = ClientProperties.getApplicationContext();
                PackageManager pm = context.getPackageManager();
                // getPackageInfo throws NameNotFoundException for an uninstalled package; the
                // catch turns that and any other failure into false.
                ApplicationInfo ai = pm.getPackageInfo(packageName.trim(), PackageManager.GET_META_DATA).applicationInfo;
                return ai.enabled;
            } catch (Exception e) {
                return false;
            }
        }
    }

    public void landingBrowser(Context context, Uri uri) {
        ADLog.entered();
        Intent intent;
        String scheme = uri.getScheme();
        // The scheme match ignores case, so "HTTPS" also takes the browser path.
        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            ADLog.d("app browser execute");
            intent = this.buildBrowserIntent(uri);

        } else {
            ADLog.d("app execute");
            intent = this.buildAppIntent(uri);
        }
        context.startActivity(intent);
    }

}
