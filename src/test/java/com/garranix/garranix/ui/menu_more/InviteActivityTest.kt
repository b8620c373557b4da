/*
 * Drives the invite screen under Robolectric against a local StubServer. The user's stored code
 * must appear in the code view. Tapping invite and then the dialog's "more" option must start a
 * chooser wrapping an ACTION_SEND intent whose text is the share-title string.
 */
package com.garranix.garranix.ui.menu_more

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.garranix.garranix.R
import com.garranix.garranix.dialog.InviteTypeSelectDialog
import com.garranix.garranix.stub.server.StubServer
import com.garranix.garranix.utils.PrefUtils
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InviteActivityTest {
    companion object {
        @JvmStatic @BeforeClass
        fun startServer() = System.setProperty("garranix.server", StubServer.start()).let { }

        @JvmStatic @AfterClass
        fun stopServer() {
            StubServer.stop()
            System.clearProperty("garranix.server")
        }
    }

    @Test
    fun inviteShowsTheUsersCodeAndHandsOutAShareIntent() {
        PrefUtils["PREF_USER_TOKEN"] = "test-token"
        PrefUtils["PREF_USER_CODE"] = "GX1001"
        val activity = Robolectric.buildActivity(InviteActivity::class.java).setup().get()
        // Idling twenty times with 20 ms sleeps gives about 400 ms for work posted back to the
        // main looper to land before the code view is read.
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertEquals("GX1001", activity.findViewById<TextView>(R.id.tv_code).text.toString())

        activity.findViewById<View>(R.id.tv_inivite_friend).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("invite_type_select_dialog") as InviteTypeSelectDialog
        dialog.requireView().findViewById<View>(R.id.cl_more).performClick()

        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals(activity.getString(R.string.s_more_invite_share_title), share.getStringExtra(Intent.EXTRA_TEXT))
    }
}
