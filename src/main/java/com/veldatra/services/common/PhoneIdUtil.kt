/*
 * Turns a country code and a local phone number into a lowercase SHA-256 hex digest of the number
 * in international form, looking up the dial code in the country_code.json asset. getPhoneId
 * strips dashes, drops the first character, prefixes the dial code and hashes the result; any
 * failure along the way yields null.
 */
package com.veldatra.services.common

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.security.MessageDigest

object PhoneIdUtil {
    private fun getCountryDialCode(context: Context, countryCode: String): String? {
        return try {
            val jsonInput = context.resources.assets.open("country_code.json").bufferedReader().readText()
            val convertType = object : TypeToken<HashMap<String, String>>() {}.type
            val countryDialCodeList: HashMap<String, String> = Gson().fromJson(jsonInput, convertType)
            // The key is uppercased, so "us" and "US" find the same entry; an unknown country
            // returns null, and the asset is read and parsed again on every call.
            countryDialCodeList[countryCode.uppercase()]
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun hashPhoneId(phoneId: String): String? {
        var result: String? = null
        try {
            val sb = StringBuilder()
            val digest = MessageDigest.getInstance("SHA-256")
            digest.update(phoneId.toByteArray())
            val hash = digest.digest()
            for (b in hash) {
                // Each byte prints as two hex digits, giving a 64-character string for the 32-byte
                // digest.
                val hex = String.format("%02x", b)
                sb.append(hex)
            }
            result = sb.toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    fun getPhoneId(context: Context, countryCode: String, phoneNumber: String): String? {
        return try {
            val formattedPhoneNumber = phoneNumber.replace("-", "")
            val countryDialCode: String? = getCountryDialCode(context, countryCode)

            if (countryDialCode != null) {
                // For example, dial code "44" and number "0123-456" give "44123456"; an empty
                // number makes substring(1) throw, which the catch turns into null.
                val stringBuilder = StringBuilder()
                    .append(countryDialCode)
                    .append(formattedPhoneNumber.substring(1))
                    .toString()

                hashPhoneId(stringBuilder)
            } else {
                null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
