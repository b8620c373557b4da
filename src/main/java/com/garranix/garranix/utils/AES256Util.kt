/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding, and carries the
 * ciphertext as Base64 text. getInstance builds the key and IV once from two stored preference
 * values and keeps them in companion fields that every instance shares. Call getInstance before
 * anything else: otherwise the lateinit fields are unset, so encrypt and decrypt fall back to
 * returning their input and getIv or getScretkey throw. Later changes to the preferences do not
 * reach the cached key or IV.
 */
package com.garranix.garranix.utils

import android.util.Base64
import java.math.BigInteger
import java.nio.charset.Charset
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class AES256Util {

    fun encrypt(data: String?): String {
        if (data == null) {
            return ""
        }

        try {
            val textBytes = data.toByteArray(Charsets.UTF_8)
            val ivParameterSpec = IvParameterSpec(ivBytes)
            val newKey = SecretKeySpec(secretKey.toByteArray(Charset.forName("UTF-8")), "AES")
            val cipher: Cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            cipher.init(Cipher.ENCRYPT_MODE, newKey, ivParameterSpec)
            return Base64.encodeToString(cipher.doFinal(textBytes), Base64.NO_WRAP)
        } catch (e: Exception) {
            // Any failure returns the input unchanged, so the return value alone does not show
            // whether encryption happened.
            return data
        }
    }

    fun decrypt(data: String?): String {
        if (data == null) {
            return ""
        }

        try {
            // DEFAULT decoding also accepts the NO_WRAP text produced by encrypt.
            val textBytes = Base64.decode(data, Base64.DEFAULT)
            val ivParameterSpec = IvParameterSpec(ivBytes)
            val newKey = SecretKeySpec(secretKey.toByteArray(Charset.forName("UTF-8")), "AES")
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            cipher.init(Cipher.DECRYPT_MODE, newKey, ivParameterSpec)
            // The bytes are decoded with the platform default charset, which is UTF-8 on Android
            // and matches how encrypt encoded them.
            return String(cipher.doFinal(textBytes))
        } catch (e: Exception) {
            return data
        }
    }

    fun getIv(): ByteArray {
        return ivBytes
    }

    fun getScretkey(): ByteArray {
        return secretKey.toByteArray(Charset.forName("UTF-8"))
    }

    companion object {
        private var cachedInstance: AES256Util? = null
        private lateinit var secretKey: String
        private lateinit var ivBytes: ByteArray

        fun getInstance(): AES256Util {
            // The first check skips the lock once an instance exists, and the second check inside
            // the lock stops a waiting thread from building another instance.
            return cachedInstance ?: synchronized(this) {
                cachedInstance ?: AES256Util().also {
                    cachedInstance = it

                    // 사용자 코드의 MD5 해시를 키로, 가입 일시를 IV로 사용
                    val digest = MessageDigest.getInstance("MD5")
                    val dataBytes = (PrefUtils.getPreferences().getString("PREF_USER_CODE", "") as String).toByteArray(Charsets.UTF_8)

                    val bytes = digest.digest(dataBytes)
                    // BigInteger drops leading zero digits, so padStart restores the full 32 hex
                    // characters. For example, a digest starting 0x0a gives "a…" and is padded
                    // back to "0a…". The 32 ASCII bytes become a 256-bit key.
                    secretKey = BigInteger(1, bytes).toString(16).padStart(32, '0')

                    val s = PrefUtils.getPreferences().getString("PREF_USER_CREATED_AT", "") as String
                    // padStart only adds zeros on the left and never truncates. A 16-character
                    // value yields the 16-byte IV that CBC mode needs.
                    ivBytes = s.padStart(16, '0').toByteArray(Charsets.UTF_8)
                }
            }
        }
    }
}
