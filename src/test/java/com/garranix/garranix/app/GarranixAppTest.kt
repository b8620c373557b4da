/*
 * Checks the application start under Robolectric and the app's count of running activities. The
 * application object must be the app class, its static appContext must point at it, and a
 * notification channel must exist. The count must rise once when an activity starts and fall only
 * when the activity stops, not when it is only paused.
 */
package com.garranix.garranix.app

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import com.garranix.garranix.utils.notification.NotificationChannelData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GarranixAppTest {
    @Test
    fun processStartSetsUpTheApp() {
        // The manifest's Application, joined to Hilt, ran its onCreate through the SDK set-up.
        val app = RuntimeEnvironment.getApplication()
        // assertSame requires the static field to hold the very instance Robolectric created, not
        // just an equal one.
        assertSame(app, GarranixApp.appContext)
        assertTrue(app is GarranixApp)
        val notifications = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertNotNull(notifications.getNotificationChannel(NotificationChannelData.Miscellaneous.id))
    }

    @Test
    fun anActivityPausedAndResumedWithoutStoppingCountsOnce() {
        // The count is read first, and the checks use the difference from it rather than a fixed
        // number.
        val before = GarranixApp.getRunningActivitys()
        val controller = Robolectric.buildActivity(Activity::class.java).setup()
        // A dialog or permission prompt over it pauses and resumes it; it is never stopped
        controller.pause().resume()
        // The count is still before + 1 after pause and resume, so a pause does not remove the
        // activity and the resume does not add it a second time.
        assertEquals(before + 1, GarranixApp.getRunningActivitys())
        controller.pause().stop()
        assertEquals(before, GarranixApp.getRunningActivitys())
    }
}
