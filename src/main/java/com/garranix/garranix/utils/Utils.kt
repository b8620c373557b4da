/*
 * Gathers app-wide helpers in the companion of Utils: number, date and ID-number formatting and
 * checks, screen and bitmap helpers, dialog builders, WebView setup, device queries, mail and
 * share intents, alarms and a bank-name table. Many helpers reach the app through
 * GarranixApp.appContext and keep user state in PrefUtils. saveUserInfo writes keys that later
 * helpers read, such as the created time and the user code. The daily gates compare a stored
 * millis stamp with ONE_DAY_MILLIS and rewrite it when they pass. Many system calls are wrapped so
 * that a failure becomes an empty or null result or a log line.
 */
package com.garranix.garranix.utils

import android.app.Activity
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.location.LocationManager
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.telephony.TelephonyManager
import android.text.Html
import android.text.Spanned
import android.util.Base64
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.request.RequestOptions
import com.garranix.garranix.R
import com.garranix.garranix.api.model.EventItem
import com.garranix.garranix.api.model.EventPointInfo
import com.garranix.garranix.api.model.PointRewardResult
import com.garranix.garranix.api.model.UserInfo
import com.garranix.garranix.api.service.UserRouter
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.base.CashLottoAlarmReceiver
import com.garranix.garranix.base.LocalPushBroadcastReceiver
import com.garranix.garranix.dialog.CommonAlertDialog
import com.garranix.garranix.dialog.CommonAlertDialogWithBox
import com.garranix.garranix.dialog.utils.CommonAlertDialogParameter
import com.garranix.garranix.dialog.utils.CommonBoxItemParameter
import com.garranix.garranix.repo.room.GarranixDB
import com.garranix.garranix.ui.CommonViewModel
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import io.reactivex.schedulers.Schedulers
import kr.co.belvolin.logger.StupidLog
import kr.co.belvolin.logger.extension.ClientGenerator
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import java.io.File
import java.io.FileOutputStream
import java.io.ByteArrayOutputStream
import java.net.URLEncoder
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

/**
 * Holds no state of its own; everything is reached through the companion or the nested
 * PhoneNumber.
 */
