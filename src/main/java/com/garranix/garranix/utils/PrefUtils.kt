/*
 * Wraps one private SharedPreferences file behind indexing operators. Reads pick the typed getter
 * from the runtime type of the default, and writes pick the typed putter from the runtime type of
 * the value, through edit. set applies the change asynchronously, while setCommit writes it
 * synchronously and reports success. The remaining getters are aliases of get.
 */
package com.garranix.garranix.utils

import android.content.Context
import android.content.SharedPreferences
import com.garranix.garranix.app.GarranixApp

/**
 * The app's settings store. A value is read with the type of its default, e.g. PrefUtils["K", 0]
 * gives an Int, and written with the type it has.
 */
object PrefUtils {

    private const val PREF_NAME = "preferences"

    @JvmStatic
    val preferences: SharedPreferences
        /**
         * getSharedPreferences is called on every access instead of being held in a field.
         */
        @JvmName("sharedPreferences") get() = GarranixApp.appContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    @JvmStatic
    fun getPreferences(): SharedPreferences = preferences

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    operator fun <T> get(key: String, default: T): T {
        val p = preferences
        // A null or other-typed default falls to the else branch, which returns whatever is stored
        // under the key, or the default when nothing is.
        return when (default) {
            is String -> p.getString(key, default)
            is Int -> p.getInt(key, default)
            is Long -> p.getLong(key, default)
            is Float -> p.getFloat(key, default)
            is Boolean -> p.getBoolean(key, default)
            is Set<*> -> p.getStringSet(key, default as Set<String>)
            else -> p.all[key] ?: default
        } as T
    }

    @JvmStatic
    fun <T> getPreference(key: String, default: T): T = get(key, default)

    @JvmStatic
    fun <T> pref(key: String, default: T): T = get(key, default)

    @JvmStatic
    fun getBoolean(key: String, default: Boolean): Boolean = preferences.getBoolean(key, default)

    @JvmStatic
    fun getInt(key: String, default: Int): Int = preferences.getInt(key, default)

    /**
     * apply returns at once and writes to disk later, so a read right after sees the new value but
     * a crash may lose it.
     */
    @JvmStatic
    operator fun set(key: String, value: Any?) = edit(key, value).apply()

    @JvmStatic
    fun setCommit(key: String, value: Any?): Boolean = edit(key, value).commit()

    @JvmStatic
    fun clear() {
        // commit makes the clear reach disk before clear returns.
        preferences.edit().clear().commit()
    }

    @Suppress("UNCHECKED_CAST")
    private fun edit(key: String, value: Any?): SharedPreferences.Editor = preferences.edit().apply {
        // A null value removes the key. A Double is stored as a Float and loses precision. Any
        // other unknown type is stored as its toString, so it reads back only as a String.
        when (value) {
            null -> remove(key)
            is String -> putString(key, value)
            is Int -> putInt(key, value)
            is Long -> putLong(key, value)
            is Float -> putFloat(key, value)
            is Double -> putFloat(key, value.toFloat())
            is Boolean -> putBoolean(key, value)
            is Set<*> -> putStringSet(key, value as Set<String>)
            else -> putString(key, value.toString())
        }
    }
}
