package com.garranix.garranix.utils

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Logging through android.util.Log under one tag unless a tag is given. saveLog also keeps the
 * message in the crash report log.
 */
object CLog {

    /**
     * This is the tag used by every overload that takes no tag.
     */
    private const val TAG = "Garranix"

    @JvmStatic fun d(msg: Any?) { Log.d(TAG, msg.toString()) }
    @JvmStatic fun d(tag: String, msg: Any?) { Log.d(tag, msg.toString()) }
    @JvmStatic fun i(msg: Any?) { Log.i(TAG, msg.toString()) }
    @JvmStatic fun i(tag: String, msg: Any?) { Log.i(tag, msg.toString()) }
    @JvmStatic fun e(msg: Any?) { Log.e(TAG, msg.toString()) }
    @JvmStatic fun e(tag: String, msg: Any?) { Log.e(tag, msg.toString()) }
    @JvmStatic fun e(tag: String, msg: Any?, tr: Throwable?) { Log.e(tag, msg.toString(), tr) }
    /**
     * A null throwable is logged with the message "null".
     */
    @JvmStatic fun e(tr: Throwable?) { Log.e(TAG, tr?.message.toString(), tr) }
    @JvmStatic fun wtf(msg: Any?) { Log.wtf(TAG, msg.toString()) }
    @JvmStatic fun wtf(tag: String, msg: Any?) { Log.wtf(tag, msg.toString()) }

    /**
     * The message also goes to Logcat at error level. The Crashlytics log is only sent along with
     * a later crash or non-fatal report.
     */
    @JvmStatic
    fun saveLog(msg: Any?) {
        Log.e(TAG, msg.toString())
        try {
            // getInstance throws when Firebase is not initialised in this process. That case is
            // swallowed, so saveLog never throws.
            FirebaseCrashlytics.getInstance().log(msg.toString())
        } catch (e: Exception) {
            // Crashlytics is not set up in this process.
        }
    }

    /**
     * This logs "tag : msg" as one line.
     */
    @JvmStatic fun saveLog(tag: String, msg: Any?) = saveLog("$tag : $msg")
}
