/*
 * Forwards every public call to MomentoServices, so debug mode, test mode, phone ID and user ID
 * all live there and in the property stores behind it. The four initialize overloads differ only
 * in whether they pass options and what they do with the (error, message) callback. Each one
 * writes the message to the debug log. Only the two overloads that take an OnInitCompleteListener
 * turn APP_ID_INVALID and NULL_CONTEXT into an InitCompleteStatus. Any other error code is logged
 * but never reaches the listener.
 */
package com.veldatra.services

import android.content.Context
import com.veldatra.ads.Momento
import com.veldatra.ads.MomentoInitializeOption
import com.veldatra.ads.OnInitCompleteListener
import com.veldatra.services.log.ADLog

object MomentoImplementation {
    fun getDebugMode(): Boolean {
        return MomentoServices.debugMode
    }

    fun getTestMode(): Boolean {
        return MomentoServices.testMode
    }

    fun getVersion(): String {
        return MomentoServices.version
    }

    fun initialize(context: Context) {
        ADLog.entered()

        // The error code is ignored here, so a caller of this overload learns of a failed start
        // only through the log.
        MomentoServices.initialize(context = context, options = null, listener = { _: MomentoServices.MomentoServicesError, message: String ->
            ADLog.d(
                message
            )
        })
    }

    fun isInitialized(): Boolean {
        return MomentoServices.isInitialized
    }

    fun isPhoneIdExisted(): Boolean {
        return MomentoServices.isPhoneIdExisted
    }

    fun isSupported(): Boolean {
        return MomentoServices.isSupported
    }

    fun setDebugMode(debugMode: Boolean) {
        MomentoServices.debugMode = debugMode
    }

    fun setPhoneNumber(context: Context, countryCode: String, phoneNumber: String) {
        MomentoServices.setPhoneNumber(context, countryCode, phoneNumber)
    }

    fun setTestMode(testMode: Boolean) {
        MomentoServices.testMode = testMode
    }

    fun setUserId(userId: String) {
        MomentoServices.setUserId(userId)
    }

    fun initialize(context: Context, options: MomentoInitializeOption?) {
        ADLog.entered()

        // Options go to MomentoServices unchanged, and a null value simply skips the browser info
        // step.
        MomentoServices.initialize(context = context, options =  options, listener = { _: MomentoServices.MomentoServicesError, message: String ->
            ADLog.d(
                message
            )
        })
    }

    fun initialize(context: Context, listener: OnInitCompleteListener?) {
        ADLog.entered()

        // Initialization itself does not need a listener; when it is null, the mapped statuses
        // below are dropped.
        MomentoServices.initialize(context = context, options = null,  listener = { error: MomentoServices.MomentoServicesError, message: String ->
            ADLog.d(
                message
            )

            if (error == MomentoServices.MomentoServicesError.APP_ID_INVALID) {
                // An empty app ID becomes APP_ID_INVALID_ERROR; a null context becomes
                // CONTEXT_NULL_ERROR. No other code reaches the listener, so a successful start
                // produces no call.
                listener?.onInitComplete(Momento.InitCompleteStatus.APP_ID_INVALID_ERROR)
            } else if (error == MomentoServices.MomentoServicesError.NULL_CONTEXT) {
                listener?.onInitComplete(Momento.InitCompleteStatus.CONTEXT_NULL_ERROR)
            }
        })
    }

    /**
     * Combines both variants: the options are forwarded as browser info, and the two error codes
     * reach the listener as in the overload above.
     */
    fun initialize(context: Context, listener: OnInitCompleteListener?, options: MomentoInitializeOption?) {
        ADLog.entered()

        MomentoServices.initialize(context = context, options = options, listener = { error: MomentoServices.MomentoServicesError, message: String ->
            ADLog.d(
                message
            )

            if (error == MomentoServices.MomentoServicesError.APP_ID_INVALID) {
                listener?.onInitComplete(Momento.InitCompleteStatus.APP_ID_INVALID_ERROR)
            } else if (error == MomentoServices.MomentoServicesError.NULL_CONTEXT) {
                listener?.onInitComplete(Momento.InitCompleteStatus.CONTEXT_NULL_ERROR)
            }
        })
    }
}
