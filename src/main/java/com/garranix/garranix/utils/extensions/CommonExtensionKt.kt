/*
 * Builds and reads form-style "key=value" text. postDataEncodeOf and postDataOf both join pairs
 * through summarizer and then turn the result into bytes in the given charset. Only
 * postDataEncodeOf URL-encodes the values, and keys are never encoded. ifTrue and ifFalse run a
 * block when the condition matches and return the receiver.
 */
package com.garranix.garranix.utils.extensions

import java.net.URLDecoder
import java.net.URLEncoder
import java.nio.charset.Charset

private fun String.decodeUrl(enc: String) = URLDecoder.decode(this, enc)

private fun String.encodeUrl(enc: String) = URLEncoder.encode(this, enc)

inline fun Boolean.ifFalse(block: (Boolean) -> Unit): Boolean {
    if (!this) {
        block.invoke(this)
    }
    // Returning the receiver lets calls chain as cond.ifTrue { }.ifFalse { }, and exactly one of
    // the two blocks runs.
    return this
}

inline fun Boolean.ifTrue(block: (Boolean) -> Unit): Boolean {
    if (this) {
        block.invoke(this)
    }
    return this
}

/**
 * Pieces without insideSeparator are kept as they are. Only the text between the first and
 * second separator is kept, so "a=b=c" becomes "a=b". Keys are never decoded.
 */
fun String.paramDecode(separator: String = "&", insideSeparator: String = "=", enc: String = "UTF-8") = split(separator).map { str ->
    str.split(insideSeparator).let {
        if (it.size < 2) str else "${it[0]}$insideSeparator${it[1].decodeUrl(enc)}"
    }
}.joinToString(separator)

/**
 * Values pass through URLEncoder, so ("q" to "a b") gives the bytes of "q=a+b", while the key is
 * kept as written.
 */
fun <K, V> postDataEncodeOf(vararg datas: Pair<K, V>, separator: String = "&", insideSeparator: String = "=", enc: String = "UTF-8", charset: Charset = Charsets.UTF_8): ByteArray =
    summarizer(*datas, separator = separator, insideSeparator = insideSeparator, useEncode = true, enc = enc).toByteArray(charset)

fun <K, V> postDataOf(vararg datas: Pair<K, V>, separator: String = "&", insideSeparator: String = "=", charset: Charset = Charsets.UTF_8): ByteArray =
    summarizer(*datas, separator = separator, insideSeparator = insideSeparator, useEncode = false).toByteArray(charset)

fun <K, V> summarizer(vararg datas: Pair<K, V>, separator: String = "&", insideSeparator: String = "=", useEncode: Boolean = false, enc: String = "UTF-8"): String =
    datas.map {
        it.first.toString() + insideSeparator + it.second.let { value ->
            if (useEncode) {
                value.toString().encodeUrl(enc)
            } else {
                // Without encoding, the value is joined by string concatenation, so a null value
                // becomes the text "null".
                value
            }
        }
    }.joinToString(separator)
