/*
 * Static store for the client's identity and context: the application context, phone, user, ad and
 * app ids, and the last local-storage init time. Helpers read package data through PackageManager:
 * version code and name, the app id from manifest meta-data, and whether the app is debuggable.
 * setApplicationContext must run before the context-based getters. Only isAppDebuggable checks for
 * a null context, and the others would throw. areClassesPresent reports which named classes can be
 * loaded.
 */
package com.veldatra.services.properties;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.BaseBundle;
import android.text.TextUtils;

import androidx.core.content.pm.PackageInfoCompat;

import com.veldatra.services.log.ADLog;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.security.auth.x500.X500Principal;

import org.json.JSONArray;
import org.json.JSONObject;

public class ClientProperties {
    public static Context applicationContext;
    private static String phoneId;
    public static String userId;
    private static String appId;
    public static String adId;
    private static long lastInitLocalStorageTime = 0;

    /**
     * Returns one {class, found} object per input entry, in order, found being whether
     * Class.forName succeeded. Class.forName also initializes any class it finds. A null list
     * gives an empty array, and read or put errors are swallowed.
     */
    public static JSONArray areClassesPresent(JSONArray list) {
        JSONArray dexClasses = new JSONArray();

        if (list == null) return dexClasses;

        for (int i = 0; i < list.length(); i++) {
            JSONObject dexClassMD = new JSONObject();
            String className = "";
            try {
                className = list.get(i).toString();
            } catch (Exception ex) {
            }

            try {
                Class.forName(className);
                dexClassMD.put("class", className);
                dexClassMD.put("found", true);
            } catch (Exception ex) {
                try {
                    dexClassMD.put("class", className);
                    dexClassMD.put("found", false);
                } catch (Exception ex2) {
                }
            }
            try {
                dexClasses.put(dexClassMD);
            } catch (Exception ex) {
            }
        }
        return dexClasses;
    }

    public static String getAdId() {
        return adId;
    }

    /**
     * Get apiKey string.
     *
     * @return the string
     */
    public static String getAppId() {
        return appId;
    }

    /**
     * Get app name string.
     *
     * @return the string
     */
    public static String getAppName() {
        // Needs applicationContext set first.
        return applicationContext.getPackageName();
    }

    /**
     * Get app version code int.
     *
     * @return the int
     */
    public static int getAppVersionCode() {
        // app_versionName holds the package name and app_versionCode the PackageManager. Lookup
        // failure returns 0. The long version code is cast to int, so its upper 32 bits are
        // dropped.
        String app_versionName = getApplicationContext().getPackageName();
        PackageManager app_versionCode = getApplicationContext().getPackageManager();

        PackageInfo packageInfo = null;
        try {
            packageInfo = app_versionCode.getPackageInfo(app_versionName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0;
        } catch (Exception e) {
            return 0;
        }

        return (int) PackageInfoCompat.getLongVersionCode(packageInfo);
    }

    /**
     * Get app version name string.
     *
     * @return the string
     */
    public static String getAppVersionName() {
        // Stays "0.0.0" when versionName is null or the lookup throws.
        String app_versionName = getApplicationContext().getPackageName();
        PackageManager app_versionCode = getApplicationContext().getPackageManager();

        String version = "0.0.0";

        try {
            if (app_versionCode.getPackageInfo(app_versionName, 0).versionName == null) {
                return version;
            } else {
                version = app_versionCode.getPackageInfo(app_versionName, 0).versionName;
            }
        } catch (Exception e) {

        }

        return version;
    }

    /**
     * Get application context context.
     *
     * @return the context
     */
    public static Context getApplicationContext() {
        return applicationContext;
    }

    /**
     * Get phone id string.
     *
     * @return the string
     */
    public static String getPhoneId() {
        return phoneId;
    }

    /**
     * Get user id string.
     *
     * @return the string
     */
    public static String getUserId() {
        return userId;
    }

    /**
     * Subject name of the standard Android debug signing certificate.
     */
    private static final X500Principal debugSignaturePrincipal = new X500Principal("CN=Android Debug,O=Android,C=US");

    /**
     * Is app debuggable boolean.
     *
     * @return the boolean
     */
    public static boolean isAppDebuggable() {
        // A null context gives false. Otherwise the manifest FLAG_DEBUGGABLE bit decides whenever
        // application info can be read.
        if (getApplicationContext() != null) {
            PackageManager pm = getApplicationContext().getPackageManager();
            String packageName = getApplicationContext().getPackageName();

            boolean debuggable = false;
            boolean flagsRead = false;

            try {
                // Once the flags are read, the signature check below is skipped entirely.
                debuggable = (0 != (pm.getApplicationInfo(packageName, 0).flags &= ApplicationInfo.FLAG_DEBUGGABLE));
                flagsRead = true;
            } catch (PackageManager.NameNotFoundException e) {
                // Application info unavailable, fall back to the signing certificate.
            }
            if (flagsRead)
                return debuggable;

            // Reached only when application info lookup threw. Returns true if any signing
            // certificate's subject equals the debug principal, and false if parsing fails.
            try {
                PackageInfo pinfo = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
                Signature signatures[] = pinfo.signatures;
                CertificateFactory cf = CertificateFactory.getInstance("X.509");
                for (Signature signature : signatures) {
                    ByteArrayInputStream stream = new ByteArrayInputStream(signature.toByteArray());
                    X509Certificate cert = (X509Certificate) cf.generateCertificate(stream);
                    debuggable = cert.getSubjectX500Principal().equals(debugSignaturePrincipal);
                    if (debuggable)
                        break;
                }
            } catch (Exception e) {
                //possibly certificate parsing failed, just skip
            }
            return debuggable;
        } else
            return false;
    }

    /**
     * False without a phone id. Otherwise true once 14 days (1,209,600,000 ms) have passed since
     * the last init. Since lastInitLocalStorageTime starts at 0, the first check after a phone id
     * is set returns true.
     */
    public static boolean isNeededToInitLocalStorage() {
        if(TextUtils.isEmpty(phoneId)) return false;
        if(System.currentTimeMillis() >= (lastInitLocalStorageTime + 14 * 24 * 3600000L)) return true;
        else return false;
    }

    /**
     * Sets ad id.
     *
     * @param adId the ad id
     */
    public static void setAdId(String adId) {
        ClientProperties.adId = adId;
    }

    /**
     * Sets apiKey.
     *
     * @param context the context
     */
    public static void setAppId(Context context) {
        // Test mode uses a fixed id and skips manifest lookup.
        boolean testMode = SdkProperties.isTestMode();
        if(testMode) {
            appId = "TEST_APPLICATION_ID";
            return;
        }

        // Reads the id from application meta-data. If meta-data is absent or the lookup throws,
        // the exception is logged and appId keeps its previous value.
        try {
            String packageName = context.getPackageName();
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            BaseBundle metaData = ai.metaData;

            if (metaData != null) {
                appId = metaData.getString("com.veldatra.sdk.APPLICATION_ID");
            }
        }
        catch(Exception ex) {
            ADLog.d("Caught non-fatal exception while retrieving " + "apiKey" + ": " + ex);
        }
    }

    public static void setApplicationContext(Context c) {
        applicationContext = c;
    }

    /**
     * Set by BrowserProperties.isNeededToShowDefaultBrowser when the phone id matches.
     */
    public static void setLastInitLocalStorageTime(long time) {
        lastInitLocalStorageTime = time;
    }

    public static void setPhoneId(String id) {
        phoneId = id;
    }

    public static void setUserId(String id) {
        userId = id;
    }
}
