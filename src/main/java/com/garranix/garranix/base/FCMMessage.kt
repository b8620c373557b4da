/*
 * Models incoming message kinds as a closed set of subtypes, each carrying a title and content
 * plus a Bundle of extras built once, at construction. Every subtype passes its own fields to the
 * base constructor through bundleOf, pairing each with a string key. Most also add a "type" entry
 * naming the kind, so code reading only the Bundle can branch on it. The Bundle is a base-class
 * property, outside the subtypes' constructors, so it plays no part in their equals, hashCode or
 * toString. Null optional fields are still written, as null values under their keys.
 */
package com.garranix.garranix.base

import android.os.Bundle
import androidx.core.os.bundleOf
import com.garranix.garranix.app.GarranixConstants

/**
 * The default empty bundle is what a subtype gets when it passes none, as PointAdded does.
 */
sealed class FCMMessage(
    open val title: String,
    open val content: String,
    val bundle: Bundle = bundleOf()
) {
    /**
     * The "type" value here is lowercase "pocketlive", unlike most of the other kinds.
     */
    data class Live(
        override val title: String,
        override val content: String,
        val broadcastId: String?,
        val liveAlarm: String?
    ) : FCMMessage(
        title, content, bundle = bundleOf(
            Pair("EXTRA_LIVE_BROADCAST_ID", broadcastId),
            Pair("type", "pocketlive"),
            Pair("EXTRA_LIVE_ALARM", liveAlarm)
        )
    )

    /**
     * Writes no "type" entry, so a consumer reading only the Bundle must recognise this kind by
     * its EXTRA_IS_MEDICINE_HISTORY_FETCHED key, which holds a boolean.
     */
    data class Treatment(
        override val title: String,
        override val content: String,
        val isMedicineHistoryFetched: Boolean
    ) : FCMMessage(
        title,
        content,
        bundle = bundleOf(
            Pair("EXTRA_IS_MEDICINE_HISTORY_FETCHED", isMedicineHistoryFetched)
        )
    )

    /**
     * EXTRA_TYPE stores the ordinal of TAB_HEALTH as an Int, so reordering that enum's entries
     * changes the number stored here.
     */
    data class Invoice(
        override val title: String,
        override val content: String
    ) : FCMMessage(
        title, content, bundle = bundleOf(
            Pair("EXTRA_TYPE", BaseControlTower.TabMenu.TAB_HEALTH.ordinal),
            Pair("type", "INVOICE_RESULT")
        )
    )

    data class HospitalEvent(
        override val title: String,
        override val content: String,
        val alarm: String?
    ) : FCMMessage(
        title,
        content,
        bundle = bundleOf(
            Pair("EXTRA_HOSPITAL_EVENT_ALARM", alarm),
            Pair("type", "hospitalevent_alarm_on")
        )
    )

    /**
     * Its extras stay empty, with no "type" key at all.
     */
    data class PointAdded(
        override val title: String,
        override val content: String
    ) : FCMMessage(title, content)

    /**
     * Shares the "deepLink" key with LottoPointAdd, Community and ETC, so only the "type" value
     * tells these four kinds apart.
     */
    data class HospitalReceipt(
        override val title: String,
        override val content: String,
        val deeplink: String?
    ) : FCMMessage(
        title, content, bundle = bundleOf(
            Pair("deepLink", deeplink),
            Pair("type", "RESERVATION")
        )
    )

    data class LottoReady(
        override val title: String,
        override val content: String,
        val broadcast: String?
    ) : FCMMessage(
        title, content, bundle = bundleOf(
            Pair("EXTRA_CASHLOTTO_BROADCAST", broadcast),
            Pair("type", "LOTTO_READY")
        )
    )

    data class Lotto(
        override val title: String,
        override val content: String,
        val inventory: String
    ) : FCMMessage(
        title, content, bundle = bundleOf(
            Pair("EXTRA_CASHLOTTO_INVENTORY", inventory),
            Pair("type", "LOTTO")
        )
    )

    /**
     * A non-null quizId is stored as a long, and a null one is stored as null.
     */
    data class CpqQuiz(
        override val title: String,
        override val content: String,
        val quizId: Long?
    ) : FCMMessage(
        title, content, bundle = bundleOf(
            Pair("EXTRA_CPQ_QUIZ_ID", quizId),
            Pair("type", "QUIZ")
        )
    )

    /**
     * The type value is cashReviewPushTopic from GarranixConstants rather than a literal, so it
     * follows whatever that constant holds.
     */
    data class CashReview(
        override val title: String,
        override val content: String,
        val eventDetailPage: String?
    ) : FCMMessage(
        title, content, bundle = bundleOf(
            Pair("EXTRA_CASH_REVIEW_EVENT_DETAIL_PAGE", eventDetailPage),
            Pair("type", GarranixConstants.cashReviewPushTopic)
        )
    )

    data class CashDeal(
        override val title: String,
        override val content: String,
        val page: String?
    ) : FCMMessage(
        title, content, bundle = bundleOf(
            Pair("EXTRA_CASHDEAL_PAGE", page),
            Pair("type", "CASHDEAL")
        )
    )

    data class LottoPointAdd(
        override val title: String,
        override val content: String,
        val deeplink: String?
    ) : FCMMessage(
        title, content, bundle = bundleOf(
            Pair("deepLink", deeplink),
            Pair("type", "LOTTO_POINT_ADD")
        )
    )

    data class Community(
        override val title: String,
        override val content: String,
        val deeplink: String?
    ) : FCMMessage(
        title, content, bundle = bundleOf(
            Pair("deepLink", deeplink),
            Pair("type", "COMMUNITY")
        )
    )

    data class ETC(
        override val title: String,
        override val content: String,
        val deeplink: String?
    ) : FCMMessage(
        title, content, bundle = bundleOf(
            Pair("deepLink", deeplink),
            Pair("type", "ETC")
        )
    )
}
