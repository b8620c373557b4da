/*
 * Drives the profile, profile-edit, quit and settings screens. Each test runs inside
 * StubServer.use after StartRun.signIn and builds screens with Robolectric. Navigation is followed
 * with nextStarted, which polls the application's queue of started activities until one of the
 * wanted class appears. Results are checked both in the server's users array, through user, and in
 * PrefUtils. Confirmation dialogs are answered by tap, which finds the button by its label, not by
 * its position.
 */
package com.garranix.garranix.ui.menu_more

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import com.garranix.garranix.R
import com.garranix.garranix.StartRun
import com.garranix.garranix.api.GarranixUrlManager
import com.garranix.garranix.base.VMProviders
import com.garranix.garranix.ui.login.UserViewModel
import com.garranix.garranix.v2.view.main.MainV2Activity
import com.garranix.garranix.v2.view.webview.GarranixWebViewActivity
import com.garranix.garranix.v2.view.setting.SettingViewModelFragment
import com.garranix.garranix.dialog.CommonAlertDialogWithBox
import com.garranix.garranix.main.presentation.view.MainActivity
import com.garranix.garranix.stub.server.StubServer
import com.garranix.garranix.stub.server.s
import com.garranix.garranix.ui.menu_more.profile.ProfileEditActivity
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
import java.io.File

