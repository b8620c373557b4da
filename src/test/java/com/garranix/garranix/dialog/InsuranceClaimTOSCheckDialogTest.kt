/*
 * Shows InsuranceClaimTOSCheckDialog in a bare FragmentActivity with two insurer terms and counts
 * how often its listener fires. A Next tap before any term is checked must leave the count at 0
 * with the button disabled; after the accept-all box is tapped, the button is enabled and one more
 * tap fires the listener exactly once.
 */
package com.garranix.garranix.dialog

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.model.InsuranceClaimTOS
import com.garranix.garranix.model.InsuranceCompanyTOS
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A claim is sent only after every term of the insurer is accepted.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GarranixApp::class)
class InsuranceClaimTOSCheckDialogTest {

    @Test
    fun nextSendsTheClaimOnlyOnceAllTermsAreChecked() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var sent = 0
        // The terms and the listener are set before show(), so both are in place when the dialog
        // builds its view.
        val dialog = InsuranceClaimTOSCheckDialog.newInstance().apply {
            setTOS(InsuranceClaimTOS("SUCCESS", "0000", "", arrayListOf(InsuranceCompanyTOS(1, "Privacy"), InsuranceCompanyTOS(2, "Third party"))))
            setListener(object : InsuranceClaimTOSCheckDialog.OnTOSClickListener {
                override fun onTOSClick() { sent++ }
            })
        }
        dialog.show(activity.supportFragmentManager, "tos")
        // Idling the main looper runs the pending fragment transaction, so binding exists before
        // the first click.
        shadowOf(Looper.getMainLooper()).idle()

        // View.performClick calls the click listener even on a disabled view, so a count of 0
        // shows that the dialog's own check holds the claim back.
        dialog.binding.tvClaimTosNext.performClick()
        assertEquals(0, sent)
        assertFalse(dialog.binding.tvClaimTosNext.isEnabled)

        // A single tap on the accept-all box counts as accepting both terms.
        dialog.binding.cbAcceptClaimAll.performClick()
        assertTrue(dialog.binding.tvClaimTosNext.isEnabled)
        dialog.binding.tvClaimTosNext.performClick()
        assertEquals(1, sent)
    }
}
