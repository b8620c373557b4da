/*
 * Robolectric tests of push handling. push clears all notifications, creates FCMService, delivers
 * a RemoteMessage with the given data, drains the main looper and returns the only notification,
 * or null. A table of type, deepLink, extra key and expected value drives the main test, and each
 * extra is read from the Intent inside the notification's PendingIntent. Sign-in is a token in
 * PrefUtils set before each test, and the server address is a system property set once for the
 * class.
 */
package com.garranix.garranix.base

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.app.GarranixConstants
import com.garranix.garranix.main.presentation.view.MainActivity
import com.garranix.garranix.stub.server.StubServer
import com.garranix.garranix.utils.PrefUtils
import com.google.firebase.messaging.RemoteMessage
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Each push type becomes its notification, and its tap opens MainActivity with the extras
 * the splash reads for that type; FCMService (the registered service) and FCMManager (the newer
 * parser) both.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GarranixApp::class)
class PushNotificationTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Set before any test runs so that the app talks to the local server.
            System.setProperty("garranix.server", StubServer.start())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = StubServer.stop()
    }

    private val app get() = RuntimeEnvironment.getApplication()
    private val notifications get() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    @Before
    fun signIn() {
        // A non-empty token stands for a signed-in user; one test clears it to check the opposite.
        PrefUtils["PREF_USER_TOKEN"] = "test-token"
    }

    /**
     * The Intent saved inside the notification's PendingIntent, which is what a tap would start.
     */
    private fun tapIntent(notification: Notification): Intent = shadowOf(notification.contentIntent).savedIntent

    private fun push(vararg data: Pair<String, String>): Notification? {
        (app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancelAll()
        val service = Robolectric.buildService(FCMService::class.java).create().get()
        service.onMessageReceived(RemoteMessage.Builder("garranix@fcm").setData(mapOf(*data)).build())
        shadowOf(Looper.getMainLooper()).idle()
        return notifications.allNotifications.singleOrNull()
    }

    @Test
    fun eachPushTypeOfTheServiceShowsItsNotificationAndItsTapOpensTheScreen() {
        val expected = listOf(
            arrayOf("QUIZ", "garranix://quiz?quiz=42", "EXTRA_CPQ_QUIZ_ID", 42L),
            arrayOf("pocketlive", "garranix://live?pocketlive=7", "EXTRA_LIVE_BROADCAST_ID", "7"),
            arrayOf("LOTTO", "win", "EXTRA_CASHLOTTO_INVENTORY", "win"),
            arrayOf("LOTTO_READY", "round", "EXTRA_CASHLOTTO_BROADCAST", "round"),
            arrayOf("yeogiya_alarm_on", "event", "EXTRA_HOSPITAL_EVENT_ALARM", "event"),
            arrayOf("COMMUNITY", "board=1", "deepLink", "board=1"),
            arrayOf("RESERVATION", "receipt", "deepLink", "receipt"),
            arrayOf(GarranixConstants.cashReviewPushTopic, "review", "EXTRA_CASH_REVIEW_EVENT_DETAIL_PAGE", "review"),
            arrayOf("CASHDEAL", "deal", "EXTRA_CASHDEAL_PAGE", "deal"),
            arrayOf("NEWS", "openweb", "deepLink", "openweb"),
        )
        for ((type, deepLink, key, value) in expected) {
            val shown = push("type" to type as String, "title" to "T $type", "body" to "B", "deepLink" to deepLink as String)!!
            assertEquals("T $type", shown.extras.getString(Notification.EXTRA_TITLE))
            val tap = tapIntent(shown)
            assertEquals(MainActivity::class.java.name, tap.component!!.className)
            // The type serves as the assertion message so that a failing row names itself.
            assertEquals("$type", value, tap.extras!!.get(key as String))
        }
        // INVOICE_RESULT sends no title or link; its tap chooses the health tab by its ordinal in
        // EXTRA_TYPE.
        val invoice = tapIntent(push("type" to "INVOICE_RESULT", "body" to "B")!!)
        assertEquals(BaseControlTower.TabMenu.TAB_HEALTH.ordinal, invoice.getIntExtra("EXTRA_TYPE", -1))
    }

    @Test
    fun aLaterCommunityPushLeavesTheEarlierLottoNotificationOpeningTheLotto() {
        val lotto = push("type" to "LOTTO", "title" to "T LOTTO", "body" to "B", "deepLink" to "win")!!
        push("type" to "COMMUNITY", "title" to "T COMMUNITY", "body" to "B", "deepLink" to "board=1")!!
        val tap = tapIntent(lotto)
        assertEquals("LOTTO", tap.getStringExtra("type"))
        assertEquals("win", tap.getStringExtra("EXTRA_CASHLOTTO_INVENTORY"))
    }

    @Test
    fun aPushWithoutSignInOrWithoutTypeShowsNothing() {
        // An empty token means the user is not signed in.
        PrefUtils["PREF_USER_TOKEN"] = ""
        assertEquals(null, push("type" to "QUIZ", "body" to "B"))
        PrefUtils["PREF_USER_TOKEN"] = "test-token"
        // A message with no type shows nothing either.
        assertEquals(null, push("body" to "B"))
    }

    @Test
    fun theNewerParserBuildsTheSameTargetsIncludingTreatmentAndPoints() {
        // FCMManager posts through sendNotification directly, with no service involved.
        val manager = FCMManager()
        (app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancelAll()
        manager.sendNotification(app, mapOf("type" to "TREATMENT", "body" to "B", "deepLink" to "pushToMedicHistoryViaNotification"))
        manager.sendNotification(app, mapOf("type" to "LOTTO_POINT_ADD", "body" to "B", "deepLink" to "round"))
        manager.sendNotification(app, mapOf("type" to "POINT_ADDED", "body" to "B"))
        shadowOf(Looper.getMainLooper()).idle()
        val all = notifications.allNotifications
        assertEquals(3, all.size)
        // The treatment notification is found by its extra instead of relying on the order of
        // allNotifications.
        val treatment = tapIntent(all.first { it.contentIntent != null && tapIntent(it).hasExtra("EXTRA_IS_MEDICINE_HISTORY_FETCHED") })
        assertEquals(MainActivity::class.java.name, treatment.component!!.className)
        assertTrue(treatment.getBooleanExtra("EXTRA_IS_MEDICINE_HISTORY_FETCHED", false))
        // A point push has nothing to open.
        assertEquals(1, all.count { it.contentIntent == null })
    }
}
