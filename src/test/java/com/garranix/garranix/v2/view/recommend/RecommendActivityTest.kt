/*
 * Covers RecommendActivity, the referral step at the end of sign-up. A freshly signed-up user is
 * added to StubServer's users and made the current token holder. An unknown code must leave the
 * login status at 103 and start nothing. A known code must finish the activity, open
 * MainV2Activity, set the status to 200, record the inviter on the new user and add 500 points to
 * the host. `waitUntil` drains the main looper until each server reply is applied.
 */
package com.garranix.garranix.v2.view.recommend

import android.os.Looper
import android.widget.TextView
import com.garranix.garranix.stub.server.StubServer
import com.garranix.garranix.stub.server.i
import com.garranix.garranix.stub.server.o
import com.garranix.garranix.stub.server.s
import com.garranix.garranix.utils.PrefUtils
import com.garranix.garranix.v2.view.main.MainV2Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The referral code that ends sign-up. */
@RunWith(RobolectricTestRunner::class)
class RecommendActivityTest {

    @Test
    fun anUnknownCodeIsRefusedAndAKnownOneCreditsBothUsers() = StubServer.use {
        // A user who has just signed up
        val users = StubServer.state.getAsJsonArray("users")
        // `deepCopy` leaves the "newUser" template in the state unchanged and gives this user its
        // own token, id and code.
        val newUser = StubServer.state.getAsJsonObject("newUser").deepCopy().apply {
            addProperty("token", "token-new"); addProperty("idType", "kakao"); addProperty("id", "kakao-2002"); addProperty("code", "GX2002")
        }
        // Added to the shared users array, so the server can find the user by "token-new".
        users.add(newUser)
        PrefUtils["PREF_USER_TOKEN"] = "token-new"
        PrefUtils["PREF_USER_ISNEW"] = true

        val activity = Robolectric.buildActivity(RecommendActivity::class.java).setup().get()
        // Status 103 is in place right after setup and must stay there until a code is accepted.
        assertEquals(103, PrefUtils.getInt("PREF_LOGIN_STATUS", 0))
        // Waits for the description to include the "300" that arrives from the server.
        waitUntil { activity.binding.tvDescription.text.contains("300") }

        activity.binding.etInvite.setText("NOPE99")
        activity.binding.tvConfirm.performClick()
        waitUntil { activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text) != null }
        // A refused code starts no activity.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals(103, PrefUtils.getInt("PREF_LOGIN_STATUS", 0))

        val host = users.map { it.asJsonObject }.first { it.s("code") == "GX1001" }
        // Read before confirming, so the check below is the exact difference of 500.
        val hostPoint = host.i("point")
        activity.binding.etInvite.setText("GX1001")
        activity.binding.tvConfirm.performClick()
        waitUntil { activity.isFinishing }
        assertEquals(MainV2Activity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertEquals(200, PrefUtils.getInt("PREF_LOGIN_STATUS", 0))
        assertEquals("GX1001", newUser.o("data").s("invitedBy"))
        // The host object is the live state entry, so it shows the server's credit.
        assertEquals(hostPoint + 500, host.i("point"))
    }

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
