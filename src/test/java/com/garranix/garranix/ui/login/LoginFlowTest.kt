/*
 * Walks the login screens under Robolectric, building each activity from the intent the previous
 * one started, with each test body wrapped in StubServer.use. nextStarted links the steps: it
 * drains the main looper until the shadow activity reports a started intent. The new-user test
 * finds the created user in StubServer.state by the token the app stored. The known-user test
 * first writes an account id to the kakao_sdk_local_account preferences and the same id onto the
 * seeded user.
 */
package com.garranix.garranix.ui.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.garranix.garranix.stub.server.StubServer
import com.garranix.garranix.stub.server.s
import com.garranix.garranix.utils.PermissionUtils
import com.garranix.garranix.utils.PrefUtils
import com.garranix.garranix.v2.view.main.MainV2Activity
import com.garranix.garranix.v2.view.recommend.RecommendActivity
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Kakao sign-in, then terms and permissions for a new user, straight on for a known one. */
@RunWith(RobolectricTestRunner::class)
class LoginFlowTest {

    /**
     * A getter, so each use fetches the current test's application instead of keeping one across
     * tests.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun aNewUserAgreesToTheTermsGrantsThePermissionsAndGetsToTheReferralCode() = StubServer.use {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.binding.clKakaoLogin.performClick()
        val toTerms = nextStarted(login)
        assertEquals(TOSActivity::class.java.name, toTerms.component?.className)

        val terms = Robolectric.buildActivity(TOSActivity::class.java, toTerms).setup().get()
        assertFalse(terms.binding.tvTosNext.isEnabled)
        terms.binding.cbAcceptAll.performClick()
        terms.binding.tvTosNext.performClick()
        val toPermissions = nextStarted(terms)
        assertEquals(PermissionActivity::class.java.name, toPermissions.component?.className)
        assertTrue(PrefUtils["PREF_USER_ISNEW", false])
        // The stored token finds the newly created user, which shows the terms acceptance has
        // already reached the server.
        val token = PrefUtils["PREF_USER_TOKEN", ""]
        val created = users().first { it.s("token") == token }
        assertTrue(created.get("privacyInformationAgreed").asBoolean)

        // Permissions are granted before PermissionActivity is built, so setup alone leads on to
        // the next screen.
        shadowOf(app).grantPermissions(*PermissionUtils.requiredPermissions)
        val permissions = Robolectric.buildActivity(PermissionActivity::class.java, toPermissions).setup().get()
        assertEquals(RecommendActivity::class.java.name, nextStarted(permissions).component?.className)
    }

    @Test
    fun aKnownUserSignsInAndGoesToTheMainScreen() = StubServer.use {
        // The Kakao account of the seed's user on this device
        app.getSharedPreferences("kakao_sdk_local_account", Context.MODE_PRIVATE).edit().putLong("user_id", 1001L).commit()
        // The same id is set on the test-token user, so sign-in matches that user and the app
        // stores its token, as checked below.
        users().first { it.s("token") == "test-token" }.addProperty("id", "1001")

        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.binding.clKakaoLogin.performClick()
        val toPermissions = nextStarted(login)
        assertEquals(PermissionActivity::class.java.name, toPermissions.component?.className)
        assertEquals("test-token", PrefUtils["PREF_USER_TOKEN", ""])
        assertEquals(false, PrefUtils["PREF_USER_ISNEW", true])

        shadowOf(app).grantPermissions(*PermissionUtils.requiredPermissions)
        val permissions = Robolectric.buildActivity(PermissionActivity::class.java, toPermissions).setup().get()
        assertEquals(MainV2Activity::class.java.name, nextStarted(permissions).component?.className)
        assertEquals(200, PrefUtils.getInt("PREF_LOGIN_STATUS", 0))
    }

    /**
     * Returns the live JsonObjects of StubServer.state, so changes such as addProperty land in the
     * server's data.
     */
    private fun users() = StubServer.state.getAsJsonArray("users").map { it.asJsonObject as JsonObject }

    private fun nextStarted(activity: Activity): Intent {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            // nextStartedActivity removes the intent it returns, so each call yields the next one
            // started.
            shadowOf(activity).nextStartedActivity?.let { return it }
            // Fails with a message once 10 s of real time pass with nothing started, instead of
            // looping forever.
            assertTrue("nothing started", System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
    }
}
