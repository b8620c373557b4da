/*
 * Top-level Android helpers for toggling view visibility, showing toasts, coercing values to
 * numbers, binding text and images, detecting the soft keyboard, animating views, matching
 * regexes, starting the foreground service and opening permission or battery settings. The
 * functions keep no state of their own. Several build on one another: the text setters use the
 * visibility toggles and isZero, valueLong uses isZero, and a failed service start falls through
 * to logForegroundError, which reads isIgnoringBatteryOptimizations.
 */
package com.garranix.garranix.utils

import android.animation.Animator
import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import android.text.Spanned
import android.view.View
import android.view.animation.Interpolator
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.Group
import androidx.core.text.HtmlCompat
import androidx.fragment.app.FragmentManager

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestListener
import com.garranix.garranix.R
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.dialog.CommonAlertDialog
import com.garranix.garranix.v2.service.foreground.alarm.StepsNotificationAlarm
import com.garranix.garranix.v2.service.foreground.service.GarranixForegroundService
import com.google.firebase.crashlytics.FirebaseCrashlytics

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

/**
 * The extension View.visible() already compiles to a static visible(View), so these wrappers need
 * distinct JVM names to avoid a signature clash; Java callers use visibleOf, goneOf and
 * invisibleOf.
 */
@JvmName("visibleOf") fun visible(view: View) = view.visible()

@JvmName("goneOf") fun gone(view: View) = view.gone()

@JvmName("invisibleOf") fun invisible(view: View) = view.invisible()

@JvmName("toastOf") fun toToast(message: String, context: Context?) = message.toToast(context)

/**
 * A null context shows nothing and does not throw.
 */
fun String.toToast(context: Context?) {
    context?.let {
        Toast.makeText(it, this, Toast.LENGTH_SHORT).show()
    }
}

fun String.toDebugToast(context: Context?) {
}

@JvmName("debugToastOf") fun toDebugToast(message: String, context: Context?) = message.toDebugToast(context)

fun Int.isZero(): Boolean {
    return this == 0
}

fun Long.isZero(): Boolean {
    return this == 0L
}

/**
 * Returns 0 for null, empty or non-numeric strings, logging any parse failure; for example "42"
 * gives 42 and "4x" gives 0. An Int is widened directly, and any other type, including Long, falls
 * through to 0.
 */
fun Any?.valueLong(): Long {
    var result = 0L

    if (this == null || this is String) {
        try {
            val str = this as String
            if (str.isEmpty()) {
                return 0L
            }
            result = str.toLong()
        } catch (e: Exception) {
            CLog.saveLog(e.localizedMessage)
        }
        return result
    }

    if (this is Int) {
        try {
            val number = this
            if (number.isZero()) {
                return 0L
            }
            result = number.toLong()
        } catch (e: Exception) {
            CLog.saveLog(e.localizedMessage)
        }
    }

    return result
}

fun isDarkMode(config: Configuration): Boolean {
    // Only the night bits of uiMode are compared, and an undefined night mode counts as light.
    return when (config.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
        Configuration.UI_MODE_NIGHT_NO -> false // Night mode is not active, we're using the light theme
        Configuration.UI_MODE_NIGHT_YES -> true // Night mode is active, we're using dark theme
        else -> false
    }
}

/**
 * Null or empty content hides the view; otherwise the view is shown before the text is set.
 */
fun TextView.checkEmptySetText(content: String?) {
    if (content.isNullOrEmpty()) {
        gone()
    } else {
        visible()
        setText(content)
    }
}

/**
 * Zero hides the view and any other value shows it, but this overload and the Int one leave the
 * current text unchanged.
 */
fun TextView.checkEmptySetText(content: Long) {
    if (content.isZero()) {
        gone()
    } else {
        visible()
    }
}

fun TextView.checkEmptySetText(content: Int) {
    if (content.isZero()) {
        gone()
    } else {
        visible()
    }
}

/**
 * Each referenced id is looked up from rootView, so members are found anywhere in the window's
 * hierarchy, and a null listener clears their click handlers.
 */
fun Group.setAllOnClickListener(listener: View.OnClickListener?) {
    referencedIds.forEach { id ->
        rootView.findViewById<View>(id).setOnClickListener(listener)
    }
}

fun String.htmlToString(): Spanned {
    return HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)
}

/**
 * Substitutes every #videoId# placeholder in the string resource; a null context yields an empty
 * string.
 */
fun getYoutubePlayerHtml(context: Context?, videoId: String): String {
    return context?.getString(R.string.youtube_player_html)?.replace("#videoId#", videoId) ?: ""
}

/**
 * Glide.with(view) ties the request to the view's lifecycle, and into() replaces any load still
 * pending on this ImageView.
 */
fun ImageView.loadUrl(url: String) {
    Glide.with(this)
        .load(url)
        .into(this)
}

fun ImageView.loadUrl(url: String, requestListener: RequestListener<Drawable>) {
    Glide.with(this)
        .load(url)
        .listener(requestListener)
        .into(this)
}

/**
 * Only text strictly longer than the limit is cut, so "abcdef" with length 4 shows "abcd...",
 * while "abcd" stays as it is.
 */
fun TextView.lengthEllipsize(content: String, length: Int) {
    setText(if (content.length > length) content.subSequence(0, length).toString() + "..." else content)
}

fun Activity.getRootView(): View {
    return findViewById<View>(android.R.id.content)
}

/**
 * Compares the content root's height with the window's visible frame. For example, with a root of
 * 2000px, a visible frame of 1200px and a 150px margin from Utils.dpToPx(50F), the 800px gap
 * counts as open.
 */