class Utils {
    companion object {

        /**
         * 24 × 60 × 60 × 1000 = 86,400,000 ms. The Long suffix keeps the product from overflowing
         * Int.
         */
        private const val ONE_DAY_MILLIS = 24 * 60 * 60 * 1000L
        /**
         * The default recipient of support mail. sendMail also falls back to it when no address is
         * given.
         */
        private const val CS_EMAIL = "help@garranix.example"
        /**
         * Package names that sendText and shareBand look up with isInstalled to target one app or
         * open its store page.
         */
        private const val PACKAGE_KAKAO = "com.kakao.talk"
        private const val PACKAGE_FACEBOOK = "com.facebook.katana"
        private const val PACKAGE_BAND = "com.nhn.android.band"
        /**
         * The PendingIntent request codes. With the same code and intent, FLAG_UPDATE_CURRENT
         * replaces a pending alarm instead of adding a second one, and cancel can find it.
         */
        private const val LOTTO_ALARM_REQUEST = 1499528614
        private const val ROULETTE_ALARM_REQUEST = 727

        // region number, date and text formatting

        private fun comma(value: Long): String = DecimalFormat("#,###").format(value)

        /** "1234567" → "1,234,567"; an empty or non-numeric text gives [default] or the text itself. */
        fun numberComma(value: String?, default: String = ""): String {
            // Null, empty or whitespace-only input gives default without parsing.
            if (value.isNullOrBlank()) return default
            // The text is trimmed before parsing, so " 1234 " gives "1,234". Text like "12a", or a
            // number beyond Long, comes back untrimmed as given.
            return value.trim().toLongOrNull()?.let { comma(it) } ?: value
        }

        /**
         * Int and Long go straight to the grouping format, so -1500 gives "-1,500".
         */
        fun numberComma(value: Int): String = comma(value.toLong())
        fun numberComma(value: Long): String = comma(value)

        fun numberCommaWithPoint(value: Int): String = numberCommaWithPoint(value.toLong())
        /**
         * For example, 1500 gives "1,500P".
         */
        fun numberCommaWithPoint(value: Long): String = "${comma(value)}P"

        fun numberCommaWithWon(value: String?, default: String = ""): String {
            if (value.isNullOrBlank()) return default
            val number = value.trim().toLongOrNull() ?: return value
            // For example, "25000" gives "25,000" followed by the s_common_won string. Non-numeric
            // text is returned without the suffix.
            return comma(number) + GarranixApp.string(R.string.s_common_won)
        }

        /**
         * A null number passes a null string on and so gets the empty default.
         */
        fun numberCommaWithWon(value: Int?): String = numberCommaWithWon(value?.toString())
        fun numberCommaWithWon(value: Long?): String = numberCommaWithWon(value?.toString())

        /** Up to 9,999 as is; from 10,000 in units of 만 with one decimal at most ("1.5만"). */
        fun numberShortStringFormatMaxTenThousand(value: Int): String {
            // Values below 10,000, negatives included, get only comma grouping, so 9999 gives
            // "9,999".
            if (value < 10_000) return comma(value.toLong())
            // The pattern keeps one decimal and drops a trailing zero: 15,000 gives "1.5만", 10,000
            // gives "1만", and 12,345 gives "1.2만".
            return DecimalFormat("#.#").format(value / 10_000.0) + "만"
        }

        /** Re-formats [date] from pattern [from] to pattern [to]; text that doesn't parse comes back unchanged. */
        fun dateFormat(date: String?, from: String, to: String): String {
            // Null or empty input gives an empty string rather than the input.
            if (date.isNullOrEmpty()) return ""
            return try {
                // Both patterns are Joda patterns. Parsing uses the default time zone and locale,
                // and a pattern that does not match throws into the catch.
                DateTimeFormat.forPattern(to).print(DateTimeFormat.forPattern(from).parseDateTime(date))
            } catch (e: Exception) {
                date
            }
        }

        /**
         * Locale.KOREA fixes the language of any month or weekday names in the pattern.
         */
        fun convertMillis(millis: Long, pattern: String): String =
            SimpleDateFormat(pattern, Locale.KOREA).format(Date(millis))

        fun isSamYear(date: String?, pattern: String): Boolean = try {
            // The year is compared with the current year in the default time zone. A null or
            // unparseable date throws and yields false.
            DateTimeFormat.forPattern(pattern).parseDateTime(date).year == DateTime.now().year
        } catch (e: Exception) {
            false
        }

        /** "방금 전", "n분 전", "n시간 전", "n일 전", then the date. */
        fun getAgoString(millis: Long): String {
            // A time in the future clamps to 0 and reads as just now. The difference is in whole
            // seconds.
            val diff = (System.currentTimeMillis() - millis).coerceAtLeast(0) / 1000
            return when {
                diff < 60 -> "방금 전"
                // Integer division floors: 90s gives 1분 전, 7,199s gives 1시간 전 only from 3,600 on,
                // and 6 days 23 hours gives 6일 전.
                diff < 3600 -> "${diff / 60}분 전"
                diff < 86400 -> "${diff / 3600}시간 전"
                diff < 86400 * 7 -> "${diff / 86400}일 전"
                else -> convertMillis(millis, "yyyy.MM.dd")
            }
        }

        /** Cuts [text] to [length] characters and marks the cut with "...". */
        fun lengthCutString(text: String, length: Int): String =
            if (text.length > length) text.substring(0, length) + "..." else text

        /**
         * A null string becomes an empty Spanned. Legacy mode separates block elements by blank
         * lines.
         */
        fun fromHtml(html: String?): Spanned = Html.fromHtml(html ?: "", Html.FROM_HTML_MODE_LEGACY)

        fun stringTypeListToString(list: ArrayList<String>): String = Gson().toJson(list)

        /**
         * Expects a JSON array of strings. Text that does not parse to one gives null instead of
         * throwing.
         */
        fun stringToStringTypeList(text: String): ArrayList<String>? = try {
            ArrayList(Gson().fromJson(text, Array<String>::class.java).toList())
        } catch (e: Exception) {
            null
        }

        /**
         * A new random UUID on every call, so no two requests share an id.
         */
        fun createReqid(): String = UUID.randomUUID().toString()

        /** Korean mobile numbers: 010, 011, 016, 017, 018, 019 followed by 7 or 8 digits. */
        fun validationPhoneNumber(phone: String): Boolean = Regex("^01[016789]\\d{7,8}$").matches(phone)

        /** Resident registration number (13 digits) with its check digit. */
        fun isValidationJuminNumber(number: String): Boolean {
            // Anything other than exactly 13 ASCII digits fails, including hyphens or spaces.
            if (!Regex("^\\d{13}$").matches(number)) return false
            val weights = intArrayOf(2, 3, 4, 5, 6, 7, 8, 9, 2, 3, 4, 5)
            // The first 12 digits are weighted 2 to 9 and then 2 to 5, and summed.
            val sum = weights.indices.sumOf { (number[it] - '0') * weights[it] }
            // 11 minus the sum mod 11 is taken mod 10, so a result of 10 becomes 0 and 11 becomes
            // 1. For example, twelve zeros give sum 0, which requires last digit 1.
            return (11 - sum % 11) % 10 == number[12] - '0'
        }

        /**
         * From the first 6 digits (yyMMdd) and the back part (its first digit gives the century):
         * 1 adult, 2 under 19, 100 when the birth date can't be read.
         */
        fun isNonage(front: String, back: String): Int {
            // 100 marks an unreadable input rather than an age group.
            if (front.length != 6 || back.isEmpty()) return 100
            // The first digit of the back part gives the century, so 1 or 2 means the 1900s and 3
            // or 4 the 2000s.
            val century = when (back[0]) {
                '1', '2', '5', '6' -> 1900
                '3', '4', '7', '8' -> 2000
                '9', '0' -> 1800
                else -> return 100
            }
            val birth = try {
                // For example, front "950315" with back starting '1' is parsed as "19950315". An
                // impossible date such as month 13, or non-digits, throws and gives 100.
                DateTimeFormat.forPattern("yyyyMMdd").parseDateTime("${century + front.substring(0, 2).toInt()}${front.substring(2)}")
            } catch (e: Exception) {
                return 100
            }
            // Under 19 while the 19th birthday, at midnight, is still ahead. From that moment on
            // the result is 1.
            return if (birth.plusYears(19).isAfterNow) 2 else 1
        }

        // endregion

        // region screen helpers

        fun dpToPx(dp: Float): Int = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp, GarranixApp.resources().displayMetrics
        ).toInt()

