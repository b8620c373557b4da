/*
 * Fills HealthSimpleAuthInputActivity's form through its binding and checks that the next button
 * follows the fields. With both agreements checked and birth date and phone filled, an empty name
 * keeps next disabled and a typed name enables it. Each text change is followed by idling the main
 * looper, so posted updates to the button run before it is checked. The click starts
 * HealthSimpleAuthCheckActivity with the typed name and phone as extras.
 */
package com.garranix.garranix.ui.menu_health.simple_auth

import android.content.Intent
import android.os.Looper
import com.garranix.garranix.app.GarranixApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Simple-auth input goes on to the check screen only with a name, a birth date and a phone.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GarranixApp::class)
class HealthSimpleAuthInputActivityTest {

    @Test
    fun anEmptyNameKeepsNextShutAndAFullFormGoesToTheCheckScreen() {
        val activity = Robolectric.buildActivity(
            HealthSimpleAuthInputActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), HealthSimpleAuthInputActivity::class.java)
                .putExtra("EXTRA_HEALTH_SIMPLE_AUTH_TYPE", "1").putExtra("EXTRA_HEALTH_SIMPLE_AUTH_CATEGORY", "CHECKUP")
        ).setup().get()
        val binding = activity.binding
        // Both agreements are set first, so only the name decides whether next is enabled.
        binding.cbAcceptPrivacyHealthAgreement.isChecked = true
        binding.cbAcceptSensitiveHealthAgreement.isChecked = true
        binding.etHealthSimpleInputBirth.setText("19900101")
        binding.etHealthSimpleInputPhone.setText("01012345678")
        binding.etHealthSimpleInputName.setText("")
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(binding.tvHealthSimpleInputNext.isEnabled)

        binding.etHealthSimpleInputName.setText("Tester")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(binding.tvHealthSimpleInputNext.isEnabled)
        binding.tvHealthSimpleInputNext.performClick()
        // No idle is needed before reading the intent, because the start is recorded during the
        // click.
        val check = shadowOf(activity).nextStartedActivity
        assertEquals(HealthSimpleAuthCheckActivity::class.java.name, check.component!!.className)
        assertEquals("Tester", check.getStringExtra("AUTH_PARAMETER_NAME"))
        assertEquals("01012345678", check.getStringExtra("AUTH_PARAMETER_PHONE"))
    }
}
