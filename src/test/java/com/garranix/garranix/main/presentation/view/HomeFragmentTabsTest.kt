package com.garranix.garranix.main.presentation.view

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.garranix.garranix.PlainPhone
import com.garranix.garranix.R
import com.garranix.garranix.StartRun
import com.garranix.garranix.benefit.view.BenefitFragment
import com.garranix.garranix.stub.server.StubServer
import com.garranix.garranix.ui.event.HospitalEventFragment
import com.garranix.garranix.v2.view.community.CommunityViewModelFragment
import com.garranix.garranix.v2.view.home.HomeViewModelFragment
import com.garranix.garranix.v2.view.shoppping.ShoppingViewModelFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Issue 9, J07: the newest shell's five tabs, reached from the launcher by a signed-in user. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlainPhone.Probes::class], instrumentedPackages = ["com.scottyab.rootbeer"])
class HomeFragmentTabsTest {

    @Before
    fun device() = PlainPhone.apply()

    @Test
    fun eachBottomTabOpensItsPage() = StubServer.use {
        StartRun.signIn()
        val run = StartRun()
        assertTrue(run.runUntil { run.home()?.isResumed == true })
        val home = run.home()!!
        val pager = home.requireView().findViewById<ViewPager2>(R.id.viewPager_main)
        val pages = listOf(
            R.id.navHome to HomeViewModelFragment::class.java,
            R.id.navBenefit to BenefitFragment::class.java,
            R.id.navHospitalEvent to HospitalEventFragment::class.java,
            R.id.navCommunity to CommunityViewModelFragment::class.java,
            R.id.navDPointMall to ShoppingViewModelFragment::class.java,
        )
        pages.forEachIndexed { index, (item, page) ->
            home.requireView().findViewById<View>(item).performClick()
            assertTrue("tab $index", run.runUntil(5_000) {
                pager.currentItem == index && page.isInstance(home.childFragmentManager.findFragmentByTag("f$index"))
            })
        }
        assertEquals(4, pager.currentItem)
    }

    private fun StartRun.home(): HomeFragment? =
        (top as? FragmentActivity)?.supportFragmentManager?.fragments?.filterIsInstance<HomeFragment>()?.firstOrNull()
}
