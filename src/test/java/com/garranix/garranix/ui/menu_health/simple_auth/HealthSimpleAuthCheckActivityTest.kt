/*
 * Exercises the health simple-auth flow against StubServer. approve builds the check screen with
 * identity extras, waits until its next button is enabled, taps it and returns the intent for
 * HealthCheckActivity. The checkup tests then build that screen, wait for the view model's risk
 * result and read every text in the view tree; two of them skip approval and pass a checkup JSON
 * string straight through the intent extra. The medicine test follows the intent into the family
 * tabs and the filter screen. The last test drives the view model alone with an unknown callback
 * id. All waiting goes through idleUntil, because the answers come from a local HTTP server on
 * other threads.
 */
package com.garranix.garranix.ui.menu_health.simple_auth

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garranix.garranix.R
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.model.checkup.CheckupResult
import com.garranix.garranix.stub.server.StubServer
import com.garranix.garranix.stub.server.o
import com.garranix.garranix.stub.server.objs
import com.garranix.garranix.stub.server.a
import com.garranix.garranix.ui.menu_health.checkup.CheckupListAdapter
import com.garranix.garranix.ui.menu_health.medicine.MedicineFilterActivity
import com.garranix.garranix.utils.PrefUtils
import com.garranix.garranix.v2.view.health.HealthCheckActivity
import com.garranix.garranix.v2.view.health.checkup.CheckupFragment
import com.garranix.garranix.v2.view.health.medicine.MedicineFragment
import com.google.android.material.tabs.TabLayout
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The simple-auth check asks the stand-in for a callback, the approval posts it,
 * the scraped checkup is uploaded and the health screen opens with its results and risk,
 * and the scraped medicine history shows per family member.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GarranixApp::class)
class HealthSimpleAuthCheckActivityTest {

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

