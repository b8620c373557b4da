/*
 * Describes each kind of notification the app can post as a sealed type. Each subclass fixes its
 * own id and channel, and its constructor supplies the title, body, intents and look, so code
 * holding only a NotificationData can read every field without knowing the subtype. Most
 * subclasses take just a title, a body and an optional tap intent, and inherit the defaults: big
 * text style, auto-cancel on, not ongoing, the standard small icon and no group. Foreground
 * instead supplies a custom view and both intents, and switches to a decorated custom style,
 * ongoing and grouped. isNotificationSettingEnabled lets five types defer to NotificationSetting,
 * while the rest always report true.
 */
package com.garranix.garranix.notification

import android.app.PendingIntent
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.garranix.garranix.R

/**
 * The properties are open so that subclasses can re-declare them as constructor parameters.
 * Reading title on a Quiz returns the Quiz's value through the override. The base default of null
 * only shows for types that do not override a property, such as Foreground's title and content.
 * The default BigTextStyle is a fresh object for each instance, because default arguments are
 * evaluated on every construction.
 */
sealed class NotificationData(

    val id: Int,

    val channel: NotificationChannelData,

    open val title: String? = null,

    open val content: String? = null,

    open val contentIntent: PendingIntent? = null,

    open val deleteIntent: PendingIntent? = null,

    open val customContentView: RemoteViews? = null,

    open val style: NotificationCompat.Style = NotificationCompat.BigTextStyle(),

    open val autoCancel: Boolean = true,

    open val ongoing: Boolean = false,

    open val smallIcon: Int = R.drawable.ic_small,

    open val group: String? = null,

    ) {
    /**
     * Defaults to true. Community, LiveBroadcast, Quiz, LuckyCash and Lotto override it with a
     * getter, so their value is read from NotificationSetting on each access rather than fixed
     * when the object is built. If a setting is turned off after the object is created, the next
     * check reports false.
     */
    open val isNotificationSettingEnabled: Boolean = true

    /**
     * The ids take every value from 727 to 742 exactly once, plus 12 for the foreground
     * notification, so a new type needs a value outside these. Each subclass has a fixed id, which
     * means two instances of the same type always share one id.
     */
    companion object {
        const val NOTIFICATION_ID_CASH_REVIEW = 735

        const val NOTIFICATION_ID_COMMUNITY = 731

        const val NOTIFICATION_ID_TREATMENT_CERT = 742

        const val NOTIFICATION_ID_CASH_DEAL = 736

        const val NOTIFICATION_ID_ATTENDANCE = 741

        const val NOTIFICATION_ID_LIVE = 730

        const val NOTIFICATION_ID_INVOICE = 732

        const val NOTIFICATION_ID_LOCAL_RETENTION = 727

        const val NOTIFICATION_ID_LOTTO = 729

        const val NOTIFICATION_ID_QUIZ = 728

        const val NOTIFICATION_ID_RECEIPT_OR_RESERVATION = 734

        const val NOTIFICATION_ID_HOSPITAL_EVENT = 733

        const val NOTIFICATION_FOREGROUND_ID = 12

        const val NOTIFICATION_ID_FOREGROUND_DESTROY = 738

        const val NOTIFICATION_ID_HEALTH_ALARM = 739

        const val NOTIFICATION_ID_POINT = 740

        const val NOTIFICATION_ID_MISCELLANEOUS = 737

        /**
         * Only Foreground sets this group. ForegroundDestroy uses the same channel but keeps the
         * default null group.
         */
        const val FOREGROUND_GROUP = "FOREGROUND_GROUP"
    }

    /**
     * Generated equals and hashCode use only title, content and contentIntent. Id and channel are
     * constant per subclass, so two ReceiptOrReservation instances with the same text and intent
     * compare equal.
     */
    data class ReceiptOrReservation(
        override val title: String,

        override val content: String,

        override val contentIntent: PendingIntent? = null,
    ) : NotificationData(
        id = NOTIFICATION_ID_RECEIPT_OR_RESERVATION,

        channel = NotificationChannelData.ReceiptOrReservation
    )

    data class CashReview(
        override val title: String,

        override val content: String,

        override val contentIntent: PendingIntent? = null,
    ) : NotificationData(
        id = NOTIFICATION_ID_CASH_REVIEW,

        channel = NotificationChannelData.CashReview
    )

    data class Community(
        override val title: String,

        override val content: String,

        override val contentIntent: PendingIntent? = null,
    ) : NotificationData(
        id = NOTIFICATION_ID_COMMUNITY,

        channel = NotificationChannelData.Community
    ) {
        /**
         * A getter, not a stored value, so Community follows isCommunityNotificationEnabled as it
         * is at the moment of the check.
         */
        override val isNotificationSettingEnabled: Boolean
            get() = NotificationSetting.isCommunityNotificationEnabled
    }

    data class Attendance(
        override val title: String,

        override val content: String,

        override val contentIntent: PendingIntent? = null,
    ) : NotificationData(
        id = NOTIFICATION_ID_ATTENDANCE,

        channel = NotificationChannelData.Attendance
    )

    data class HealthAlarm(
        override val title: String,

        override val content: String,

        override val contentIntent: PendingIntent? = null,
    ) : NotificationData(
        id = NOTIFICATION_ID_HEALTH_ALARM,

        channel = NotificationChannelData.HealthAlarm
    )

    data class LiveBroadcast(
        override val title: String,

        override val content: String,

        override val contentIntent: PendingIntent? = null,
    ) : NotificationData(
        id = NOTIFICATION_ID_LIVE,

        channel = NotificationChannelData.LiveBroadcast
    ) {
        override val isNotificationSettingEnabled: Boolean
            get() = NotificationSetting.isLiveBroadcastNotificationEnabled
    }

    data class Point(
        override val title: String,

        override val content: String,

        override val contentIntent: PendingIntent? = null,
    ) : NotificationData(
        id = NOTIFICATION_ID_POINT,

        channel = NotificationChannelData.Point
    )

    data class Quiz(
        override val title: String,

        override val content: String,

        override val contentIntent: PendingIntent? = null,
    ) : NotificationData(
        id = NOTIFICATION_ID_QUIZ,

        channel = NotificationChannelData.Quiz
    ) {
        override val isNotificationSettingEnabled: Boolean
            get() = NotificationSetting.isQuizNotificationEnabled
    }

    data class Miscellaneous(
        override val title: String,

        override val content: String,

        override val contentIntent: PendingIntent? = null,
    ) : NotificationData(
        id = NOTIFICATION_ID_MISCELLANEOUS,

        channel = NotificationChannelData.Miscellaneous
    )

    data class CashDeal(
        override val title: String,

        override val content: String,

        override val contentIntent: PendingIntent? = null,
    ) : NotificationData(
        id = NOTIFICATION_ID_CASH_DEAL,

        channel = NotificationChannelData.CashDeal
    )

    data class Invoice(
        override val title: String,

        override val content: String,

        override val contentIntent: PendingIntent? = null,
    ) : NotificationData(
        id = NOTIFICATION_ID_INVOICE,

        channel = NotificationChannelData.Invoice
    )

    data class TreatmentCert(
        override val title: String,

        override val content: String,

        override val contentIntent: PendingIntent? = null,
    ) : NotificationData(
        id = NOTIFICATION_ID_TREATMENT_CERT,

        channel = NotificationChannelData.TreatmentCert
    )

    data class HospitalEvent(
        override val title: String,

        override val content: String,

        override val contentIntent: PendingIntent? = null,
    ) : NotificationData(
        id = NOTIFICATION_ID_HOSPITAL_EVENT,

        channel = NotificationChannelData.HospitalEvent
    )

    /**
     * Takes NOTIFICATION_ID_LOCAL_RETENTION (727) as its id, together with the LuckyCash channel.
     * Whether it is enabled depends on isLuckyCashNotificationEnabled, read on each access.
     */
    data class LuckyCash(
        override val title: String,

        override val content: String,

        override val contentIntent: PendingIntent? = null,
    ) : NotificationData(
        id = NOTIFICATION_ID_LOCAL_RETENTION,

        channel = NotificationChannelData.LuckyCash
    ) {
        override val isNotificationSettingEnabled: Boolean
            get() = NotificationSetting.isLuckyCashNotificationEnabled
    }

    data class Lotto(
        override val title: String,

        override val content: String,

        override val contentIntent: PendingIntent? = null,
    ) : NotificationData(
        id = NOTIFICATION_ID_LOTTO,

        channel = NotificationChannelData.Lotto
    ) {
        override val isNotificationSettingEnabled: Boolean
            get() = NotificationSetting.isLottoNotificationEnabled
    }

    /**
     * All three values are non-null, unlike the other types, and there is no title or content, so
     * those stay null from the base. DecoratedCustomViewStyle places customContentView inside the
     * system's standard notification frame. autoCancel false keeps the notification after a tap.
     * ongoing true marks it as ongoing. The logo icon and FOREGROUND_GROUP set it apart from every
     * other type.
     */
    data class Foreground(
        override val customContentView: RemoteViews,

        override val contentIntent: PendingIntent,

        override val deleteIntent: PendingIntent,
    ) : NotificationData(
        id = NOTIFICATION_FOREGROUND_ID,

        channel = NotificationChannelData.Foreground,

        style = NotificationCompat.DecoratedCustomViewStyle(),
        autoCancel = false,
        ongoing = true,
        smallIcon = R.drawable.img_logo_basic_05,
        group = FOREGROUND_GROUP
    )

    /**
     * Shares the Foreground channel but uses id 738 rather than 12, so it is a separate
     * notification from the foreground one. It also keeps every default: big text, auto-cancel,
     * not ongoing, the standard icon and no group.
     */
    data class ForegroundDestroy(
        override val title: String,

        override val content: String,

        override val contentIntent: PendingIntent? = null,
    ) : NotificationData(
        id = NOTIFICATION_ID_FOREGROUND_DESTROY,

        channel = NotificationChannelData.Foreground
    )
}
