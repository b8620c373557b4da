/*
 * The application entry point stores itself as a global context, starts the ad, analytics, Kakao
 * and messaging SDKs, and counts how many activities are currently started. The instance is
 * assigned to appContext in attachBaseContext and again in onCreate. Every companion helper goes
 * through appContext, including the resource lookups that the SDK setup calls use, so nothing that
 * touches those helpers may run before attach. The lifecycle callbacks only change
 * runningActivityCount. The Firebase helpers set the user id and properties from PrefUtils before
 * logging each event.
 */
package com.garranix.garranix.app

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.webkit.WebView
import androidx.annotation.ArrayRes
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.multidex.MultiDexApplication
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkInitializationConfiguration
import com.appsflyer.AppsFlyerLib
import com.garranix.garranix.R
import com.garranix.garranix.utils.CLog
import com.garranix.garranix.utils.PrefUtils
import com.garranix.garranix.utils.Utils
import com.garranix.garranix.utils.extensions.ifTrue
import com.garranix.garranix.utils.notification.NotificationUtils
import com.google.firebase.analytics.FirebaseAnalytics
import com.igaworks.ssp.AdPopcornSSP
import com.kakao.sdk.common.KakaoSdk
import com.brilalio.core.NudgeCore
import com.unity3d.ads.UnityAds
import com.unity3d.services.UnityAdsSDK
import com.unity3d.services.UnityServices
import dagger.hilt.android.HiltAndroidApp
import io.reactivex.plugins.RxJavaPlugins

@HiltAndroidApp(MultiDexApplication::class)
class GarranixApp : Hilt_GarranixApp(), Application.ActivityLifecycleCallbacks {

