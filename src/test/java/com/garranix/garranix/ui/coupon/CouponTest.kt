/*
 * Drives the coupon box and coupon detail screens against StubServer, whose address sits in the
 * "garranix.server" system property for the whole class. Each test stores a user token, builds
 * CouponActivity, then lets the main looper and the background requests settle before it reads
 * lists, tabs and the error group. The offline cases swap the property to an unreachable address
 * only inside a block, so that only the requests made there fail. The screen's view model is read
 * through VMProviders to see what a rebuilt screen would get.
 */
package com.garranix.garranix.ui.coupon

import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garranix.garranix.R
import com.garranix.garranix.base.VMProviders
import com.garranix.garranix.stub.server.StubServer
import com.garranix.garranix.ui.web.CommonLineProgressWebViewActivity
import com.garranix.garranix.utils.PrefUtils
import com.google.android.material.tabs.TabLayout
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CouponTest {
    companion object {
        @JvmStatic @BeforeClass
        fun startServer() = System.setProperty("garranix.server", StubServer.start()).let { }

        @JvmStatic @AfterClass
        fun stopServer() {
            StubServer.stop()
            // The property is cleared so that a stopped server's address does not outlive this
            // class.
            System.clearProperty("garranix.server")
        }
    }

    /**
     * 30 rounds of idling the main looper with 20 ms sleeps, about 600 ms in all, give network
     * replies from other threads time to post back; a slower reply would leave the screen
     * unfilled.
     */
    private fun settle() = repeat(30) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }

    private fun TextView.str() = text.toString()

    @Test
    fun couponBoxListsUsableAndUsedCouponsAndShowsABarcode() {
        PrefUtils["PREF_USER_TOKEN"] = "test-token"
        val box = Robolectric.buildActivity(CouponActivity::class.java).setup().get()
        settle()
        val usable = box.findViewById<RecyclerView>(R.id.rv_enable_coupon_list)
        // findViewHolderForAdapterPosition returns null when row 0 is not laid out, so the !!
        // fails the test when the usable list is empty.
        val row = usable.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Americano", row.findViewById<TextView>(R.id.tv_coupon_goods_name).str())
        assertEquals(1, usable.adapter!!.itemCount)
        // The toolbar's question icon opens the coupon FAQ
        box.findViewById<android.view.View>(R.id.ivToolbarRightImage).performClick()
        // nextStartedActivity takes the started intent off Robolectric's queue, so later checks
        // see only what is started after it.
        assertEquals(CommonLineProgressWebViewActivity::class.java.name, shadowOf(box).nextStartedActivity.component!!.className)

        box.findViewById<TabLayout>(R.id.tl_coupon_tab).getTabAt(1)!!.select()
        settle()
        val used = box.findViewById<RecyclerView>(R.id.rv_disable_coupon_list)
        assertEquals(1, used.adapter!!.itemCount)

        // The row kept from the usable tab is clicked after the tab switch, and its click still
        // starts the detail screen.
        row.performClick()
        val detailIntent = shadowOf(box).nextStartedActivity
        assertEquals(CouponDetailActivity::class.java.name, detailIntent.component!!.className)
        // The detail screen is built from the exact intent the click produced, so it reads the
        // coupon chosen in the list.
        val detail = Robolectric.buildActivity(CouponDetailActivity::class.java, detailIntent).setup().get()
        assertEquals("PIN100000", detail.findViewById<TextView>(R.id.tv_coupon_detail_barcode_number).str())
        assertNotNull(detail.findViewById<ImageView>(R.id.iv_coupon_detail_barcode_image).drawable)
        detail.findViewById<android.view.View>(R.id.ivToolbarRightImage).performClick()
        assertEquals(CommonLineProgressWebViewActivity::class.java.name, shadowOf(detail).nextStartedActivity.component!!.className)
    }

    /** Runs [block] while the server cannot be reached, as on a phone without network. */
    private fun offline(block: () -> Unit) {
        val server = System.getProperty("garranix.server")
        // Port 1 on the loopback address normally refuses connections, so requests fail at once
        // instead of waiting for a timeout.
        System.setProperty("garranix.server", "http://127.0.0.1:1")
        // The finally block restores the real address even if the block throws, so the next tests
        // still reach the server.
        try { block() } finally { System.setProperty("garranix.server", server) }
    }

    @Test
    fun theUsedTabOpenedWithoutNetworkShowsTheServerError() {
        PrefUtils["PREF_USER_TOKEN"] = "test-token"
        val box = Robolectric.buildActivity(CouponActivity::class.java).setup().get()
        settle()
        offline {
            box.findViewById<TabLayout>(R.id.tl_coupon_tab).getTabAt(1)!!.select()
            settle()
        }
        assertEquals(android.view.View.VISIBLE, box.findViewById<android.view.View>(R.id.g_error).visibility)
    }

    @Test
    fun aUsableListRefreshWithoutNetworkEndsTheLoadingAndShowsTheServerError() {
        PrefUtils["PREF_USER_TOKEN"] = "test-token"
        val box = Robolectric.buildActivity(CouponActivity::class.java).setup().get()
        settle()
        offline {
            box.onEnableCouponRefresh()
            settle()
        }
        // getLatestDialog is the most recent dialog shown, the refresh's loading dialog here,
        // which must be closed once the request has failed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(android.view.View.VISIBLE, box.findViewById<android.view.View>(R.id.g_error).visibility)
    }

    @Test
    fun loadingTheUsedCouponsLeavesTheUsableCouponsAlreadyShownAsTheyWere() {
        PrefUtils["PREF_USER_TOKEN"] = "test-token"
        val box = Robolectric.buildActivity(CouponActivity::class.java).setup().get()
        settle()
        box.findViewById<TabLayout>(R.id.tl_coupon_tab).getTabAt(1)!!.select()
        settle()
        // What the screen gets again when it is built anew, as after a rotation
        val usable = VMProviders.of(box).get(CouponViewModel::class.java).enableCouponData.value!!
        assertEquals(listOf("Americano"), usable.enableList!!.map { it.title })
    }
}
