/*
 * Runs ClaimActivity from the choice of company to a sent claim, then goes through
 * ClaimHistoryListActivity and ClaimHistoryDetailActivity. StubServer is started once for the
 * class, and its address is passed through the garranix.server property. Waits are real-time
 * polls: idleUntil repeats sleep-and-idle up to 250 times, about 5 s, and returns quietly if the
 * condition never holds, leaving the next assert to report it. The insured, beneficiary and
 * account pages are skipped by calling ClaimActivity's setters and jumping to the accident page,
 * whose form is filled through its views. The sent claim is read back from StubServer.state and
 * matched by id to a history row.
 */
package com.garranix.garranix.ui.menu_health.claim

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.garranix.garranix.R
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.dialog.InsuranceClaimTOSCheckDialog
import com.garranix.garranix.model.ClaimInsured
import com.garranix.garranix.model.ClaimInsuredAdditional
import com.garranix.garranix.model.ClaimReceivingInsurance
import com.garranix.garranix.model.ClaimRequirer
import com.garranix.garranix.stub.server.StubServer
import com.garranix.garranix.stub.server.a
import com.garranix.garranix.stub.server.o
import com.garranix.garranix.stub.server.objs
import com.garranix.garranix.ui.menu_health.claim.company.ClaimCompanyLifeFragment
import com.garranix.garranix.ui.menu_health.claim.history.ClaimHistoryDetailActivity
import com.garranix.garranix.ui.menu_health.claim.history.ClaimHistoryListActivity
import com.garranix.garranix.utils.PrefUtils
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The insurer is picked in the company grid; the accident page refuses a claim without its
 * diagnosis; once filled, the terms are accepted, the claim is sent to the stand-in and the
 * history shows it and opens its detail, as it opens the earlier claim's.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GarranixApp::class)
class ClaimActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            System.setProperty("garranix.server", StubServer.start())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = StubServer.stop().also { System.clearProperty("garranix.server") }
    }

    /**
     * Runs every task due now on the main looper without moving its clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun idleUntil(done: () -> Boolean) {
        // Once done is true the remaining rounds do nothing, so the only cost is the wait until
        // then.
        repeat(250) { if (!done()) { Thread.sleep(20); idle() } }
    }

    /**
     * Depth-first, so strings come in layout order; EditText is a TextView, so typed text counts
     * too.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aClaimWithoutDiagnosisIsRefusedAndASentClaimShowsInTheHistory() {
        PrefUtils["PREF_USER_TOKEN"] = "test-token"
        val app = RuntimeEnvironment.getApplication()
        val claim = Robolectric.buildActivity(ClaimActivity::class.java, Intent(app, ClaimActivity::class.java)).setup().get()
        idle()
        // the insurer is picked in the life tab's grid, filled from the stand-in's list
        claim.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tl_tabs).getTabAt(1)!!.select()
        // The grid fills asynchronously, so its first child is polled until it exists with a
        // nonzero height, meaning it has been laid out.
        var brand: View? = null
        repeat(250) {
            if (brand == null) {
                Thread.sleep(20); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) // frames lay the grid out
                val grid = claim.supportFragmentManager.fragments.filterIsInstance<ClaimCompanyLifeFragment>().firstOrNull()
                    ?.view?.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_brand)
                brand = grid?.getChildAt(0)?.takeIf { it.height > 0 }
            }
        }
        assertEquals("Garranix Life", brand!!.findViewById<TextView>(R.id.tv_name).text.toString()) // the stand-in's insurer, not "L01"
        val companyNext = claim.findViewById<TextView>(R.id.tv_claim_insurance_select_next_button)
        // Next stays disabled until a brand is clicked.
        assertFalse(companyNext.isEnabled)
        brand!!.performClick()
        assertTrue(companyNext.isEnabled)
        companyNext.performClick()
        idle()
        // ClaimActivity keeps the picked brand's code, not the name shown in the grid.
        assertEquals("L01", claim.getClaimCompany().code)
        // what the insured, beneficiary and account pages hand over
        claim.setBeneficiary(ClaimRequirer(name = "Tester", hpNumber = "01012345678", sign = "c2lnbg=="))
        claim.setInsurant(ClaimInsured(name = "Tester", hpNumber = "01012345678", sign = "c2lnbg=="))
        claim.setInsuredAdditional(ClaimInsuredAdditional(isNonage = false))
        claim.setAccount(ClaimReceivingInsurance(0, "Garranix Bank", "Tester", "1002003004"))
        // Jumps straight to the accident page now that the earlier pages' data is set.
        claim.movePage(ClaimPagerAdapter.TYPE_ACCIDENT)
        idle()

        claim.findViewById<View>(R.id.ll_claim_treatment_date).performClick()
        idle()
        // The treatment date field opens a DialogFragment tagged date_select_dialog; completing it
        // unchanged takes the date it opened with.
        val date = claim.supportFragmentManager.findFragmentByTag("date_select_dialog") as DialogFragment
        date.requireView().findViewById<View>(R.id.tv_pick_date_time_complete).performClick()
        idle()
        claim.findViewById<EditText>(R.id.et_claim_hospital).setText("Garranix Clinic")
        claim.findViewById<EditText>(R.id.et_claim_amount).setText("52000")
        val next = claim.findViewById<TextView>(R.id.tv_claim_accident_next_button)
        // Date, hospital and amount are filled, yet Next stays off while the diagnosis is empty.
        assertFalse(next.isEnabled)

        // typed key by key: the box's own watcher re-registers itself on the first change, so the page hears the later ones
        "cold".forEach { claim.findViewById<EditText>(R.id.et_claim_diagnosis).append(it.toString()) }
        assertTrue(next.isEnabled)
        next.performClick()
        idle()

        // showTOS is called directly; the dialog is then looked up by tag while idling, because
        // the fragment commit runs later on the main looper.
        claim.showTOS()
        var tos: InsuranceClaimTOSCheckDialog? = null
        idleUntil { tos = claim.supportFragmentManager.findFragmentByTag("insurance_claim_tos_check_dialog") as InsuranceClaimTOSCheckDialog?; tos != null }
        tos!!.binding.cbAcceptClaimAll.performClick()
        tos!!.binding.tvClaimTosNext.performClick()
        var history: Intent? = null
        // The intent is kept once found, since each nextStartedActivity read removes it from the
        // queue.
        idleUntil { if (history == null) history = shadowOf(claim).nextStartedActivity; history != null }
        assertEquals(ClaimHistoryListActivity::class.java.name, history!!.component!!.className)
        // The last entry in the first user's claims is the one just sent; its treatment_reason
        // shows the diagnosis reached the server.
        val sent = StubServer.state.a("users").objs()[0].o("data").a("claims").objs().last()
        assertEquals("cold", sent.o("data").o("invoice")["treatment_reason"].asString)

        val list = Robolectric.buildActivity(ClaimHistoryListActivity::class.java, history).setup().get()
        val rows = list.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_claim_history_list)
        idleUntil { (rows.adapter?.itemCount ?: 0) > 0 }
        assertEquals(2, rows.adapter!!.itemCount) // the seeded earlier claim and the new one
        // measure(0, 0) is an unspecified size in both directions; the 1080x1920 layout then
        // attaches the rows so their views can be read.
        rows.measure(0, 0); rows.layout(0, 0, 1080, 1920)
        assertEquals(listOf("Garranix Life", "Garranix Life"), (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.tv_claim_history_company).text.toString() })
        // Each row is clicked in turn and its started intent is taken at once, giving one intent
        // per row in order.
        val opened = (0 until rows.childCount).map { rows.getChildAt(it).findViewById<View>(R.id.cl_claim_history).performClick(); shadowOf(list).nextStartedActivity }
        // single fails unless exactly one intent carries the sent claim's id, so the two rows must
        // open different claims.
        val detail = opened.single { it.getStringExtra("EXTRA_INSURANCE_CLAIM_DETAIL") == sent["id"].asString }
        assertEquals(ClaimHistoryDetailActivity::class.java.name, detail.component!!.className)
        val shown = Robolectric.buildActivity(ClaimHistoryDetailActivity::class.java, detail).setup().get()
        val detailRows = shown.binding.rvClaimHistoryDetailList
        idleUntil { (detailRows.adapter?.itemCount ?: 0) > 0 }
        // An exact 8000 px height lets the detail list attach all its rows at once, so texts sees
        // every field.
        detailRows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
        detailRows.layout(0, 0, 1080, 8000)
        assertTrue(texts(detailRows).containsAll(listOf("Garranix Clinic", "cold")))
        // the earlier claim the stand-in holds opens its detail as well
        val earlier = Robolectric.buildActivity(ClaimHistoryDetailActivity::class.java, opened.single { it !== detail }).setup().get()
        idleUntil { (earlier.binding.rvClaimHistoryDetailList.adapter?.itemCount ?: 0) > 0 }
        assertTrue(earlier.binding.rvClaimHistoryDetailList.adapter!!.itemCount > 0)
    }
}
