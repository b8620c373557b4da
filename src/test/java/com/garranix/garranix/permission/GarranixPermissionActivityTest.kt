/*
 * Walks one camera permission request through GarranixRx2Permission and
 * GarranixPermissionActivity, plays the user's answer, and checks the result that reaches the
 * subscriber.
 */
package com.garranix.garranix.permission

import android.Manifest
import android.content.pm.PackageManager
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GarranixPermissionActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    /** Asks for the camera as the community upload does; [grant] is the user's answer. */
    private fun ask(grant: Boolean): GarranixPermissionResult? {
        // Set by the subscriber when the activity reports back; it stays null if no result is
        // emitted.
        var result: GarranixPermissionResult? = null
        GarranixRx2Permission.with(app).setPermissions(Manifest.permission.CAMERA).request().subscribe { r -> result = r }
        // The request starts GarranixPermissionActivity; its intent is taken from the shadow and
        // the activity is built from it by hand.
        val intent = shadowOf(app).nextStartedActivity
        val screen = Robolectric.buildActivity(GarranixPermissionActivity::class.java, intent).setup().get()
        val asked = shadowOf(screen).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), asked.requestedPermissions.toList())
        // The shadow is granted too, so any later permission check agrees with the
        // PERMISSION_GRANTED answer passed below.
        if (grant) shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val answer = if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        // Feeds the recorded request code and permissions back, as the system does after its
        // dialog.
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(answer))
        // The activity finishes once it has the answer.
        assertTrue(screen.isFinishing)
        return result
    }

    @Test
    fun theUsersAnswerComesBackToTheCaller() {
        // The denial runs first, while the camera permission has not yet been granted in the
        // shadow.
        assertEquals(listOf(Manifest.permission.CAMERA), ask(grant = false)!!.deniedPermissions)
        assertTrue(ask(grant = true)!!.isGranted)
    }
}
