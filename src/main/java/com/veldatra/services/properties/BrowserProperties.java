/*
 * Picks the package to open web links in, using static lists of preferred target browsers and
 * ignored packages (a built-in default set plus caller additions). The first target with a launch
 * intent wins. Failing that, the system default http handler is used unless ignored, and then the
 * most recently modified installed browser that is not ignored. The choice is cached in
 * cachedTargetBrowser. Most mutators clear that cache so the next getTargetBrowser recomputes it,
 * though addBrowserInfo and saveLandingSuccessBrowserInfo do not. Also saves or removes a browser
 * entry in shared preferences.
 */
package com.veldatra.services.properties;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.veldatra.ads.MomentoInitializeOption;
import com.veldatra.services.log.ADLog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BrowserProperties {
    /**
     * Null means not yet computed. Because findDefaultBrowser can itself return null, a null
     * result is recomputed on every call.
     */
    private static String cachedTargetBrowser = null;
    private static List targetBrowsers = new ArrayList();
    /**
     * Always begins as a copy of the defaults, so clearExecuteIgnoreBrowser can restore them.
     */
    private static List ignoreBrowsers;
    private static List defaultIgnoreBrowsers = new ArrayList();

    static {
        defaultIgnoreBrowsers.add("com.hellotalk");
        defaultIgnoreBrowsers.add("com.ahnlab.v3mobilesecurity.soda");
        defaultIgnoreBrowsers.add("net.pedaling.class101");
        defaultIgnoreBrowsers.add("devian.tubemate.v3");
        defaultIgnoreBrowsers.add("com.naver.labs.translator");
        defaultIgnoreBrowsers.add("com.cashwalk.cashwalk");

        // A copy, so caller additions never change the default list.
        ignoreBrowsers = new ArrayList(defaultIgnoreBrowsers);
    }

    /**
     * Converts the helpers' "none" sentinel to null. Both helpers share one intent, and
     * findLatestInstalledBrowser adds CATEGORY_DEFAULT to it, so the system-default check must run
     * first while that category is still absent.
     */
    private static String findDefaultBrowser() {
        ADLog.entered();
        String finalBrowser;

        PackageManager pm = ClientProperties.getApplicationContext().getPackageManager();
        Intent browserIntent = new Intent();
        browserIntent.setAction(Intent.ACTION_VIEW);
        browserIntent.addCategory(Intent.CATEGORY_BROWSABLE);
        // The bare http URI makes the queries match apps that handle web links.
        browserIntent.setData(Uri.parse("http://"));

        finalBrowser = resolveSystemBrowser(pm, browserIntent);
        if(!finalBrowser.equals("none")) return finalBrowser;

        finalBrowser = findLatestInstalledBrowser(pm, browserIntent);
        if(!finalBrowser.equals("none")) return finalBrowser;

        return null;
    }

    /**
     * Appends without clearing the cache, unlike setBrowserInfo. Repeated calls can add
     * duplicates.
     */
    public static void addBrowserInfo(MomentoInitializeOption option) {
        ignoreBrowsers.addAll(option.getIgnoreBrowser());
        targetBrowsers.addAll(option.getTargetBrowser());
    }

    public static void addExecuteIgnoreBrowser(String packageName) {
        ignoreBrowsers.add(packageName);
        cachedTargetBrowser = null;
    }

    public static void addTargetBrowser(String packageName) {
        targetBrowsers.add(packageName);
        cachedTargetBrowser = null;
    }

    /**
     * queryIntentActivities only confirms that some handler exists. resolveActivity then returns
     * the user's default, or the system resolver (package "android") when no default is set.
     */
    private static String resolveSystemBrowser(PackageManager pm, Intent browserIntent) {
        List<ResolveInfo> activities = pm.queryIntentActivities(browserIntent, 0);

        if(activities.size() > 0) {
            PackageManager packageManager = ClientProperties.getApplicationContext().getPackageManager();
            ResolveInfo resolveInfo = packageManager.resolveActivity(browserIntent, PackageManager.MATCH_DEFAULT_ONLY);

            if(resolveInfo != null) {
                String packageName = resolveInfo.activityInfo.packageName;

                // Rejects the system resolver, an empty package name and ignored packages, then
                // returns "none".
                if((packageName.equals("android")) || (packageName.equals("")) || (ignoreBrowsers.contains(packageName))) {
                    ADLog.d("default ignore browser " + packageName);
                }
                else {
                    ADLog.d("default browser : " + packageName);
                    ADLog.cacheFileWrite(ClientProperties.getApplicationContext(), "default browser : " + packageName);
                    return packageName;
                }
            }
        }
        return "none";
    }

    /**
     * Picks the browser whose APK file was modified last. Each non-ignored package is stored in a
     * map keyed by its timestamp, and lastTime tracks the largest one. For example, A at 100, B at
     * 300 and an ignored C give the map {100: A, 300: B}, lastTime 300, and result B. Packages
     * whose info lookup fails go in under Long.MAX_VALUE. lastTime only ever takes file
     * timestamps, so those entries are never the ones looked up.
     */
    private static String findLatestInstalledBrowser(PackageManager pm, Intent browserIntent) {
        String finalBrowser = "none";
        browserIntent.addCategory(Intent.CATEGORY_DEFAULT);
        List<ResolveInfo> list = null;
        boolean nhnSearch = false;

        // On API 23+ MATCH_ALL drops the default-only filtering, so every matching activity is
        // listed.
        if (Build.VERSION.SDK_INT >= 23) {
            list = pm.queryIntentActivities(browserIntent, PackageManager.MATCH_ALL);
        } else {
            list = pm.queryIntentActivities(browserIntent, 0);
        }

        long lastTime = 0;

        if(list.size() > 0) {
            Map map = new HashMap();

            for(ResolveInfo ri : list) {
                String packageName = ri.activityInfo.applicationInfo.packageName;

                try {
                    long thisTime;
                    PackageManager packageManager = pm;
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
                    String sourceDir = applicationInfo.sourceDir;

                    // lastTime tracks the newest source-dir timestamp over the listed packages
                    // that are not ignored.
                    if(ignoreBrowsers.contains(packageName)) {
                        thisTime = 0;
                    }
                    else if(lastTime == 0) {
                        lastTime = new File(sourceDir).lastModified();
                        thisTime = lastTime;
                    }
                    else {
                        thisTime = new File(sourceDir).lastModified();
                        if(lastTime < thisTime) {
                            lastTime = thisTime;
                        }
                    }

                    // Remembered as the fallback for when nothing is stored under lastTime. If
                    // every listed package is ignored, the map is empty, lastTime stays 0 and get
                    // returns null.
                    if(packageName.equals("com.nhn.android.search")) nhnSearch = true;

                    // Each browser is keyed by its own install time; the newest one is picked below
                    if(!ignoreBrowsers.contains(packageName)) {
                        ADLog.d("put installed browser : " + packageName);
                        map.put(thisTime, packageName);
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    map.put(Long.MAX_VALUE, ri.activityInfo.applicationInfo.packageName);
                    e.printStackTrace();
                }
            }

            // Looks up the entry of the newest package that is not ignored. When two packages
            // share a timestamp, the later one in the list is kept.
            finalBrowser = (String)map.get(lastTime);

            ADLog.d("last update browser : " + finalBrowser);

            // Falls back to that remembered package, otherwise to "none".
            if(finalBrowser == null && nhnSearch) return "com.nhn.android.search";
            else return finalBrowser != null ? finalBrowser : "none";
        }
        // Reached only when no activity matched, so the result is "none".
        return finalBrowser;
    }

    /**
     * Drops caller additions but keeps the built-in defaults.
     */
    public static void clearExecuteIgnoreBrowser() {
        ignoreBrowsers.clear();
        ignoreBrowsers.addAll(defaultIgnoreBrowsers);
        cachedTargetBrowser = null;
    }

    public static void clearTargetBrowser() {
        targetBrowsers.clear();
        cachedTargetBrowser = null;
    }

    /**
     * Consults the system default and latest-installed logic first, and the target list only when
     * that yields nothing. The result is null if both fail.
     */
    public static String getDefaultBrowser() {
        String defaultBrowser = findDefaultBrowser();
        return !TextUtils.isEmpty(defaultBrowser) ? defaultBrowser : getTargetBrowser();
    }

    /**
     * Iterates a copy of the target list so concurrent additions don't disturb the loop. The first
     * installed target, meaning one that has a launch intent, is cached and returned. Otherwise
     * the default-browser result is cached, even when it is null.
     */
    public static String getTargetBrowser() {
        SdkProperties.isTestMode();

        if(cachedTargetBrowser == null) {
            List list = new ArrayList(targetBrowsers);

            for(Object item : list) {
                PackageManager pm = ClientProperties.getApplicationContext().getPackageManager();
                Intent launchIntent = pm.getLaunchIntentForPackage((String) item);

                if(launchIntent != null) {
                    ADLog.cacheFileWrite(ClientProperties.getApplicationContext(), "set browser : " + item);
                    ADLog.d("set browser : " + item);
                    cachedTargetBrowser = (String) item;
                    return (String) item;
                }
            }

            cachedTargetBrowser = findDefaultBrowser();
        }
        ADLog.d("target browser : " + cachedTargetBrowser);
        return cachedTargetBrowser;
    }

    /**
     * Reads only the cache and never computes it, so it returns "none" before getTargetBrowser has
     * run. A missing package gives "0.0.0" in test mode and "none" otherwise.
     */
    public static String getTargetBrowserVersionName() {
        PackageInfo pi = null;
        String versionName = "none";
        if(cachedTargetBrowser == null) {
            return versionName;
        }
        try {
            pi = ClientProperties.getApplicationContext().getPackageManager().getPackageInfo(cachedTargetBrowser, 0);
        } catch (PackageManager.NameNotFoundException ne) {
            if(SdkProperties.isTestMode()) return "0.0.0";
            ne.printStackTrace();
        } catch (Exception e) {

        }

        if (pi != null) {
            return pi.versionName;
        } else {
            return versionName;
        }
    }

    public static void initTargetBrowser() {
        cachedTargetBrowser = null;
    }

    /**
     * True only when the phone id and localStorage are both non-empty and localStorage contains
     * the phone id as a substring. A true result also stamps the current time as the last
     * local-storage init. ClientProperties.isNeededToInitLocalStorage measures its 14-day interval
     * from that time.
     */
    public static boolean isNeededToShowDefaultBrowser(String localStorage) {
        try {
            if (!TextUtils.isEmpty(ClientProperties.getPhoneId())) {
                if (!TextUtils.isEmpty(localStorage)) {
                    if (localStorage.contains(ClientProperties.getPhoneId())) {
                        ClientProperties.setLastInitLocalStorageTime(System.currentTimeMillis());
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Removing the saved entry also forces the next getTargetBrowser to recompute.
     */
    public static void removeLandingSuccessBrowserInfo() {
        SharedPreferences sp = ClientProperties.getApplicationContext().getSharedPreferences("CASHWALK_MOMENTO", Context.MODE_PRIVATE);
        if(sp != null) {
            sp.edit().remove("SAVED_BROWSER").apply();
        }
        cachedTargetBrowser = null;
    }

    public static void saveLandingSuccessBrowserInfo(String packageName) {
        SharedPreferences sp = ClientProperties.getApplicationContext().getSharedPreferences("CASHWALK_MOMENTO", Context.MODE_PRIVATE);
        if(sp != null) {
            sp.edit().putString("SAVED_BROWSER", packageName).apply();
        }
    }

    /**
     * Replaces each list only when the option's matching list is non-empty, and an empty one
     * leaves the current list untouched. The ignore list is rebuilt as defaults plus option
     * entries. The cache is cleared only when the target list changes.
     */
    public static void setBrowserInfo(MomentoInitializeOption option) {
        ADLog.entered();

        if(option.getIgnoreBrowser().size() != 0) {
            ignoreBrowsers.clear();
            ignoreBrowsers.addAll(defaultIgnoreBrowsers);
            ignoreBrowsers.addAll(option.getIgnoreBrowser());
        }

        if(option.getTargetBrowser().size() != 0) {
            cachedTargetBrowser = null;
            targetBrowsers.clear();
            targetBrowsers.addAll(option.getTargetBrowser());
        }
    }
}
