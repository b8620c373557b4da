/*
 * Holds the string keys and codes shared by the simple-auth screens: intent extra names, request
 * and parameter keys, numbered carrier codes, numbered option codes for the provider picked on the
 * selection screen, and the cipher settings for AES in CBC mode with PKCS5 padding.
 */
package com.garranix.garranix.ui.menu_health.simple_auth

object HealthSimpleAuthConstants {
    // Intent Extras
    const val EXTRA_HEALTH_SIMPLE_AUTH_CATEGORY = "EXTRA_HEALTH_SIMPLE_AUTH_CATEGORY"
    const val EXTRA_HEALTH_SIMPLE_AUTH_TYPE = "EXTRA_HEALTH_SIMPLE_AUTH_TYPE"

    const val AUTH_REQUEST_ACTIVITY_MEDICINE = "MEDICINE"
    const val AUTH_REQUEST_ACTIVITY_CHECKUP = "CHECKUP"

    const val AUTH_PARAMETER_BIRTH = "AUTH_PARAMETER_BIRTH"
    const val AUTH_PARAMETER_NAME = "AUTH_PARAMETER_NAME"
    const val AUTH_PARAMETER_PHONE = "AUTH_PARAMETER_PHONE"
    const val AUTH_PARAMETER_TELECOM = "AUTH_PARAMETER_TELECOM"

    const val AUTH_TELECOM_SKT = "1"
    const val AUTH_TELECOM_KT = "2"
    const val AUTH_TELECOM_LG = "3"

    /**
     * Option codes run from "0" to "7" as strings. The selection activity sends one of them under
     * EXTRA_HEALTH_SIMPLE_AUTH_TYPE.
     */
    const val AUTH_OPTION_NUMBER_KAKAO = "0"
    const val AUTH_OPTION_NUMBER_SAMSUNG = "1"
    const val AUTH_OPTION_NUMBER_PAYCO = "2"
    const val AUTH_OPTION_NUMBER_PASS = "3"
    const val AUTH_OPTION_NUMBER_KB = "4"
    const val AUTH_OPTION_NUMBER_NAVER = "5"
    const val AUTH_OPTION_NUMBER_SINHAN = "6"
    const val AUTH_OPTION_NUMBER_TOSS = "7"

    // AES256 Encryption Constants
    const val AES256_CIPHER_TRANSFORMATION = "AES/CBC/PKCS5PADDING"
    const val AES256_IV_PARAMETER = "VS3YbULzkCAnocy9"
    const val AES256_ENV_SECRET_KEY = "PLACEHOLDER_AES256_SECRET_KEY_32"
}
