/*
 * Static logging helpers over android.util.Log that prefix each message with the caller's class,
 * line and method. The level methods d, e, i, v and w and the timer methods write only when
 * SdkProperties reports debug mode. Their two-argument forms log under a given tag instead of the
 * default one. timerStart stores a start time in shared static state, and timerCheck later
 * subtracts it from the current time.
 */
package com.veldatra.services.log;

import android.content.Context;
import android.util.Log;

import com.veldatra.ads.MomentoAdLocation;
import com.veldatra.services.properties.SdkProperties;

public class ADLog {
	private static String TAG = "MOMENTO";
	private static long startTime;

	public static void cacheFileWrite(Context context, String path) {
	}
	/**
	 * Unlike e, this logs even outside debug mode and adds no caller details.
	 */
	public static void E(String message) {
		Log.e(TAG, message);
	}

	private static String buildMessage(String message) {
		// Index 2 skips buildMessage and the ADLog method that called it, reaching that method's
		// caller. Routing a call through one more helper layer would report the wrong frame.
		StackTraceElement caller = new Throwable().getStackTrace()[2];
		return caller.getClassName() + "\t" + "[Line:" + caller.getLineNumber()
				+ "]" + "\t" + caller.getMethodName() + " -> " + message;
	}

	public static void d(String message) {
		if (SdkProperties.getDebugMode()) {
			Log.d(TAG, buildMessage(message));
		}
	}

	public static void d(String tag, String message) {
		if (SdkProperties.getDebugMode()) {
			Log.d(tag, buildMessage(message));
		}
	}

	public static void e(String message) {
		if (SdkProperties.getDebugMode()) {
			Log.e(TAG, buildMessage(message));
		}
	}

	public static void e(String tag, String message) {
		if (SdkProperties.getDebugMode()) {
			Log.e(tag, buildMessage(message));
		}
	}

	public static void entered() {
		if (SdkProperties.getDebugMode()) {
			Log.d(TAG, buildMessage("Entered Method"));
		}
	}

	public static void i(String message) {
		if (SdkProperties.getDebugMode()) {
			Log.i(TAG, buildMessage(message));
		}
	}

	public static void i(String tag, String message) {
		if (SdkProperties.getDebugMode()) {
			Log.i(tag, buildMessage(message));
		}
	}

	public static void timerCheck() {
		if (SdkProperties.getDebugMode()) {
			// If timerStart never ran in debug mode, startTime is still 0 and the printed value is
			// the full epoch time in milliseconds.
			long checkTime = System.currentTimeMillis();
			Log.d(TAG, buildMessage(String.format("timer check : %d",
					(checkTime - startTime))));
		}
	}

	public static void timerCheck(String point) {
		if (SdkProperties.getDebugMode()) {
			long checkTime = System.currentTimeMillis();
			Log.d(TAG, buildMessage(String.format("timer check (" + point
					+ ") : %d", (checkTime - startTime))));
		}
	}

	public static void timerStart() {
		if (SdkProperties.getDebugMode()) {
			// Static and shared by all callers, so a later timerStart resets the base for every
			// following timerCheck.
			startTime = System.currentTimeMillis();
			Log.d(TAG, buildMessage("timer start"));
		}
	}

	public static void v(String message) {
		if (SdkProperties.getDebugMode()) {
			Log.v(TAG, buildMessage(message));
		}
	}

	public static void v(String tag, String message) {
		if (SdkProperties.getDebugMode()) {
			Log.v(tag, buildMessage(message));
		}
	}

	public static void w(String message) {
		if (SdkProperties.getDebugMode()) {
			Log.w(TAG, buildMessage(message));
		}
	}

	public static void w(String tag, String message) {
		if (SdkProperties.getDebugMode()) {
			Log.w(tag, buildMessage(message));
		}
	}

	public static void e(String message, Throwable t) {
		if (SdkProperties.getDebugMode()) {
			Log.e(TAG, buildMessage(message), t);
		}
	}

	public static void e(String tag, String message, Throwable t) {
		if (SdkProperties.getDebugMode()) {
			Log.e(tag, buildMessage(message), t);
		}
	}

	public static void writeAdDataFile(
			MomentoAdLocation moAdLocation, String key, String strVideoXML) {
		SdkProperties.isTestMode();
	}
}