    // The context is usable from attach on; what the system builds before onCreate (Robolectric builds the
    // manifest's receivers then) may already read the settings through it.
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        appContext = this
    }

    override fun onCreate() {
        super.onCreate()

        //전역 어플리케이션 Context
        appContext = this
        CLog.e("Foreground", "AppCreate")
        NudgeCore.isDebugMode = false
        // These setup calls read their keys through string(), which depends on appContext, so they
        // must stay after the assignment above.
        initAppLovin()
        initUnityAds()
        initReserved()

        //카카오
        KakaoSdk.init(this, string(R.string.kakao_app_key))

        //AppsFlyer
        initAppsFlyer()

        //Elastic Logger
        Utils.initializeElasticLogger()

        // Registering the app as its own callback makes onActivityStarted and onActivityStopped
        // keep runningActivityCount up to date.
        registerActivityLifecycleCallbacks(this)
        NotificationUtils.createDefaultChannel(this)

        // The check stops a second init if something else already initialized the SDK in this
        // process.
        if (!AdPopcornSSP.isInitialized(this)) {
            AdPopcornSSP.init(this)
        }

        // RxJava sends errors that no subscriber can receive to this handler instead of its
        // default, which passes them to the thread's uncaught-exception handler.
        RxJavaPlugins.setErrorHandler(UndeliverableErrorHandler.getHandler())

        // Application.getProcessName needs API 28. From that level on, processes cannot share a
        // WebView data directory, so every process other than the main one gets its own suffix.
        // The suffix must be set before WebView is first used in that process.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName = Application.getProcessName()

            if (packageName != processName) {
                CLog.d("setDataDirectorySuffix start")
                WebView.setDataDirectorySuffix(processName)
            }
        }

        // FLAG_DEBUGGABLE is set only in debuggable builds, and only then is remote inspection of
        // WebView contents switched on.
        if ((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            CLog.d("setWebContentsDebuggingEnabled start")
            WebView.setWebContentsDebuggingEnabled(true)
        }
    }

    private fun initAppLovin() {
// Create the initialization configuration
        val initConfig: AppLovinSdkInitializationConfiguration = AppLovinSdkInitializationConfiguration.builder(string(R.string.s_applovin_sdk_key), this).setMediationProvider("ironsource").build()

// Initialize the SDK with the configuration
        AppLovinSdk.getInstance(this).initialize(initConfig, null)
    }

    /**
     * Unity is started through both entry points with the same game id. The false argument turns
     * test mode off, and the null listener means no completion callback is received.
     */
    private fun initUnityAds() {
        //유니티 SDK
        UnityAdsSDK.initialize()

        UnityAds.initialize(this@GarranixApp, string(R.string.s_unity_game_id), false)
        UnityServices.initialize(this, string(R.string.s_unity_game_id), false, null)
    }
    private fun initReserved() {
    }

    /**
     * waitForCustomerUserId(true) holds AppsFlyer sessions until a customer id is supplied. The
     * last call supplies that id and logs the session, so the order init, wait, start, set id
     * matters. The id is the Android ID, or "NO_SSAID" when the system returns null or an empty
     * string.
     */
    private fun initAppsFlyer() {
        var appsflyerAppId = string(R.string.s_apps_flyer_dev_key)
        var ssaid = Settings.Secure.getString(applicationContext.contentResolver, Settings.Secure.ANDROID_ID)
        if(ssaid == null || ssaid.isEmpty())
            ssaid = "NO_SSAID"
        AppsFlyerLib.getInstance().init(appsflyerAppId, null, this)
        AppsFlyerLib.getInstance().waitForCustomerUserId(true)
        AppsFlyerLib.getInstance().start(this, appsflyerAppId, null)
        AppsFlyerLib.getInstance().setCustomerIdAndLogSession(ssaid, this)
    }



    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {}

    /**
     * Each start adds one and each stop subtracts one, so the value is the number of started but
     * not yet stopped activities. For example: A starts (1), B starts (2), A stops (1).
     */
    override fun onActivityStarted(activity: Activity) {
        runningActivityCount += 1
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {
        runningActivityCount -= 1

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        /**
         * The counter is shared through the companion. A value written by setRunningActivitys is
         * the base that later start and stop callbacks keep adjusting.
         */
        private var runningActivityCount = 0
        /**
         * Until attachBaseContext runs, any helper below throws
         * UninitializedPropertyAccessException.
         */
        lateinit var appContext : GarranixApp

        fun getRunningActivitys(): Int
            = runningActivityCount

        fun setRunningActivitys(count : Int){
            runningActivityCount = count
        }

        fun drawable(@DrawableRes resId : Int): Drawable? = ContextCompat.getDrawable(appContext, resId)

        fun arrays(@ArrayRes resId : Int): Array<String> = resources().getStringArray(resId)

        fun string(@StringRes resId : Int): String = appContext.getString(resId)

        fun resources(): Resources = appContext.resources

        fun packageName(): String = appContext.packageName

        fun color(@ColorRes resId : Int) = ContextCompat.getColor(appContext, resId)

        /**
         * The result is false when there is no active network and when anything throws, such as a
         * failed service lookup or cast.
         */
        fun isEnabledNetwork() : Boolean {
            try {
                val cm = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                return cm.activeNetworkInfo?.isConnected ?: false
            }
            catch (e : Exception){
                return false
            }
        }

        /**
         * Each call sets the user id and the five properties again from PrefUtils before logging,
         * so the event carries the values stored at that moment ("" or 0 when a key is absent).
         */
        fun fireBaseEvent(tag : String){
            try {
                val fba = FirebaseAnalytics.getInstance(appContext)
                fba.setUserId(PrefUtils["PREF_USER_CODE", ""])
                fba.setUserProperty("nickName", PrefUtils["PREF_USER_NAME", ""])
                fba.setUserProperty("email", PrefUtils["PREF_USER_EMAIL", ""])
                fba.setUserProperty("point", PrefUtils["PREF_USER_POINT", 0].toString())
                fba.setUserProperty("rulletteRemainCnt", PrefUtils["PREF_REMAIN_SLOT_COUNT", 0].toString())
                fba.setUserProperty("deviceID", Settings.Secure.getString(appContext.contentResolver, Settings.Secure.ANDROID_ID))
                fba.logEvent(tag, Bundle())
            }
            catch (e: Exception){
                // Only failures whose tag contains "square" are reported again through
                // SquareErrorLogger. That logger receives whether appContext has been initialized.
                if(tag.contains("square")){
                    ::appContext.isInitialized.ifTrue(SquareErrorLogger(tag))
                }
            }
        }
        /**
         * This works the same as fireBaseEvent but sends the caller's bundle as event parameters.
         * A failure here is only printed, never re-reported.
         */
        fun fireBaseEventWithBundle(tag : String, bundle : Bundle){
            try {
                val fba = FirebaseAnalytics.getInstance(appContext)
                fba.setUserId(PrefUtils["PREF_USER_CODE", ""])
                fba.setUserProperty("nickName", PrefUtils["PREF_USER_NAME", ""])
                fba.setUserProperty("email", PrefUtils["PREF_USER_EMAIL", ""])
                fba.setUserProperty("point", PrefUtils["PREF_USER_POINT", 0].toString())
                fba.setUserProperty("rulletteRemainCnt", PrefUtils["PREF_REMAIN_SLOT_COUNT", 0].toString())
                fba.setUserProperty("deviceID", Settings.Secure.getString(appContext.contentResolver, Settings.Secure.ANDROID_ID))
                fba.logEvent(tag, bundle)
            }
            catch (e: Exception){
                e.printStackTrace()
            }
        }

        /** Logs [tag] with the throwable's message, through fireBaseEventWithBundle. */
        fun fireBaseEventWithThrowable(tag: String, throwable: Throwable) =
            fireBaseEventWithBundle(tag, Bundle().apply { putString("error", throwable.message) })
    }


}