/** The profile screen's nickname edit and withdrawal, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * This is a getter, so each access reads the server's current first user instead of a copy
     * taken before the requests.
     */
    private val user get() = StubServer.state.getAsJsonArray("users").first().asJsonObject

    @Test
    fun anEmptyNicknameIsRefusedAndANewOneReachesTheServer() = StubServer.use {
        StartRun.signIn()
        PrefUtils["PREF_USER_NAME"] = "Tester"
        val profile = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        profile.binding.tvProfileEditMove.performClick()
        // The edit screen is built from the intent the profile screen started, so it gets whatever
        // extras the profile passed.
        val edit = Robolectric.buildActivity(ProfileEditActivity::class.java, nextStarted(ProfileEditActivity::class.java)).setup().get()

        edit.binding.etInputName.setText("")
        assertFalse(edit.binding.tvProfileEditComplete.isEnabled)
        // One letter is refused with the range the screen takes (2 to 20)
        edit.binding.etInputName.setText("N")
        assertFalse(edit.binding.tvProfileEditComplete.isEnabled)
        // The warning text must name the accepted length range, here written "2~20".
        assertTrue(edit.binding.tvInputNameWarningContent.text.contains("2~20"))
        edit.binding.etInputName.setText("Nick")
        assertTrue(edit.binding.tvProfileEditComplete.isEnabled)
        edit.binding.tvProfileEditComplete.performClick()
        nextStarted(ProfileActivity::class.java)
        // The new nickname must reach both places: the server's record and the locally stored user
        // name.
        assertEquals("Nick", user.s("nickname"))
        assertEquals("Nick", PrefUtils["PREF_USER_NAME", ""])
    }

    @Test
    fun aNameTypedBeforeAnImageUploadIsNotKeptWhenTheEditIsLeftWithoutCompleting() = StubServer.use {
        StartRun.signIn()
        val edit = Robolectric.buildActivity(ProfileEditActivity::class.java).setup().get()
        edit.binding.etInputName.setText("Nick")
        // The image the picker hands over
        val image = File.createTempFile("profile", ".png").apply { deleteOnExit() }
        // The upload is called on the screen's UserViewModel with a temporary file, just as the
        // picker's result would be.
        VMProviders.of(edit).get(UserViewModel::class.java).uploadProfileImage(Uri.fromFile(image))
        // The test polls until the upload's answer stores a profile URL in the prefs, and fails
        // after 10 s.
        val end = System.currentTimeMillis() + 10_000
        while (PrefUtils["PREF_USER_PROFILE_URL", ""].isEmpty()) {
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue("upload not answered", System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
        // The screen is left with back, and Complete is never pressed.
        edit.onBackPressedDispatcher.onBackPressed()
        nextStarted(ProfileActivity::class.java)
        // The typed "Nick" must not have been saved along with the image; the server and the prefs
        // both keep the signed-in name.
        assertEquals("Tester", user.s("nickname"))
        assertEquals("Tester", PrefUtils["PREF_USER_NAME", ""])
    }

    @Test
    fun withdrawalAfterConfirmationDeletesTheAccountAndSignsOut() = StubServer.use {
        StartRun.signIn()
        val profile = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        profile.binding.tvProfileQuit.performClick()
        val quit = Robolectric.buildActivity(QuitActivity::class.java, nextStarted(QuitActivity::class.java)).setup().get()
        quit.binding.tvCta.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // single() requires exactly one confirmation dialog; tapping its confirming label sends
        // the withdrawal.
        tap(quit.supportFragmentManager.fragments.filterIsInstance<CommonAlertDialogWithBox>().single(), "탈퇴하기")

        nextStarted(MainActivity::class.java)
        // No server user may still carry the signed-in token, so the account itself is gone and
        // not only the local session.
        assertEquals(0, StubServer.state.getAsJsonArray("users").count { it.asJsonObject.s("token") == "test-token" })
        assertEquals("", PrefUtils["PREF_USER_TOKEN", ""])
    }

    @Test
    fun logoutAfterConfirmationSignsOutAndKeepsTheAccount() = StubServer.use {
        StartRun.signIn()
        val profile = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        profile.binding.tvProfileLogout.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        tap(profile.supportFragmentManager.fragments.filterIsInstance<CommonAlertDialogWithBox>().single(), "로그아웃")
        nextStarted(MainActivity::class.java)
        assertEquals("", PrefUtils["PREF_USER_TOKEN", ""])
        // Logging out clears only the local token; the server still holds exactly one user with
        // it.
        assertEquals(1, StubServer.state.getAsJsonArray("users").count { it.asJsonObject.s("token") == "test-token" })
    }

    /** Taps the dialog's button that says [word], as a person picks it. */
    private fun tap(dialog: CommonAlertDialogWithBox, word: String) {
        // Only the two dialog buttons are searched; single() fails if neither of them, or both,
        // shows the word.
        val buttons = listOf(R.id.tv_negative, R.id.tv_positive).map { dialog.requireView().findViewById<TextView>(it) }
        buttons.single { it.text.toString() == word }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun thePointHistoryRowOfTheSettingsTabOpensItsPage() = StubServer.use {
        StartRun.signIn()
        com.garranix.garranix.PlainPhone.apply()
        val main = Robolectric.buildActivity(MainV2Activity::class.java).setup().get()
        main.findViewById<android.view.View>(R.id.navSetting).performClick()
        val end = System.currentTimeMillis() + 10_000
        var setting: SettingViewModelFragment? = null
        while (setting == null) {
            shadowOf(Looper.getMainLooper()).idle()
            // FragmentStateAdapter tags each page "f" plus its item id, so "f3" is the page with
            // id 3; the loop waits until that page is a resumed SettingViewModelFragment.
            setting = main.supportFragmentManager.findFragmentByTag("f3")?.takeIf { it.isResumed } as? SettingViewModelFragment
            assertTrue("settings tab not shown", System.currentTimeMillis() < end)
        }
        setting.requireView().findViewById<android.view.View>(R.id.clSettingCash).performClick()
        val page = nextStarted(GarranixWebViewActivity::class.java)
        assertEquals("pointHistory", page.getStringExtra("EXTRA_TYPE"))
        // The page must receive the same URL that GarranixUrlManager builds with true.
        assertEquals(GarranixUrlManager.getPointHistoryUrl(true), page.getStringExtra("EXTRA_URL"))
    }

    /**
     * Polls the application's queue of started activities. Intents for other classes are taken off
     * the queue and dropped; the first one for cls is returned, and the test fails after 10 s.
     */
    private fun nextStarted(cls: Class<*>): Intent {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == cls.name }?.let { return it }
            assertTrue("${cls.simpleName} not started", System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
    }
}
