/*
 * Static helpers callable from Java: density conversion, URL encoding, device id and package
 * lookups, number formatting and button labels. It also has accessors over one private
 * SharedPreferences file named adbc_reward. Several helpers catch failures and return a fallback
 * value instead of throwing.
 */
package kr.evtano.xarvis

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.provider.Settings
import android.util.TypedValue
import java.net.URLEncoder
import java.text.DecimalFormat

object AppUtils {

    /**
     * Scales by display density and truncates toward zero, so 3 dp at density 1.5 gives 4.5, which
     * becomes 4.
     */
    @JvmStatic fun dpToPx(context: Context, dp: Float) = TypedValue
        .applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)
        .toInt()

    @JvmStatic fun urlEncode(query: String?) = URLEncoder.encode(query, "UTF-8")

    @JvmStatic
    @SuppressLint("HardwareIds", "MissingPermission")
    fun getAndroidId(context: Context?): String? {
        // A null context throws inside the try, so it yields "-1", the same as any other lookup
        // failure.
        return try {
            Settings.Secure.getString(context!!.contentResolver, Settings.Secure.ANDROID_ID)
        } catch (e: Exception) {
            "-1"
        }
    }

    @JvmStatic
    fun isPackageInstalled(context: Context, packageName: String): Boolean {
        return try {
            // Characters with code up to a space are trimmed from both ends first. Only
            // NameNotFoundException maps to false; other exceptions propagate.
            context.packageManager.getPackageInfo(packageName.trim { it <= ' ' }, PackageManager.GET_META_DATA) != null
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * 1,000 단위로 쉼표 포맷팅
     */
    @JvmStatic
    fun formatNumber(number: String?): String? {
        return try {
            // "1234567" becomes "1,234,567" with comma grouping. Null, decimal or non-numeric
            // input fails and is returned unchanged.
            DecimalFormat("###,###").format(number!!.toLong())
        } catch (e: Exception) {
            number
        }
    }

    /**
     * 버튼 텍스트 반환
     */
    @JvmStatic
    fun getButtonText(isDoneMission: Boolean, adType: Int) = when(adType) {
        // Types 1 to 5 each pick their own label pair; any other value, including 0 or negatives,
        // gets the click labels.
        1 -> if (isDoneMission) "설치" else "내려받기"
        2 -> if (isDoneMission) "실행" else "오픈하기"
        3 -> if (isDoneMission) "참여" else "참여하기"
        4 -> if (isDoneMission) "쇼핑" else "쇼핑하기"
        5 -> if (isDoneMission) "구독" else "구독하기"
        else -> {
            if (isDoneMission) "클릭" else "클릭하기"
        }
    }

    @JvmStatic
    fun putBooleanPref(context: Context?, key: String?, value: Boolean) {
        // Every pref accessor ignores a null context: writes are skipped, and reads return false
        // or an empty string.
        if (context == null) return
        // apply() updates the in-memory values at once and writes to disk asynchronously, so later
        // reads in this process already see the value.
        context.getSharedPreferences("adbc_reward", Activity.MODE_PRIVATE)
            .edit()
            .putBoolean(key, value)
            .apply()
    }

    @JvmStatic
    fun getBooleanPref(context: Context?, key: String?): Boolean {
        if (context == null) return false
        return context.getSharedPreferences("adbc_reward", Activity.MODE_PRIVATE)
            .getBoolean(key, false)
    }

    @JvmStatic
    fun getStringPref(context: Context?, key: String?): String?{
        if (context == null) return ""
        return context.getSharedPreferences("adbc_reward", Activity.MODE_PRIVATE)
            .getString(key, "")
    }

    @JvmStatic
    fun removePref(context: Context?, key: String?){
        if (context == null) return
        context.getSharedPreferences("adbc_reward", Activity.MODE_PRIVATE)
            .edit()
            .remove(key)
            .apply()
    }
}
