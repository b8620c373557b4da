/*
 * Drives DebugViewModelActivity's rows against StubServer after signing in. The tests cover the
 * attendance reset, the step-count dialog, the URL landing dialog, and the square banner order
 * screen after the server answered without an order. Rows are found by text: `clickRow()` scrolls
 * and lays out the list until a row containing the title appears, then clicks its title view.
 * `PlayServicesAdId` answers the advertising id lookup the screen makes, and `waitUntil` bounds
 * each wait at 10 s.
 */
package com.garranix.garranix.v2.view.setting.debug

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.garranix.garranix.R
import com.garranix.garranix.StartRun
import com.garranix.garranix.stub.server.StubServer
import com.garranix.garranix.stub.server.o
import com.garranix.garranix.ui.debug.DebugStepCountSettingDialog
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import com.google.android.gms.ads.identifier.AdvertisingIdClient

/** The debug screen's items: attendance reset clears the server's attendance, step count is stored, URL landing opens the address. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DebugViewModelActivityTest.PlayServicesAdId::class], instrumentedPackages = ["com.google.android.gms.ads.identifier"])
class DebugViewModelActivityTest {

    /** The phone's Play services, which Robolectric lacks, answer the advertising id the menu lists. */
    @Implements(AdvertisingIdClient::class)
    class PlayServicesAdId {
        /**
         * A static shadow method, so calls to `AdvertisingIdClient.getAdvertisingIdInfo` return
         * this fixed Info, with `false` as its second argument.
         */
        companion object {
            @JvmStatic @Implementation
            fun getAdvertisingIdInfo(context: android.content.Context) = AdvertisingIdClient.Info("38400000-8cf0-11bd-b23e-10b96e40000d", false)
        }
    }

    @Test
    fun attendanceResetClearsTheServersAttendanceAndSaysSo() = StubServer.use {
        StartRun.signIn()
        val data = StubServer.state.getAsJsonArray("users").first().asJsonObject.o("data")
        // The server's attendance must exist before the reset, so its removal below shows the
        // reset took effect.
        data.add("attendance", com.google.gson.JsonObject().apply { addProperty("count", 3) })
        val activity = Robolectric.buildActivity(DebugViewModelActivity::class.java).setup().get()
        val list = activity.binding.rvDebug

        // Layout runs inside the condition on every pass, because rows appear only after the
        // adapter is filled.
        waitUntil { list.layout(0, 0, 1080, 1920); list.childCount > 0 }
        list.getChildAt(0).findViewById<TextView>(R.id.tvDebugNormalTitle).performClick()
        // Waits for that exact success text anywhere in the window.
        waitUntil { texts(activity.window.decorView).any { it == "초기화 성공" } }
        assertFalse(data.has("attendance"))
    }

    @Test
    fun theStepCountItemStoresTheTypedCount() = StubServer.use {
        StartRun.signIn()
        val activity = open()
        clickRow(activity, "걸음수 조정")
        // `single()` fails if no step-count dialog is showing or if several are.
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<DebugStepCountSettingDialog>().single().dialog!!.window!!.decorView
        dialog.findViewById<EditText>(R.id.editText_advertisementLoadingDialog).setText("1234")
        dialog.findViewById<View>(R.id.button_saveDelay).performClick()
        // The default of -1 makes a missing key fail the assert instead of matching a count.
        assertEquals(1234, PrefUtils.getPreferences().getInt("PREF_STEP_COUNT_DEBUG", -1))
    }

    @Test
    fun theUrlLandingItemOpensTheTypedAddress() = StubServer.use {
        StartRun.signIn()
        val activity = open()
        clickRow(activity, "입력한 주소로 웹뷰 랜딩")
        val dialog = activity.supportFragmentManager.findFragmentByTag("webviewOpen")!!.requireView()
        dialog.findViewById<EditText>(R.id.etUrlInput).setText("https://www.example.org/page")
        dialog.findViewById<View>(R.id.tvUrlInputConfirm).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // Comparing a pair checks the action and the address in one assert.
        assertEquals(Intent.ACTION_VIEW to "https://www.example.org/page", opened.action to opened.dataString)
    }

    @Test
    fun theSquareBannerOrderResetAfterAnAnswerWithoutOrderShowsTheOrder() = StubServer.use {
        StartRun.signIn()
        val banner = StubServer.state.getAsJsonObject("ads").getAsJsonObject("squareBanner").getAsJsonObject("default")
        // The removed value is kept so it can be put back before the refresh.
        val order = banner.remove("order")
        clickRow(open(), "스퀘어배너 순서설정")
        // The row starts the settings activity, and its intent is replayed to build that screen.
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val setting = Robolectric.buildActivity(DebugSettingSquareBannerActivity::class.java, started).setup().get()
        waitUntil { texts(setting.window.decorView).any { it.startsWith("order is empty") } }
        // Restored before the toolbar refresh, so the second request sees an order again.
        banner.add("order", order)
        setting.binding.baseToolbar.tvToolbarRightText.performClick()
        // The refreshed list holds one item per entry of the restored order.
        waitUntil { setting.binding.rvSettingSquareBanner.adapter?.itemCount == order.asJsonArray.size() }
    }

    private fun open() = Robolectric.buildActivity(DebugViewModelActivity::class.java).setup().get().also { a ->
        waitUntil { a.binding.rvDebug.layout(0, 0, 1080, 1920); a.binding.rvDebug.childCount > 0 }
    }

    /**
     * Scrolls 300 px per pass until a row containing `title` is bound. `performClick()?` is
     * non-null only once a title view was found and clicked.
     */
    private fun clickRow(activity: DebugViewModelActivity, title: String) {
        val list = activity.binding.rvDebug
        waitUntil {
            list.scrollBy(0, 300); list.layout(0, 0, 1080, 1920)
            (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { title in texts(it) }
                ?.findViewById<TextView>(R.id.tvDebugNormalTitle)?.performClick() != null
        }
        // One more drain lets the click's dialog or activity start before the caller looks for it.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Gathers every TextView's text, visible or not, depth-first in child order.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Checks the condition before the deadline, so a met condition passes even after 10 s.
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
