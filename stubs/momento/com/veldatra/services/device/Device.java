// Stand-in for the Momento ad SDK's device facts: screen, OS, carrier, network and user agents.
package com.veldatra.services.device;

import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.os.PowerManager;
import android.telephony.TelephonyManager;
import android.webkit.WebSettings;

import com.veldatra.services.properties.ClientProperties;

import java.util.Locale;

public final class Device {
    /** The user agent sent with ad requests. */
    public static String momentoUserAgent = getDefaultUserAgent();

    private Device() {
    }

    private static Context context() {
        return ClientProperties.getApplicationContext();
    }

    public static void initMomentoUserAgent(Context context) {
        try {
            momentoUserAgent = WebSettings.getDefaultUserAgent(context);
        } catch (RuntimeException e) {
            momentoUserAgent = getDefaultUserAgent();
        }
    }

    public static String getDefaultUserAgent() {
        String agent = System.getProperty("http.agent");
        return agent == null ? "" : agent;
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static float getDisplayMetricDensity() {
        return Resources.getSystem().getDisplayMetrics().density;
    }

    public static String getSimOperator() {
        Context c = context();
        TelephonyManager tm = c == null ? null : (TelephonyManager) c.getSystemService(Context.TELEPHONY_SERVICE);
        String op = tm == null ? null : tm.getSimOperator();
        return op == null ? "" : op;
    }

    public static boolean isPowerSavingMode() {
        Context c = context();
        PowerManager pm = c == null ? null : (PowerManager) c.getSystemService(Context.POWER_SERVICE);
        return pm != null && pm.isPowerSaveMode();
    }

    public static String getDeviceCountryCode() {
        Context c = context();
        TelephonyManager tm = c == null ? null : (TelephonyManager) c.getSystemService(Context.TELEPHONY_SERVICE);
        String iso = tm == null ? null : tm.getNetworkCountryIso();
        if (iso == null || iso.isEmpty()) iso = Locale.getDefault().getCountry();
        return iso.toUpperCase(Locale.ROOT);
    }

    /** OpenRTB connection type: 0 unknown, 2 wifi, 3 cellular, 1 ethernet. */
    public static int getNetworkClass() {
        Context c = context();
        ConnectivityManager cm = c == null ? null : (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = cm == null ? null : cm.getNetworkCapabilities(cm.getActiveNetwork());
        if (caps == null) return 0;
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) return 1;
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) return 2;
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) return 3;
        return 0;
    }
}
