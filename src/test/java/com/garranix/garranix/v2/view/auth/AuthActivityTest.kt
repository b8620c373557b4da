/*
 * Checks AuthActivity's SMS identity check against StubServer. A too-short number is refused on
 * screen, and a valid one makes the server record the phone and show the code field. A wrong code
 * raises one alert dialog, and the code StubServer holds completes the check. `waitUntil` drains
 * the main looper until the activity's background requests have landed.
 */
package com.garranix.garranix.v2.view.auth

import android.content.Intent
import android.os.Looper
import android.view.View
import com.garranix.garranix.StartRun
import com.garranix.garranix.dialog.CommonAlertDialog
import com.garranix.garranix.stub.server.StubServer
import com.garranix.garranix.stub.server.b
import com.garranix.garranix.stub.server.o
import com.garranix.garranix.stub.server.s
import com.garranix.garranix.utils.PrefUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The SMS identity check, as the profile screen opens it. */
@RunWith(RobolectricTestRunner::class)
class AuthActivityTest {

    @Test
    fun theCodeSentToThePhoneConfirmsTheUserAndAWrongOneIsRefused() = StubServer.use {
        StartRun.signIn()
        // Kept as a reference into `StubServer.state`, so later asserts see the fields the server
        // writes on this user.
        val user = StubServer.state.getAsJsonArray("users")[0].asJsonObject
        val activity = Robolectric.buildActivity(AuthActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), AuthActivity::class.java)).setup().get()
        val b = activity.binding

        b.etInputPhoneNumber.setText("12345")
        b.tvAuthNumberSend.performClick()
        // Checked with no wait, because "12345" is refused before any request.
        assertEquals(View.VISIBLE, b.tvPhoneNumberError.visibility)

        b.etInputPhoneNumber.setText("01012345678")
        b.tvAuthNumberSend.performClick()
        waitUntil { b.gInputAuthCode.visibility == View.VISIBLE }
        assertEquals("01012345678", user.o("data").s("smsPhone"))

        b.etInputAuthNumber.setText("0000")
        b.tvAuthCompleteAndNext.performClick()
        waitUntil { activity.supportFragmentManager.fragments.any { it is CommonAlertDialog } }
        // Exactly one dialog means the wrong code produced a single refusal.
        assertEquals(1, activity.supportFragmentManager.fragments.count { it is CommonAlertDialog })
        assertFalse(user.b("authPhone"))

        // The code the server generated is read from its state, so the test never hard-codes it.
        b.etInputAuthNumber.setText(StubServer.state.s("smsCode"))
        b.tvAuthCompleteAndNext.performClick()
        waitUntil { PrefUtils["PREF_USER_AUTH_COMPLETE", false] }
        assertTrue(user.b("authPhone"))
    }

    /**
     * Drains the looper before each check and fails with "timed out" after 10 s. The condition is
     * tested before the deadline check, so a condition that already holds passes even when time
     * has run out.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
    }
}