        /**
         * applyDimension's result is truncated, not rounded, so 3dp at density 1.5 gives 4px.
         */
        fun dpToPx(dp: Int): Int = dpToPx(dp.toFloat())

        /**
         * getDp accepts Int or Long and gives the same pixels as dpToPx.
         */
        fun getDp(dp: Int): Int = dpToPx(dp.toFloat())
        fun getDp(dp: Long): Int = dpToPx(dp.toFloat())

        fun setStatusBarColor(activity: Activity, @ColorRes color: Int) {
            // The resource id is resolved to a color through the activity before it is set.
            activity.window.statusBarColor = ContextCompat.getColor(activity, color)
        }

        /** Paints the status bar and toolbar white with a dark title. */
        fun setToolbarAndStatusBarColor(activity: Activity, toolbar: View, title: TextView) {
            // Status bar and toolbar both get c_ffffff, and the title gets c_000000.
            setStatusBarColor(activity, R.color.c_ffffff)
            toolbar.setBackgroundColor(ContextCompat.getColor(activity, R.color.c_ffffff))
            title.setTextColor(ContextCompat.getColor(activity, R.color.c_000000))
        }

        fun hideSoftKeyboard(activity: Activity?) {
            // Without an activity or a focused view there is no window token, so nothing is
            // hidden.
            val view = activity?.currentFocus ?: return
            (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(view.windowToken, 0)
        }

        fun getGlideCircleOption(placeholder: Int? = null): RequestOptions {
            val options = RequestOptions().circleCrop()
            // A placeholder also serves as the error image. Without one, only the circle crop
            // applies.
            return if (placeholder != null) options.placeholder(placeholder).error(placeholder) else options
        }

        fun getGlideSquarePlaceOption(placeholder: Int): RequestOptions =
            RequestOptions().centerCrop().placeholder(placeholder).error(placeholder)

        fun toBitmap(view: View): Bitmap? {
            // A view that is not yet laid out has zero size, and createBitmap would throw on it,
            // so the result is null.
            if (view.width <= 0 || view.height <= 0) return null
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            // Draws the view as it is now, without laying it out again.
            view.draw(Canvas(bitmap))
            return bitmap
        }

        fun bitmapFromAssets(name: String, width: Int, height: Int): Bitmap? = try {
            // The asset is stretched to exactly width by height, ignoring its aspect ratio. An
            // undecodable asset gives null, and I/O errors are logged and give null.
            GarranixApp.appContext.assets.open(name).use { stream ->
                BitmapFactory.decodeStream(stream)?.let { Bitmap.createScaledBitmap(it, width, height, true) }
            }
        } catch (e: Exception) {
            CLog.e(e)
            null
        }

        fun encoderBase64(bitmap: Bitmap): String {
            val out = ByteArrayOutputStream()
            // PNG is lossless, so the quality of 100 has no effect. NO_WRAP keeps the Base64 text
            // on one line.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
        }

        /** Saves [bitmap] as a JPEG in the app's pictures folder and returns its path ("" when nothing was saved). */
        fun createFileToPicture(context: Context, bitmap: Bitmap?, fileName: String): String {
            // A null bitmap gives "" without touching storage.
            if (bitmap == null) return ""
            return try {
                // Falls back to internal files when external storage is not available.
                val dir = context.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES) ?: context.filesDir
                // An existing file of the same name is overwritten.
                val file = File(dir, fileName)
                // use closes the stream even when compress throws.
                FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
                file.absolutePath
            } catch (e: Exception) {
                // The failure goes to the crash report log, and the caller gets "".
                CLog.saveLog(e.localizedMessage)
                ""
            }
        }

        /**
         * The resource is resolved to text first, then shown by the String overload.
         */
        fun showSnackBar(view: View, @StringRes message: Int, callback: BaseTransientBottomBar.BaseCallback<Snackbar>?) =
            showSnackBar(view, GarranixApp.string(message), callback)

        fun showSnackBar(view: View, message: String, callback: BaseTransientBottomBar.BaseCallback<Snackbar>?) {
            Snackbar.make(view, message, Snackbar.LENGTH_SHORT).apply {
                // The callback is added only when given, and before show, so it also sees the
                // shown event.
                callback?.let { addCallback(it) }
            }.show()
        }

        // endregion

        // region dialogs

