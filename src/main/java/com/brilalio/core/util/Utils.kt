/*
 * Context, Int and Uri extensions: typed system-service getters, dp/px conversion, clipboard copy,
 * and merging of query parameters into a URI's text. updateQueryParams splits off the fragment,
 * splits the query on &, replaces or appends each given key, rejoins the parts, and reattaches the
 * fragment before parsing.
 */
package com.brilalio.core.util

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.view.LayoutInflater

object Utils {
    val Context.alarmManager:AlarmManager
        get() {
            return this.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        }

    val Int.dpToPx:Int
        get() {
            // Uses the system display density rather than any Context's, and truncates toward
            // zero: 3 dp at density 2.75 gives 8 px (from 8.25).
            val density: Float = Resources.getSystem().displayMetrics.density
            return (this * density).toInt()
        }

    val Context.inflater:LayoutInflater
        get() {
            return this.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        }

    val Context.notificationManager:NotificationManager
        get() {
            return this.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        }

    val Int.pxToDp:Int
        get() {
            val density: Float = Resources.getSystem().displayMetrics.density
            // Also truncates: 10 px at density 3 gives 3 dp.
            return (this / density).toInt()
        }

    fun Context.insertClipboard(text:String) {
        val clipboard = this.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The text also serves as the clip's label.
        val clip: ClipData = ClipData.newPlainText(text, text)
        clipboard.setPrimaryClip(clip)
    }

    fun Uri.updateQueryParams(vararg params: Pair<String, String?>): Uri {
        // If a key repeats among the pairs, toMap keeps the last value.
        return updateQueryParams(params.toMap())
    }

    fun Uri.updateQueryParams(params: Map<String, String?>): Uri {
        val uriString = this.toString()
        // The fragment starts at the first #, and it is set aside so the query search and edits
        // can't reach it.
        val fragmentIndex = uriString.indexOf("#")
        val fragment = if (fragmentIndex != -1) uriString.substring(fragmentIndex) else ""
        val uriBuilder = StringBuilder(if (fragmentIndex != -1) uriString.substring(0, fragmentIndex) else uriString)
        val queryStartIndex = uriBuilder.indexOf("?")

        val queryParams = if (queryStartIndex != -1) {
            val queryString = uriBuilder.substring(queryStartIndex + 1)
            queryString.split("&").toMutableList()
        } else {
            mutableListOf()
        }

        // 새로운 매개변수 갱신 또는 추가
        params.forEach { (key, value) ->
            val existingParam = queryParams.find { it.startsWith("$key=") }
            // Only the first entry that starts with key= is replaced, and later duplicates stay.
            if (existingParam != null) {
                val index = queryParams.indexOf(existingParam)
                // Values are percent-encoded, and a null value becomes the text null.
                queryParams[index] = "$key=${Uri.encode(value)}"
            } else {
                queryParams.add("$key=${Uri.encode(value)}")
            }
        }

        // 매개변수들을 쿼리 문자열로 변환
        val newQueryString = queryParams.joinToString("&")

        // URI에 새로운 쿼리 문자열 적용
        if (queryStartIndex != -1) {
            uriBuilder.replace(queryStartIndex + 1, uriBuilder.length, newQueryString)
        } else {
            uriBuilder.append("?$newQueryString")
        }

        return Uri.parse(uriBuilder.append(fragment).toString())
    }


}
