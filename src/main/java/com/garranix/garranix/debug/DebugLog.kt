/*
 * Models debug log entries as a closed set of variants, each giving a full message and a short
 * one. Debug builds its text from its tag, while Firebase expands an optional Bundle beneath its
 * name.
 */
package com.garranix.garranix.debug

import android.os.Bundle

sealed class DebugLog() {
    abstract val logMessage: String

    /**
     * Defaults to the full message; of the shown variants, only Firebase overrides it, to leave
     * out the bundle contents.
     */
    open val logSimpleMessage: String
        get() = logMessage

    data class Debug(
        val tag: Tag,
        val logName: String
    ): DebugLog() {
        /**
         * Reads tag.name, the constant's identifier, not the description that Tag.toString
         * returns.
         */
        override val logMessage: String
            get() = "DEBUG: ${tag.name} - $logName"
    }

    data class Firebase(
        val logName: String,
        val bundle: Bundle? = null
    ): DebugLog() {
        // Lists every bundle entry as key=value(Type) below the log name
        override val logMessage: String
            get() = if (bundle != null) {
                val joined = bundle.keySet().joinToString("\n\t") { key ->
                    val value = bundle.get(key)
                    "$key=$value(${value?.javaClass?.simpleName ?: "null"})"
                }
                logName + "\n\t" + joined
            } else {
                logName
            }

        override val logSimpleMessage: String
            get() = logName
    }

    enum class Tag(private val description: String) {
        FB_RESET("FB 초기화");
        override fun toString(): String {
            return description
        }
    }

    fun sendLog() {

    }
}
