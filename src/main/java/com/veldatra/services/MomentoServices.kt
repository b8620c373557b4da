/*
 * Runs SDK start-up once and exposes SDK settings that are read from and written to SdkProperties
 * and ClientProperties. initialize checks its input step by step and may stop early. A null
 * context or an empty app ID is reported through the listener. A repeat call, a missing INTERNET
 * permission or an unsupported device is only logged. The last steps store the application context
 * and browser info and then start the network layer. The phone ID is stored at most once and is
 * kept until it is empty again.
 */
package com.veldatra.services

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.veldatra.ads.MomentoInitializeOption
import com.veldatra.services.common.InitializeNetwork
import com.veldatra.services.common.PhoneIdUtil
import com.veldatra.services.log.ADLog
import com.veldatra.services.properties.BrowserProperties
import com.veldatra.services.properties.ClientProperties
import com.veldatra.services.properties.SdkProperties

object MomentoServices {
    /**
     * Set before the support, permission and app ID checks, so a run that stops at any of them
     * still blocks later calls. Only a null context leaves it false.
     */
    private var initStarted: Boolean = false

    enum class MomentoServicesError {
        INVALID_ARGUMENT, INIT_SANITY_CHECK_FAIL, APP_ID_INVALID, NULL_CONTEXT
    }

    val version: String
        get() = SdkProperties.getVersionName()

    fun initialize(context: Context?, options: MomentoInitializeOption?, listener: (MomentoServicesError, String) -> Unit) {
        ADLog.entered()

        if (context == null) {
            ADLog.e("Error while initializing StriderAd Services: null activity.")

            listener.invoke(MomentoServicesError.NULL_CONTEXT, "Null Activity")
            return
        }

        if (initStarted) {
            ADLog.w("You are trying to re-initialize")
            return
        }

        initStarted = true
        // The app ID must be recorded from the context here, before getAppId is read further down.
        ClientProperties.setAppId(context)

        // isSupported always returns true, so this branch never ends the run.
        if (!isSupported) {
            ADLog.e("Error while initializing Strider Services: device is not supported")
            return
        }

        if (!hasInternetPermission(context)) {
            ADLog.e("Your Internet permission is not granted.")
            return
        }

        // The time is stored before the app ID is checked, so it is also set when start-up then
        // fails on an empty ID.
        SdkProperties.setInitializationTime(System.currentTimeMillis())

        val appId: String? = ClientProperties.getAppId()
        if (appId == null || appId.isEmpty()) {
            ADLog.e("Error while initializing StriderAd Services: empty app ID.")
            listener.invoke(MomentoServicesError.APP_ID_INVALID, "Empty app ID")
            return
        }

        // Feeds the stored debug flag back through its own setter, so the flag's value is not
        // changed.
        SdkProperties.setDebugMode(SdkProperties.getDebugMode())
        // The application context is stored rather than the caller's context.
        ClientProperties.setApplicationContext(context.getApplicationContext())

        if (options != null) {
            BrowserProperties.addBrowserInfo(options)
        }
        // Runs only after every check above has passed.
        InitializeNetwork.initialize()
    }

    val isInitialized: Boolean
        get() = SdkProperties.isInitialized()

    /**
     * True when a non-empty phone ID is stored; null and "" both count as missing.
     */
    val isPhoneIdExisted: Boolean
        get() {
            val phoneId: String? = ClientProperties.getPhoneId()
            return !(phoneId == null || phoneId.isEmpty())
        }

    fun setPhoneNumber(context: Context, countryCode: String, phoneNumber: String) {
        val phoneId: String? = ClientProperties.getPhoneId()
        // 저장된 phoneId가 없을 때만 처리
        if (phoneId == null || phoneId.isEmpty()) {
            // When PhoneIdUtil returns null, nothing is stored, so a later call tries again.
            val phone: String? = PhoneIdUtil.getPhoneId(context, countryCode, phoneNumber)

            if (phone != null) {
                ClientProperties.setPhoneId(phone)
            }
        }
    }

    fun setUserId(userId: String) {
        ClientProperties.setUserId(userId)
    }

    val isSupported: Boolean
        get() {
            return true
        }

    private fun hasInternetPermission(context: Context?): Boolean {
        // The !! throws on null. initialize reaches this call only after its own null check.
        return ContextCompat.checkSelfPermission(context!!, Manifest.permission.INTERNET) ==
                PackageManager.PERMISSION_GRANTED
    }

    /**
     * debugMode and testMode hold no state here; each get and set goes straight to SdkProperties.
     */
    var debugMode: Boolean
        get() = SdkProperties.getDebugMode()
        set(flag) {
            SdkProperties.setDebugMode(flag)
        }

    var testMode: Boolean
        get() = SdkProperties.isTestMode()
        set(testMode) {
            SdkProperties.setTestMode(testMode)
        }
}
