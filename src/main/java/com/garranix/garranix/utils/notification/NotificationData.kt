/*
 * Gives each kind of notification a fixed numeric id, paired with the title, body text and
 * optional PendingIntent to show. Every nested data class hands one constant from the companion
 * object to the sealed base, so a caller picks the id by choosing the subclass and never passes it
 * in. Because the base is sealed, a `when` over NotificationData can list all fourteen kinds
 * without an else branch. The intent defaults to null in every subclass.
 */
package com.garranix.garranix.utils.notification

import android.app.PendingIntent

/**
 * The id is a plain constructor value of the base and not a data class property. So equals,
 * hashCode, copy and toString of each subclass cover only title, content and intent. Instances of
 * two different subclasses with the same text are still unequal, because data class equality also
 * checks the class.
 */
sealed class NotificationData(val id: Int, open val title: String, open val content: String, open val intent: PendingIntent? = null) {
    data class CashDeal(override val title: String, override val content: String, override val intent: PendingIntent? = null) : NotificationData(
        NOTIFICATION_ID_CASH_DEAL, title, content, intent
    )

    data class CashReview(override val title: String, override val content: String, override val intent: PendingIntent? = null) :
        NotificationData(NOTIFICATION_ID_CASH_REVIEW, title, content, intent)

    data class Community(override val title: String, override val content: String, override val intent: PendingIntent? = null) : NotificationData(
        NOTIFICATION_ID_COMMUNITY, title, content, intent
    )

    data class ForegroundDestroy(override val title: String, override val content: String, override val intent: PendingIntent? = null) :
        NotificationData(NOTIFICATION_ID_FOREGROUND_DESTROY, title, content, intent)

    data class HealthAlarm(override val title: String, override val content: String, override val intent: PendingIntent? = null) : NotificationData(
        NOTIFICATION_ID_HEALTH_ALARM, title, content, intent
    )

    data class HospitalEvent(override val title: String, override val content: String, override val intent: PendingIntent? = null) : NotificationData(
        NOTIFICATION_ID_HOSPITAL_EVENT, title, content, intent
    )

    data class Invoice(override val title: String, override val content: String, override val intent: PendingIntent? = null) : NotificationData(
        NOTIFICATION_ID_INVOICE, title, content, intent
    )

    data class LiveBroadcast(override val title: String, override val content: String, override val intent: PendingIntent? = null) :
        NotificationData(NOTIFICATION_ID_LIVE, title, content, intent)

    data class Lotto(override val title: String, override val content: String, override val intent: PendingIntent? = null) : NotificationData(
        NOTIFICATION_ID_LOTTO, title, content, intent
    )

    /**
     * LuckyCash takes NOTIFICATION_ID_LOCAL_RETENTION (727) rather than a constant of its own
     * name, so any id comparison treats it as the retention id.
     */
    data class LuckyCash(override val title: String, override val content: String, override val intent: PendingIntent? = null) :
        NotificationData(NOTIFICATION_ID_LOCAL_RETENTION, title, content, intent)

    data class Miscellaneous(override val title: String, override val content: String, override val intent: PendingIntent? = null) :
        NotificationData(NOTIFICATION_ID_MISCELLANEOUS, title, content, intent)

    data class Quiz(override val title: String, override val content: String, override val intent: PendingIntent? = null) : NotificationData(
        NOTIFICATION_ID_QUIZ, title, content, intent
    )

    data class ReceiptOrReservation(override val title: String, override val content: String, override val intent: PendingIntent? = null) :
        NotificationData(NOTIFICATION_ID_RECEIPT_OR_RESERVATION, title, content, intent)

    /**
     * Test is the only subclass with default title and content, so Test() can be built with no
     * arguments. Its id 999 sits apart from the 722–739 block.
     */
    data class Test(override val title: String = "테스트", override val content: String = "테스트 알림", override val intent: PendingIntent? = null) :
        NotificationData(NOTIFICATION_ID_TEST, title, content, intent)

    companion object {
        // The ids from 722 to 739 are distinct, with 723–725 skipped. No two subclasses share an
        // id, and 722 and 726 belong to none of them.
        const val NOTIFICATION_ID_LOCAL = 722
        const val NOTIFICATION_ID_LOCAL_PURCHASE = 726
        const val NOTIFICATION_ID_LOCAL_RETENTION = 727
        const val NOTIFICATION_ID_QUIZ = 728
        const val NOTIFICATION_ID_LOTTO = 729
        const val NOTIFICATION_ID_LIVE = 730
        const val NOTIFICATION_ID_COMMUNITY = 731
        const val NOTIFICATION_ID_INVOICE = 732
        const val NOTIFICATION_ID_HOSPITAL_EVENT = 733
        const val NOTIFICATION_ID_RECEIPT_OR_RESERVATION = 734
        const val NOTIFICATION_ID_CASH_REVIEW = 735
        const val NOTIFICATION_ID_CASH_DEAL = 736
        const val NOTIFICATION_ID_MISCELLANEOUS = 737
        const val NOTIFICATION_ID_FOREGROUND_DESTROY = 738
        const val NOTIFICATION_ID_HEALTH_ALARM = 739
        const val NOTIFICATION_ID_TEST = 999

        // The step id of 12 lies far below the 722+ block, so it cannot equal any id above.
        const val NOTIFICATION_FOREGROUND_STEP_ID = 12
    }

}
