/*
 * Holds the event names, parameter keys and parameter values that analytics calls pass to
 * Firebase. A tag names an event, a key names one bundle parameter, and the values listed after a
 * key are the strings meant for that parameter. Tags, keys and values are plain strings, so a
 * changed spelling shows up in reports as a separate event or parameter.
 */
package com.garranix.garranix.app

object FirebaseEventConstants {
    // Tag
    /** 홈탭에 진입했을 때 */
    const val FIREBASE_EVENT_TAG_GARRANIX_HOME_VISIT = "garranix_home_visit"

    /** 하단 탭 클릭 이벤트 */
    const val FIREBASE_EVENT_TAG_GARRANIX_BOTTOM_TAB_CLICK = "garranix_bottom_tab_click"

    /** 혜택 탭 load */
    const val FIREBASE_EVENT_TAG_GARRANIX_BENEFIT_LOAD = "garranix_benefit_load"

    /** 혜택 탭 액티비티 클릭 */
    const val FIREBASE_EVENT_TAG_GARRANIX_BENEFIT_ACTIVITY = "garranix_benefit_activity"
    /**
     * This key uses the same string "tab" as the bottom tab key further down, so both events
     * report their choice under one parameter name.
     */
    const val FIREBASE_EVENT_KEY_GARRANIX_BENEFIT_ACTIVITY = "tab"
    const val FIREBASE_EVENT_VALUE_GARRANIX_BENEFIT_ACTIVITY_POINT = "point"
    const val FIREBASE_EVENT_VALUE_GARRANIX_BENEFIT_ACTIVITY_CASHREVIEW = "cashreview"
    const val FIREBASE_EVENT_VALUE_GARRANIX_BENEFIT_ACTIVITY_MISSION = "mission"
    const val FIREBASE_EVENT_VALUE_GARRANIX_BENEFIT_ACTIVITY_INVITE = "invite"
    const val FIREBASE_EVENT_VALUE_GARRANIX_BENEFIT_ACTIVITY_BROADCAST = "broadcast"
    const val FIREBASE_EVENT_VALUE_GARRANIX_BENEFIT_ACTIVITY_ROULETTE = "roulette"
    const val FIREBASE_EVENT_VALUE_GARRANIX_BENEFIT_ACTIVITY_QUIZ = "quiz"
    const val FIREBASE_EVENT_VALUE_GARRANIX_BENEFIT_ACTIVITY_EVENT = "event"
    const val FIREBASE_EVENT_VALUE_GARRANIX_BENEFIT_ACTIVITY_HOSPITAL = "hospital"

    /** 혜택 탭 복권 클릭 */
    const val FIREBASE_EVENT_TAG_GARRANIX_BENEFIT_LOTTO_CLICK = "garranix_benefit_lotto_click"

    /** 혜택 탭 출석 복권 클릭 */
    const val FIREBASE_EVENT_TAG_BENEFIT_ATTENDANCE_LOTTO_CLICK = "benefit_attendance_lotto_click"
    /**
     * Parameter key for the attendance lotto click. No value constants are declared for it, so
     * callers supply the status text themselves.
     */
    const val FIREBASE_EVENT_KEY_BENEFIT_ATTENDANCE_LOTTO_CLICK = "status"

    /**
     * Tag for the timeout event; the four parameter keys declared right after it belong to this
     * event.
     */
    const val FIREBASE_EVENT_TAG_GARRANIX_TIMEOUT = "garranix_timeout"
    const val FIREBASE_EVENT_KEY_GARRANIX_TIMEOUT_TIME_DIFFERENCE_SECONDS = "time_difference_seconds"
    const val FIREBASE_EVENT_KEY_GARRANIX_TIMEOUT_REQUEST_TIME = "request_time"
    const val FIREBASE_EVENT_KEY_GARRANIX_TIMEOUT_EXCEPTION_TIME = "exception_time"
    const val FIREBASE_EVENT_KEY_GARRANIX_TIMEOUT_URL = "url"

    // Key
    const val FIREBASE_EVENT_KEY_GARRANIX_BOTTOM_TAB_CLICK = "tab"

    // Value
    const val FIREBASE_EVENT_VALUE_GARRANIX_BOTTOM_TAB_CLICK_HOME = "홈 클릭"
    /**
     * Unlike the lowercase English benefit activity values, the bottom tab values are Korean text,
     * and reports group clicks under these exact strings.
     */
    const val FIREBASE_EVENT_VALUE_GARRANIX_BOTTOM_TAB_CLICK_HOSPITAL_EVENT = "병원이벤트 클릭"
    const val FIREBASE_EVENT_VALUE_GARRANIX_BOTTOM_TAB_CLICK_COMMUNITY = "커뮤니티 클릭"
    const val FIREBASE_EVENT_VALUE_GARRANIX_BOTTOM_TAB_CLICK_D_POINT_MALL = "d포인트몰 클릭"
    const val FIREBASE_EVENT_VALUE_GARRANIX_BOTTOM_TAB_CLICK_BENEFIT = "혜택 탭"
}