        private fun showCommonAlert(fragmentManager: FragmentManager, listener: CommonAlertDialog.OnCommonAlertDialogListener?,
                                    content: String?, contentSub: String?, left: String?, right: String?, type: Int?, image: Int?) {
            // Null texts are stored as null entries. type and image are put only when given, so
            // those keys are otherwise absent.
            val bundle = android.os.Bundle().apply {
                putString("EXTRA_ALERT_DIALOG_CONTENT", content)
                putString("EXTRA_ALERT_DIALOG_CONTENT_SUB", contentSub)
                putString("EXTRA_ALERT_DIALOG_BUTTON_LEFT", left)
                putString("EXTRA_ALERT_DIALOG_BUTTON_RIGHT", right)
                type?.let { putInt("EXTRA_TYPE", it) }
                image?.let { putInt("EXTRA_ALERT_DIALOG_IMAGE", it) }
            }
            CommonAlertDialog.newInstance(bundle).apply {
                // The listener is set only when given.
                listener?.let { setOnClickListener(it) }
            }.show(fragmentManager, "CommonAlertDialog")
        }

        /**
         * A null resource gives null text rather than an empty string.
         */
        private fun text(@StringRes res: Int?): String? = res?.let { GarranixApp.string(it) }

        /** One button: content, optional sub text, the button's text and an optional image. */
        fun showAlertOneButtonDialog(
            fragmentManager: FragmentManager,
            listener: CommonAlertDialog.OnCommonAlertDialogListener?,
            @StringRes contentStringRes: Int,
            commonListenerType: Int?,
            @StringRes buttonStringRes: Int,
            resId: Int?,
        ) = showAlertOneButtonDialog(fragmentManager, listener, GarranixApp.string(contentStringRes), commonListenerType, buttonStringRes, resId)

        /**
         * The left button text is null, so only the right button gets text.
         */
        fun showAlertOneButtonDialog(
            fragmentManager: FragmentManager,
            listener: CommonAlertDialog.OnCommonAlertDialogListener?,
            content: String,
            commonListenerType: Int?,
            @StringRes buttonStringRes: Int,
            resId: Int?,
        ) = showCommonAlert(fragmentManager, listener, content, text(commonListenerType), null, GarranixApp.string(buttonStringRes), null, resId)

        /**
         * The variant with no listener, sub text, type or image.
         */
        fun showAlertOneButtonDialog(fragmentManager: FragmentManager, content: String, @StringRes buttonStringRes: Int) =
            showCommonAlert(fragmentManager, null, content, null, null, GarranixApp.string(buttonStringRes), null, null)

        /** Two buttons: title, optional content, left (negative) and right (positive) texts, and a type handed to the listener. */
        fun showAlertTwoButtonDialog(
            fragmentManager: FragmentManager,
            listener: CommonAlertDialog.OnCommonAlertDialogListener?,
            @StringRes titleResId: Int?,
            @StringRes contentResId: Int? = null,
            @StringRes negativeBtnResId: Int,
            @StringRes positiveBtnResId: Int,
            type: Int = -1,
        ) = showCommonAlert(fragmentManager, listener, text(titleResId), text(contentResId), text(negativeBtnResId), text(positiveBtnResId), type, null)

        /**
         * Same as the resource version, but the title is already text.
         */
        fun showAlertTwoButtonDialog(
            fragmentManager: FragmentManager,
            listener: CommonAlertDialog.OnCommonAlertDialogListener?,
            title: String,
            @StringRes contentResId: Int?,
            @StringRes negativeBtnResId: Int,
            @StringRes positiveBtnResId: Int,
            type: Int = -1,
        ) = showCommonAlert(fragmentManager, listener, title, text(contentResId), text(negativeBtnResId), text(positiveBtnResId), type, null)

        /** The signature pad with left and right button texts; the right button hands the signature to the listener. */
        fun showSignDrawButtonDialog(
            fragmentManager: FragmentManager,
            listener: com.garranix.garranix.dialog.SignDrawDialog.OnSignDrawDialogListener,
            @StringRes leftStringRes: Int,
            @StringRes rightStringRes: Int,
        ) = com.garranix.garranix.dialog.SignDrawDialog.newInstance(android.os.Bundle().apply {
            // The same button keys as the alert dialogs are used for the signature pad's two
            // texts.
            putString("EXTRA_ALERT_DIALOG_BUTTON_LEFT", GarranixApp.string(leftStringRes))
            putString("EXTRA_ALERT_DIALOG_BUTTON_RIGHT", GarranixApp.string(rightStringRes))
        }).setOnClickListener(listener).show(fragmentManager, "SignDrawDialog")

        fun showCommonAlertDialogWithBox(
            fragmentManager: FragmentManager,
            @StringRes title: Int,
            @StringRes content: Int,
            @StringRes negative: Int,
            @StringRes positive: Int,
            onNegative: View.OnClickListener?,
            onPositive: View.OnClickListener?,
            tag: String,
            vararg items: CommonBoxItemParameter,
        ) {
            // The items are spread into getInstance's vararg.
            CommonAlertDialogWithBox.getInstance(
                CommonAlertDialogParameter(title, content, negative, positive), onNegative, onPositive, *items
            ).show(fragmentManager, tag)
        }