    private fun idleUntil(done: () -> Boolean) {
        // It polls up to 250 times with 20 ms sleeps, about 5 s. Once done() is true the remaining
        // rounds do nothing, and the loop never fails by itself, so callers assert the condition
        // again afterwards.
        repeat(250) { if (!done()) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() } }
    }

    /**
     * Collects the text of every TextView, buttons and edit fields included, in depth-first child
     * order; views of any other kind add nothing.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Runs the check screen for the category up to its approval and returns the next screen's intent. */
    private fun approve(category: String): Intent {
        // This is the token the server's test user is stored under, so the requests act for that
        // user.
        PrefUtils["PREF_USER_TOKEN"] = "test-token"
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(
            HealthSimpleAuthCheckActivity::class.java,
            Intent(app, HealthSimpleAuthCheckActivity::class.java)
                .putExtra("AUTH_PARAMETER_NAME", "Tester").putExtra("AUTH_PARAMETER_BIRTH", "19900101")
                .putExtra("AUTH_PARAMETER_PHONE", "01012345678").putExtra("AUTH_PARAMETER_TELECOM", "0")
                .putExtra("EXTRA_HEALTH_SIMPLE_AUTH_TYPE", "0").putExtra("EXTRA_HEALTH_SIMPLE_AUTH_CATEGORY", category)
        ).setup().get()
        val binding = activity.binding
        // The next button is enabled only after the auth request has been answered; the assert
        // repeats the condition because idleUntil does not fail on its own.
        idleUntil { binding.tvHealthSimpleCheckNext.isEnabled }
        assertTrue(binding.tvHealthSimpleCheckNext.isEnabled)

        binding.tvHealthSimpleCheckNext.performClick()
        var next: Intent? = null
        // nextStartedActivity removes each intent it returns, so the first non-null one is kept in
        // next; reading the queue again would lose it.
        idleUntil { if (next == null) next = shadowOf(activity).nextStartedActivity; next != null }
        assertEquals(HealthCheckActivity::class.java.name, next!!.component!!.className)
        return next!!
    }

    @Test
    fun anApprovedCheckupIsStoredAndShowsWithItsRisk() {
        // The checkup category passes the scraped results to the next screen as a string list, and
        // exactly one entry is expected.
        val next: Intent? = approve("CHECKUP")
        assertEquals(1, next!!.getStringArrayListExtra("EXTRA_HEALTH_CHECKUP_INFO")!!.size)
        // The upload runs in the background, so the test waits until the first user's data object
        // on the server has a checkup key.
        idleUntil { StubServer.state.a("users").objs()[0].o("data").has("checkup") }
        assertTrue(StubServer.state.a("users").objs()[0].o("data").has("checkup"))

        val health = Robolectric.buildActivity(HealthCheckActivity::class.java, next).setup().get()
        // One idle pass lets the fragments attach before the fragment list is searched.
        shadowOf(Looper.getMainLooper()).idle()
        val checkup = health.supportFragmentManager.fragments.filterIsInstance<CheckupFragment>().first()
        idleUntil { checkup.viewModel.checkupAnalysisRiskResult.value != null }
        assertEquals("low", checkup.viewModel.checkupAnalysisRiskResult.value!!.risk)
        assertTrue(texts(checkup.requireView()).contains("Garranix Clinic"))
    }

    @Test
    fun borderlineHdlAndLdlResultsEachShowTheirOwnCaution() {
        PrefUtils["PREF_USER_TOKEN"] = "test-token"
        val app = RuntimeEnvironment.getApplication()
        // Only the HDL and LDL fields are set besides the year, date and place, so the cholesterol
        // block can only hold the cautions these two values trigger.
        val result = """{"GUNYEAR":"2024","GUNDATE":"05/10","GUNPLACE":"Garranix Clinic","HDLCHOLESTEROL":"45","LDLCHOLESTEROL":"120"}"""
        val health = Robolectric.buildActivity(
            HealthCheckActivity::class.java,
            Intent(app, HealthCheckActivity::class.java).putStringArrayListExtra("EXTRA_HEALTH_CHECKUP_INFO", arrayListOf(result))
        ).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val checkup = health.supportFragmentManager.fragments.filterIsInstance<CheckupFragment>().first()
        idleUntil { texts(checkup.requireView()).contains("Garranix Clinic") }
        // The filter keeps only texts that start with the block's heading. Exactly one such block
        // must exist, with both cautions on their own lines in HDL-then-LDL order.
        assertEquals(
            listOf("콜레스테롤과 중성지방 수치를 확인해요\n\n낮은 HDL콜레스테롤이 의심됩니다.\n고콜레스테롤혈중이 의심됩니다."),
            texts(checkup.requireView()).filter { it.startsWith("콜레스테롤과 중성지방") }
        )
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the legacy mode never wraps text, so nothing is cut short
    fun theOpinionDetailLinkShowsOnlyWhenTheOpinionIsCutShort() {
        PrefUtils["PREF_USER_TOKEN"] = "test-token"
        val app = RuntimeEnvironment.getApplication()
        val result = """{"GUNPLACE":"Garranix Clinic","CHECKUPOPINION":"정상"}"""
        val health = Robolectric.buildActivity(
            HealthCheckActivity::class.java,
            Intent(app, HealthCheckActivity::class.java).putStringArrayListExtra("EXTRA_HEALTH_CHECKUP_INFO", arrayListOf(result))
        ).setup().get()
        val checkup = health.supportFragmentManager.fragments.filterIsInstance<CheckupFragment>().first()
        idleUntil { checkup.viewModel.checkupAnalysisRiskResult.value != null }
        shadowOf(Looper.getMainLooper()).idle()
        val list = checkup.requireView().findViewById<RecyclerView>(R.id.rvCheckupList)
        val adapter = list.adapter as CheckupListAdapter
        // The test expects row 2 to be the opinion row; its detail link is
        // tv_checkup_description_detail.
        val row = list.findViewHolderForAdapterPosition(2)!!
        val detail = row.itemView.findViewById<View>(R.id.tv_checkup_description_detail)

        // the short opinion fits in its row as the screen shows it
        assertEquals(View.GONE, detail.visibility)
        // The opinion sentence repeated 12 times is far longer than the short one. Rebinding the
        // same holder with it lets the row measure the new text in views that are already laid
        // out.
        adapter.setData(CheckupResult(CHECKUPOPINION = "정기적인 운동과 식이 조절이 필요합니다. ".repeat(12)))
        adapter.onBindViewHolder(row, 2)
        // Advancing the looper by 100 ms runs any tasks the bind posted with a delay, before the
        // link's visibility is read.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        assertEquals(View.VISIBLE, detail.visibility)
    }

    @Test
    fun theMedicineHistoryShowsTheOwnersRecordsAndFiltersByFamilyMember() {
        val next = approve("MEDICINE")
        // The medicine category makes HealthCheckActivity open on its medicine tab; the default of
        // -1 makes a missing extra fail the check.
        assertEquals(HealthCheckActivity.TAB_MEDICINE, next.getIntExtra("EXTRA_TAB_INDEX", -1))
        val health = Robolectric.buildActivity(HealthCheckActivity::class.java, next).setup().get()
        // The fragment's view is created later than the fragment itself, so the test waits for
        // both.
        idleUntil { health.supportFragmentManager.fragments.any { it is MedicineFragment && it.view != null } }
        val medicine = health.supportFragmentManager.fragments.filterIsInstance<MedicineFragment>().first().requireView()
        val total = medicine.findViewById<TextView>(R.id.tvMedicineTotalCount)
        assertEquals("전체 2건", total.text.toString())
        assertTrue(texts(medicine).contains("Garranix Clinic"))

        // the medication total opens the owner's history on its medication page
        medicine.findViewById<View>(R.id.tvMedicineMedicationAmount).performClick()
        val filterIntent = shadowOf(health).nextStartedActivity
        val filter = Robolectric.buildActivity(MedicineFilterActivity::class.java, filterIntent).setup().get()
        // The filter screen loads its own records, so the test waits until the pharmacy's name
        // appears anywhere in its window.
        idleUntil { texts(filter.window.decorView).contains("Garranix Pharmacy") }
        val pages = filter.findViewById<TabLayout>(R.id.tl_filter_menu)
        assertEquals(listOf("진료", "투약"), (0 until pages.tabCount).map { pages.getTabAt(it)!!.text.toString() })
        // Index 1 is the second page, the medication page, which matches the medication total that
        // was tapped.
        assertEquals(1, pages.selectedTabPosition)
        assertTrue(texts(filter.window.decorView).containsAll(listOf("투약 1건", "Garranix Pharmacy")))

        val family = medicine.findViewById<TabLayout>(R.id.tlFamily)
        assertEquals(listOf("Tester", "Child"), (0 until family.tabCount).map { family.getTabAt(it)!!.text.toString() })
        // Selecting the second family member cuts the total from two records to one; the total
        // view read earlier is updated in place.
        family.getTabAt(1)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("전체 1건", total.text.toString())
    }

    @Test
    fun aCallbackTheStandInNeverIssuedIsRefused() {
        PrefUtils["PREF_USER_TOKEN"] = "test-token"
        // The view model is built straight from the application, with no activity, so only its
        // request and its errorMessage are exercised.
        val vm = HealthSimpleAuthViewModel(RuntimeEnvironment.getApplication() as GarranixApp)
        vm.postCheckupCertCallback("cb-unknown")
        idleUntil { vm.errorMessage.value != null }
        // The expected message is the server's own text for a callback id it never handed out.
        assertEquals("unknown authentication request", vm.errorMessage.value)
    }
}