fun Activity.isKeyboardOpen(): Boolean {
    val visibleBounds = Rect()
    this.getRootView().getWindowVisibleDisplayFrame(visibleBounds)
    val heightDiff = this.getRootView().getHeight() - visibleBounds.height()
    CLog.wtf("isKeyboardOpen getRootView().height : ${getRootView().height}, visibleBounds.height() : ${visibleBounds.height()}")
    val marginOfError = Utils.dpToPx(50F)
    CLog.wtf("isKeyboardOpen heightDiff : $heightDiff, marginOfError : $marginOfError")
    return heightDiff > marginOfError
}

fun Activity.isKeyboardClosed(): Boolean {
    return !this.isKeyboardOpen()
}

/**
 * A null view does nothing, and neither callback runs.
 */
fun animateTranslationY(
    view: View?,
    valueY : Float,
    alpha: Float = 1F,
    duration : Long = 350L,
    interpolator: Interpolator,
    onStart : (() -> Unit)? = null,
    onEnd : (() -> Unit)? = null
) {
    if(view != null) {
        view.animate().translationY(valueY)
            .alpha(alpha)
            .setDuration(duration)
            .setInterpolator(interpolator)
            .setListener(object : Animator.AnimatorListener{
                override fun onAnimationStart(animation: Animator) {
                    onStart?.invoke()
                }
                override fun onAnimationEnd(animation: Animator) {
                    onEnd?.invoke()
                }
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            .start()
    }
}


/**
 * matches() needs the whole string to fit the pattern, so empty input returns false even if the
 * pattern would accept it; the pattern is compiled again on every call.
 */
fun checkRegex(s: String, pattern: String): Boolean {
    return if (s.isNotEmpty()) {
        s.matches(pattern.toRegex())
    } else {
        false
    }
}


/**
 * The steps alarm is cancelled before the service is requested. From API 26,
 * startForegroundService is needed to launch a service from the background, and any exception
 * thrown by the start is sent to logForegroundError.
 */
fun Context.startGarranixForeground() {
    CLog.e("FOREGROUND_SERVICE", "startGarranixForeground")
    StepsNotificationAlarm(this).cancel()
    try {
        val intent = Intent(this, GarranixForegroundService::class.java)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            this.startForegroundService(intent)
        } else {
            this.startService(intent)
        }
    } catch (e: Exception) {
        logForegroundError(this, e)
    }

}

/**
 * Adds battery and exact-alarm context to Crashlytics before recording the exception; its own try
 * block keeps a reporting failure from reaching the caller.
 */
private fun logForegroundError(context: Context, exception: Exception) {
    try {
        CLog.e("FOREGROUND_SERVICE", exception)
        val crashlytics = FirebaseCrashlytics.getInstance()
        // Below API 23 no exemption exists, so optimization is logged as on; otherwise it is on
        // when the app is not exempt.
        crashlytics.log("isBatteryOptimizations : isOn?" + if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M) true else !isIgnoringBatteryOptimizations(context))
        crashlytics.log("isExactAlarm : ${canScheduleExactAlarms()}")
        crashlytics.recordException(exception)
    } catch (e: Exception) {
        CLog.e("FOREGROUND_SERVICE", e)
    }
}

fun getPendingIntentFlag(flag: Int): Int {
    // From API 31 a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is added; for
    // example, FLAG_UPDATE_CURRENT becomes FLAG_UPDATE_CURRENT or FLAG_IMMUTABLE.
    return if(Build.VERSION.SDK_INT < Build.VERSION_CODES.S) flag else flag or PendingIntent.FLAG_IMMUTABLE
}

fun showCameraPermissionDialog(context: Context, fm: FragmentManager, useCamera: Boolean = false) {
    // The camera text wins when useCamera is set; otherwise API 33 and above get the
    // media-permission text and older versions get the file text.
    val message = if(useCamera) {
        R.string.s_common_camera_permission_desc
    } else {
        if(Build.VERSION.SDK_INT >= 33) R.string.s_common_media_permission_desc else R.string.s_common_file_permission_desc
    }
    val listener = object : CommonAlertDialog.OnCommonAlertDialogListener {
        override fun onButtonClick(right: Boolean, type: Int) {
            // Only the right button acts, opening this app's details page in system settings;
            // cancel just closes the dialog.
            if (right) {
                context.apply {
                    Intent().apply {
                        action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        data = Uri.parse("package:$packageName")
                    }.let {
                        startActivity(it)
                    }
                }
            }
        }
    }

    Utils.showAlertTwoButtonDialog(
        fm,
        listener,
        R.string.s_common_request_permission_title,
        message,
        R.string.s_common_cancel,
        R.string.s_common_setting,
        -1
    )
}


/**
 * Callable only on API 23 and above; logForegroundError checks the version before calling it.
 */
@RequiresApi(Build.VERSION_CODES.M)
fun isIgnoringBatteryOptimizations(context: Context): Boolean {
    return (context.getSystemService(Context.POWER_SERVICE) as PowerManager)
        .isIgnoringBatteryOptimizations(GarranixApp.packageName())
}

@RequiresApi(Build.VERSION_CODES.M)
fun showIgnoringBatteryOptimizations(context: Context) {
    val intent = Intent(
        Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
        Uri.parse("package:${GarranixApp.packageName()}")
    )
    // Without a matching activity, startActivity would throw, so the request is skipped silently.
    if (intent.resolveActivity(context.packageManager) != null) {
        context.startActivity(intent)
    }
}
