/*
 * Checks PasswordActivity in two modes. As the app-lock gate it is opened with a plain intent and
 * a stored PIN. As the PIN setup screen it is opened with the intent LockActivity starts when the
 * lock is switched on. All input goes through the enter extension, which lays the keypad
 * RecyclerView out at 1080 px wide before every digit and clicks the child whose text matches that
 * digit. That way no cell position is assumed. The gate must stay open on a wrong PIN and finish
 * into MainV2Activity on the right one; setup stores the PIN only when two entries in a row match.
 */
package com.garranix.garranix.ui.login

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.garranix.garranix.databinding.ListitemKeypadBinding
import com.garranix.garranix.ui.menu_more.LockActivity
import com.garranix.garranix.utils.PrefUtils
import com.garranix.garranix.v2.view.main.MainV2Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The app lock's PIN, set from the lock settings and asked for at the start. */
@RunWith(RobolectricTestRunner::class)
class PasswordActivityTest {

    @Test
    fun appLockRefusesAWrongPinAndOpensTheMainScreenForTheRightOne() {
        PrefUtils["PREF_IS_APP_LOCK"] = true
        PrefUtils["PREF_USER_PASSWORD_V2"] = "135790"
        // The status starts at 102, so the later assert shows the right PIN changes it to 200.
        PrefUtils["PREF_LOGIN_STATUS"] = 102
        // As SplashFragment starts it when the app lock is on
        val activity = Robolectric.buildActivity(PasswordActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), PasswordActivity::class.java)).setup().get()

        activity.binding.rvKeypad.enter("000000")
        // A wrong PIN starts nothing and leaves the screen open, so the same activity takes the
        // next try.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(activity.isFinishing)

        activity.binding.rvKeypad.enter("135790")
        assertEquals(MainV2Activity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertEquals(200, PrefUtils.getInt("PREF_LOGIN_STATUS", 0))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun lockSettingsStoreThePinOnlyWhenBothEntriesMatch() {
        val lock = Robolectric.buildActivity(LockActivity::class.java).setup().get()
        lock.binding.clAppLock.performClick()
        // Clicking the lock row turns the preference on before any PIN exists; PasswordActivity
        // built from this intent asks for the PIN twice below.
        val intent = shadowOf(lock).nextStartedActivity
        assertTrue(PrefUtils["PREF_IS_APP_LOCK", false])

        val activity = Robolectric.buildActivity(PasswordActivity::class.java, intent).setup().get()
        activity.binding.rvKeypad.enter("111111")
        activity.binding.rvKeypad.enter("222222")
        // A mismatched pair stores nothing, so the preference keeps its empty default and the
        // screen stays for another pair.
        assertEquals("", PrefUtils["PREF_USER_PASSWORD_V2", ""])
        assertFalse(activity.isFinishing)

        activity.binding.rvKeypad.enter("246802")
        activity.binding.rvKeypad.enter("246802")
        assertEquals("246802", PrefUtils["PREF_USER_PASSWORD_V2", ""])
        assertTrue(activity.isFinishing)
    }

    @Test
    fun everyKeyStaysEnabledWhenTheKeysMoveAfterAWrongPin() {
        PrefUtils["PREF_IS_APP_LOCK"] = true
        PrefUtils["PREF_USER_PASSWORD_V2"] = "135790"
        PrefUtils["PREF_LOGIN_STATUS"] = 102
        val activity = Robolectric.buildActivity(PasswordActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), PasswordActivity::class.java)).setup().get()
        val keypad = activity.binding.rvKeypad

        keypad.enter("000000")
        // Layout is forced after the wrong PIN so the children reflect the cells as rebound.
        keypad.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        keypad.layout(0, 0, 1080, keypad.measuredHeight)
        // the ten digits and the back key, wherever the empty cell was bound before
        val keys = (0 until keypad.childCount).map { keypad.getChildAt(it) }
            .filter { ListitemKeypadBinding.bind(it).tvDigit.visibility == View.VISIBLE || ListitemKeypadBinding.bind(it).ivBack.visibility == View.VISIBLE }
        // Ten digits plus the back key make 11; the empty cell has neither view visible and is
        // filtered out.
        assertEquals(11, keys.size)
        assertTrue(keys.all { it.isEnabled })
    }

    /** Taps the keypad's cells by the digits they show; the cells move after every entry. */
    private fun RecyclerView.enter(digits: String) = digits.forEach { digit ->
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        // Without measure and layout the RecyclerView has no children to search; the unbounded
        // height lets every row attach, and first throws if no cell shows the digit.
        layout(0, 0, 1080, measuredHeight)
        (0 until childCount).map { getChildAt(it) }
            .first { ListitemKeypadBinding.bind(it).tvDigit.text == digit.toString() }
            .performClick()
    }
}