        // endregion

        // region web

        fun settingWebView(webView: WebView, cookieInclude: Boolean) {
            webView.settings.apply {
                // JavaScript, DOM storage and script-opened windows are enabled for the pages.
                javaScriptEnabled = true
                domStorageEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
                loadWithOverviewMode = true
                useWideViewPort = true
                // Compatibility mode lets an HTTPS page load some HTTP content.
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                cacheMode = WebSettings.LOAD_DEFAULT
            }
            CookieManager.getInstance().apply {
                setAcceptCookie(true)
                // Cookies are always accepted. Third-party cookies follow cookieInclude.
                setAcceptThirdPartyCookies(webView, cookieInclude)
            }
        }

        /**
         * Identical to settingWebView.
         */
        fun settingWebView_test(webView: WebView, cookieInclude: Boolean) = settingWebView(webView, cookieInclude)

        /** The form body the app's own pages are POSTed with: the user's token and the device. */
        @get:JvmName("garranixWebViewRequestBodyParamValue")
        val garranixWebViewRequestBodyParam: String
            get() = listOf(
                "garranixAccessToken" to PrefUtils["PREF_USER_TOKEN", ""],
                "garranixDevice" to "android",
                "garranixDeviceModel" to Build.MODEL,
                "garranixUserAppVersion" to getAppVersion(),
                "serviceCode" to "garranix",
            ).joinToString("&") { (k, v) -> "$k=${URLEncoder.encode(v ?: "", "UTF-8")}" }

        /**
         * The Java-callable getter of the same body. It is rebuilt on every call, so a new token
         * is picked up.
         */
        fun getGarranixWebViewRequestBodyParam(): String = garranixWebViewRequestBodyParam

        /** The query of a deep link as key → value ("cdapp://?quiz=3" → {quiz=3}); no query gives an empty map. */
        fun onDeepLink(url: String): Map<String, String> {
            val result = LinkedHashMap<String, String>()
            val query = url.substringAfter('?', "").substringBefore('#')
            if (query.isEmpty()) return result
            // Empty pairs from "&&" are skipped. A repeated key keeps its last value. Nothing is
            // URL-decoded.
            query.split('&').filter { it.isNotEmpty() }.forEach {
                result[it.substringBefore('=')] = it.substringAfter('=', "")
            }
            return result
        }

        // endregion

        // region device and app

        fun isEnabledNetwork(): Boolean = GarranixApp.isEnabledNetwork()

        /** Without a network, tells so on [view] (snackbar). */
        fun isEnabledNetwork(view: View): Boolean {
            // Same check as the overload without a view, plus the network error snackbar when it
            // fails.
            val enabled = GarranixApp.isEnabledNetwork()
            if (!enabled) showSnackBar(view, R.string.s_common_error_network, null)
            return enabled
        }

        fun checkLocationServicesStatus(): Boolean {
            val lm = GarranixApp.appContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // Either the GPS or the network provider being on counts as enabled.
            return lm.isProviderEnabled(LocationManager.GPS_PROVIDER) || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        }

        fun getAppVersion(): String = try {
            val context = GarranixApp.appContext
            // A null versionName, or a lookup failure, gives "".
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: Exception) {
            ""
        }

        /**
         * Replaces whatever was on the clipboard.
         */
        fun copyText(context: Context, text: String) {
            (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                .setPrimaryClip(ClipData.newPlainText("garranix", text))
        }

        /** Media volume as a fraction 0..1 for MediaPlayer.setVolume. */
        fun getVolume(context: Context): Float {
            val am = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            val max = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
            // A maximum of 0 gives 0 instead of dividing by zero. For example, 5 of 15 gives about
            // 0.33.
            return if (max <= 0) 0f else am.getStreamVolume(AudioManager.STREAM_MUSIC).toFloat() / max
        }

        fun playVibrator() {
            // Without a vibrator service nothing happens.
            val vibrator = GarranixApp.appContext.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator ?: return
            vibrator.vibrate(VibrationEffect.createOneShot(200, VibrationEffect.DEFAULT_AMPLITUDE))
        }

        @Suppress("MissingPermission", "HardwareIds")
        /** The device's own number and its SIM country (ISO code), or null without permission or SIM. */
        fun getPhoneNumber(context: Context): PhoneNumber? = try {
            val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // An empty line number counts as none. The SIM country code is upper-cased, and a null
            // code becomes "".
            tm.line1Number?.takeIf { it.isNotEmpty() }?.let { PhoneNumber(it, tm.simCountryIso.orEmpty().uppercase()) }
        } catch (e: Exception) {
            null
        }

        /** Performance traces are taken for testers only. */
        fun isPerformer(): Boolean = PrefUtils["PREF_GARRANIX_TESTER", false]

        /**
         * The blank lines leave room for the user's text above the version, model and user code
         * footer.
         */
        fun sendEmailToCsTeam(context: Context) {
            val body = "\n\n\n-----\nApp ${getAppVersion()} / Android ${Build.VERSION.RELEASE} / ${Build.MODEL}\n" +
                "User ${PrefUtils["PREF_USER_CODE", ""]}"
            val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).apply {
                putExtra(Intent.EXTRA_EMAIL, arrayOf(CS_EMAIL))
                putExtra(Intent.EXTRA_TEXT, body)
            }
            try {
                // The chooser lets the user pick a mail app. When none can start, the error is
                // only logged.
                context.startActivity(Intent.createChooser(intent, null))
            } catch (e: Exception) {
                CLog.e(e)
            }
        }

        /** A lotto winner's mail to [to] (the deep link's sendmail address) for the prize of [rank]. */
        fun sendLottoEmailToCsTeam(context: Context, to: String?, rank: String?) =
            sendMail(context, to, "Lotto $rank", "Rank: $rank\nUser ${PrefUtils["PREF_USER_CODE", ""]}")

        /** A request to [to] to correct a hospital's listed name, address or department. */
        fun sendHospitalInfoModifyEmailToCsTeam(context: Context, to: String?, name: String?, address: String?, separated: String?) =
            sendMail(context, to, name.orEmpty(), "${name.orEmpty()}\n${address.orEmpty()}\n${separated.orEmpty()}\n\n")

        private fun sendMail(context: Context, to: String?, subject: String, body: String) {
            val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).apply {
                // A null recipient falls back to CS_EMAIL.
                putExtra(Intent.EXTRA_EMAIL, arrayOf(to ?: CS_EMAIL))
                putExtra(Intent.EXTRA_SUBJECT, subject)
                putExtra(Intent.EXTRA_TEXT, body)
            }
            try {
                context.startActivity(Intent.createChooser(intent, null))
            } catch (e: Exception) {
                CLog.e(e)
            }
        }

        fun moveToGooglePlayStore() {
            val packageName = GarranixApp.packageName()
            // NEW_TASK is needed because the application context has no task to start into.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                GarranixApp.appContext.startActivity(intent)
            } catch (e: Exception) {
                // When no app handles the market scheme, the store's web page opens instead.
                GarranixApp.appContext.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            }
        }

        /** Starts the launcher (main.presentation.view.MainActivity) as a new task and ends this one. */
        fun restartApp() {
            val context = GarranixApp.appContext
            // A missing launch intent falls back to naming MainActivity explicitly.
            val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
                ?: Intent().setClassName(context, "com.garranix.garranix.main.presentation.view.MainActivity")
            // CLEAR_TASK removes every activity of the task, so the app starts from its launcher
            // screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            context.startActivity(intent)
        }

        /** Minute of the hour the user signed up in (0..59), to spread daily calls over the hour. */
        fun getDistributedApiCallTimeBasedOnUserCreatedTimeInMinute(): Int {
            // A missing or non-numeric created time gives minute 0.
            val createdAt = PrefUtils["PREF_USER_CREATED_AT", ""].toLongOrNull() ?: return 0
            // Values below 100,000,000,000 are taken as seconds. For example, 1,600,000,000
            // becomes 1,600,000,000,000 ms.
            val millis = if (createdAt < 100_000_000_000L) createdAt * 1000 else createdAt
            return DateTime(millis).minuteOfHour
        }

        fun initializeElasticLogger() {
            try {
                // A failure to start the logger is logged, and the app carries on without it.
                StupidLog.init(ClientGenerator.generate(GarranixApp.appContext))
            } catch (e: Exception) {
                CLog.e(e)
            }
        }

        // endregion

        // region account and rewards

        /** Keeps what the app reads of the signed-in user. */
        fun saveUserInfo(user: UserInfo?, eventItem: EventItem?, pointItem: EventPointInfo?) {
            user?.let {
                // Through PrefUtils.set, any field that is null removes its key instead of storing
                // a value.
                PrefUtils["PREF_USER_ID"] = it.id
                PrefUtils["PREF_USER_NAME"] = it.nickname
                PrefUtils["PREF_USER_EMAIL"] = it.email
                // The created time is stored as text, which
                // getDistributedApiCallTimeBasedOnUserCreatedTimeInMinute parses back.
                PrefUtils["PREF_USER_CREATED_AT"] = it.createdAt.toString()
                PrefUtils["PREF_USER_POINT"] = it.point
                PrefUtils["PREF_USER_PROFILE_URL"] = it.profileUrl
                PrefUtils["PREF_USER_GENDER"] = it.gender
                PrefUtils["PREF_USER_BIRTH"] = it.birth
                PrefUtils["PREF_USER_CODE"] = it.code
                PrefUtils["PREF_IS_ABUSER"] = it.abuser
                PrefUtils["PREF_USER_EVENT_SHOW"] = it.eventShow
                PrefUtils["PREF_USER_COUPON_COUNT"] = it.couponCount
                PrefUtils["PREF_REMAIN_DAILY_CASH"] = it.remainPoint
                PrefUtils["PREF_REMAIN_SLOT_COUNT"] = it.rulletteRemainCnt
                PrefUtils["PREF_USER_KCG_NAME"] = it.kcbName
                PrefUtils["PREF_USER_KCG_PHONE"] = it.kcbCellPhone
                PrefUtils["PREF_USER_KCG_GENDER"] = it.kcbGender
                PrefUtils["PREF_USER_KCG_REG_CODE"] = it.kcbRegCode
                PrefUtils["PREF_USER_KCG_BIRTH"] = it.kcbBirth
                PrefUtils["PREF_USER_KCG_DI"] = it.kcbDI
            }
            // The event item is stored as JSON and only when given, so a null keeps the previous
            // one.
            eventItem?.let { PrefUtils["PREF_USER_EVENT_ITEM"] = Gson().toJson(it) }
            pointItem?.let { PrefUtils["PREF_EVENT_RECOMMEND_POINT"] = it.recommend }
        }

        /** True when a day has passed since [last] (millis). */
        fun oneDayAfter(last: Long): Boolean = System.currentTimeMillis() - last >= ONE_DAY_MILLIS

        /** Once a day after login the category list is fetched again; true when that happens. */
        fun loginApiOneDayAfter(viewModel: CommonViewModel): Boolean {
            // With no stored stamp the default 0 is over a day old, so the first call passes.
            if (!oneDayAfter(PrefUtils["PREF_API_DAY_TIME", 0L])) return false
            // The stamp is written before the fetch, so a failed fetch is not retried until the
            // next day.
            PrefUtils["PREF_API_DAY_TIME"] = System.currentTimeMillis()
            viewModel.getCategoryList()
            return true
        }

        /** True (and the day restarts) when the claim data is a day old. */
        fun insuranceClaimApiOneDayAfter(): Boolean {
            // Like loginApiOneDayAfter but with its own stamp and no fetch; the caller does the
            // work when this returns true.
            if (!oneDayAfter(PrefUtils["PREF_INSURANCE_CLAIM_API_DAY_TIME", 0L])) return false
            PrefUtils["PREF_INSURANCE_CLAIM_API_DAY_TIME"] = System.currentTimeMillis()
            return true
        }

        /** The reward points of a health event (300 treatment, 400 insurance, 500 checkup) from the stored reward table. */
        fun getPointReward(eventId: Int): String {
            val json = PrefUtils["PREF_POINT_REWARD", ""]
            if (json.isEmpty()) return ""
            val point = try {
                // A reward table that does not parse, or has no point, gives "".
                Gson().fromJson(json, PointRewardResult::class.java)?.result?.point
            } catch (e: Exception) {
                null
            } ?: return ""
            return when (eventId) {
                // Ids 100 and 200 map to the account and card rewards. Any other unknown id gives
                // "".
                100 -> point.account
                200 -> point.card
                300 -> point.treatment
                400 -> point.insurance
                500 -> point.checkup
                else -> return ""
            }.toString()
        }

        /** Whether the cash of event [eventId] was already received (stored ids, comma separated). */
        fun isReceiveAssetConnectCash(eventId: Int): Boolean =
            PrefUtils["PREF_ASSET_CASH_LIST", ""].split(',').any { it.trim() == eventId.toString() }

        fun logoutGoogleFitAPI(activity: Activity) {
            signOutFromGoogle(activity)
            // The flag is cleared whether or not the Google sign-out succeeds.
            PrefUtils["PREF_GOOGLE_FIT_IS_LOGIN"] = false
        }

        /** Registers the device's FCM token with the server when it is new or not yet registered. */
        fun checkPushId() {
            val accessToken = PrefUtils["PREF_USER_TOKEN", ""]
            // Without an access token the server cannot be told, so the token is not even read.
            if (accessToken.isEmpty()) return
            try {
                FirebaseMessaging.getInstance().token.addOnSuccessListener { pushId ->
                    if (pushId.isNullOrEmpty()) return@addOnSuccessListener
                    // Registers again when the token changed or the flag is false, which
                    // uninstallFirebase sets on sign-out.
                    if (pushId != PrefUtils["PREF_USER_PUSH_ID", ""] || !PrefUtils["PREF_USER_PUSH_ID_REGISTERED", false]) {
                        // commit stores the new token synchronously before the request is sent.
                        PrefUtils.setCommit("PREF_USER_PUSH_ID", pushId)
                        UserRouter.api().userPut(accessToken, hashMapOf("pushId" to pushId)).enqueue(RegisterPushIdCallback())
                    }
                }
            } catch (e: Exception) {
                // Failures to reach the messaging service are logged and skipped.
                CLog.e(e)
            }
        }

        // endregion

        // region alarms

        /** The daily step check of the cash lotto (CashLottoAlarmReceiver), at [time] or in an hour. */
        fun setLottoAlarm(context: Context, time: Long = DateTime().plusMinutes(60).millis) {
            val intent = Intent(context, CashLottoAlarmReceiver::class.java).setAction("garranix.intent.action.LOTTO_CHECK")
            // FLAG_UPDATE_CURRENT with the fixed request code replaces any pending lotto alarm.
            // The default time is computed anew on each call.
            val pendingIntent = PendingIntent.getBroadcast(context, LOTTO_ALARM_REQUEST, intent, getPendingIntentFlag(PendingIntent.FLAG_UPDATE_CURRENT))
            setAlarm(pendingIntent, time)
        }

        /** The lucky-roulette reminder (LocalPushBroadcastReceiver) a day from now, or cancels it. */
        fun setRouletteAlarm(context: Context, isSet: Boolean) {
            val intent = Intent(context, LocalPushBroadcastReceiver::class.java).setAction("garranix.intent.action.RETENTION")
            // Cancelling must build the same action, receiver and request code, or it would miss
            // the alarm.
            val pendingIntent = PendingIntent.getBroadcast(context, ROULETTE_ALARM_REQUEST, intent, getPendingIntentFlag(PendingIntent.FLAG_UPDATE_CURRENT))
            if (isSet) {
                val time = DateTime().plusDays(1).millis
                // The time is stored so it can be read back later.
                PrefUtils["PREF_NOTI_RETENTION_SET_MILLIS"] = time
                setAlarm(pendingIntent, time)
            } else {
                (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).cancel(pendingIntent)
            }
        }

        // endregion

        // region sharing

        private fun isInstalled(context: Context, packageName: String): Boolean = try {
            // A missing package throws, and that gives false.
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: Exception) {
            false
        }

        private fun sendText(activity: Activity, text: String, packageName: String?) {
            val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
            // If the app is installed, the text goes straight to it.
            if (packageName != null && isInstalled(activity, packageName)) {
                activity.startActivity(intent.setPackage(packageName))
            } else if (packageName != null) {
                // Otherwise its store page opens and the text is dropped.
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
            } else {
                // With no target, the system chooser lists every app that takes plain text.
                activity.startActivity(Intent.createChooser(intent, null))
            }
        }

        fun shareText(activity: Activity, text: String) = sendText(activity, text, null)

        fun shareKakao(activity: Activity, title: String, content: String) = sendText(activity, "$title\n$content", PACKAGE_KAKAO)

        /**
         * Shares the app's store link instead of given text.
         */
        fun shareFacebook(activity: Activity) =
            sendText(activity, "https://play.google.com/store/apps/details?id=${activity.packageName}", PACKAGE_FACEBOOK)

        /** [text] comes URL-encoded; BAND opens its post editor with it. */
        fun shareBand(activity: Activity, text: String) {
            // The text is put into the URI as given, so the caller must encode it.
            val uri = Uri.parse("bandapp://create/post?text=$text&route=${activity.packageName}")
            if (isInstalled(activity, PACKAGE_BAND)) {
                activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
            } else {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$PACKAGE_BAND")))
            }
        }

        fun boastText(activity: Activity, title: String, content: String) = sendText(activity, "$title\n$content", null)

        /**
         * A null image URL is left out, so the text is title and content on their own lines.
         */
        fun boastKakao(imageUrl: String?, activity: Activity, title: String, content: String) =
            sendText(activity, listOfNotNull(title, content, imageUrl).joinToString("\n"), PACKAGE_KAKAO)

        // endregion

        // region brand codes

        private val bankNames = mapOf(
            "MBKBPM" to "KB국민은행", "MBWRPM" to "우리은행", "MBSHPM" to "신한은행", "MBHNPM" to "하나은행",
            "MBNHPM" to "NH농협은행", "MBIBPM" to "IBK기업은행", "MBSCPM" to "SC제일은행", "MBCTPM" to "씨티은행",
            "MBDBPM" to "대구은행", "MBPSPM" to "부산은행", "MBKJPM" to "광주은행", "MBJBPM" to "전북은행",
            "MBJJPM" to "제주은행", "MBKNPM" to "경남은행", "MBKDPM" to "KDB산업은행", "MBSUPM" to "수협은행",
            "MBCUPM" to "신협", "MBEPPM" to "우체국", "MBKFPM" to "새마을금고", "MBKKPM" to "카카오뱅크",
            "MBKOPM" to "케이뱅크",
        )

        /** Bank name of a brand code; an unknown code is shown as it is. */
        fun getNameFromBrandCode(code: String): String = bankNames[code] ?: code

        fun getIconFromBrandCode(code: String): Int = R.drawable.ic_account_blue

        /** The insurer's name stored from the server's company list; the code itself when none is stored. */
        fun getNameFromInsuranceBrandCode(code: String): String =
            GarranixDB.getInstance(GarranixApp.appContext)?.healthDAO()?.getInsuranceCompanyName(code)
                ?.subscribeOn(Schedulers.io())?.blockingGet() ?: code

        fun getIconFromInsuranceBrandCode(code: String?): Int = R.drawable.ic_insurance_black_36

        // endregion
    }

    /**
     * Returned by getPhoneNumber; countryCode is the upper-cased SIM country code.
     */
    data class PhoneNumber(val number: String, val countryCode: String)
}
