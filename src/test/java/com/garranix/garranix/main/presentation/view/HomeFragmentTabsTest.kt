/*
 * Starts the app for a signed-in user through StartRun under StubServer and checks HomeFragment's
 * bottom navigation, the timestamp button and the Google Fit connect flow. home() finds
 * HomeFragment among the top activity's fragments, and the tests use it only after waiting for it
 * to resume. Each step waits with runUntil on a condition, then checks the activity on top or the
 * starts Robolectric has recorded.
 */
package com.garranix.garranix.main.presentation.view

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.garranix.garranix.PlainPhone
import com.garranix.garranix.R
import com.garranix.garranix.StartRun
import com.garranix.garranix.benefit.view.BenefitFragment
import com.garranix.garranix.stub.server.StubServer
import com.garranix.garranix.ui.main.GoogleFitLoginActivity
import com.garranix.garranix.ui.timestamp.main.TimeStampActivity
import com.garranix.garranix.utils.PrefUtils
import com.garranix.garranix.v2.service.foreground.service.GarranixForegroundService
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The newest shell's five tabs, reached from the launcher by a signed-in user. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlainPhone.Probes::class], instrumentedPackages = ["com.scottyab.rootbeer"])
class HomeFragmentTabsTest {

    @Before
    fun device() = PlainPhone.apply()

    @Test
    fun eachBottomTabOpensItsPage() = StubServer.use {
        StartRun.signIn()
        val run = StartRun()
        // The home fragment must be resumed before its view and pager can be read.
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
        // ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id, which
        // defaults to the position, so tab 2 is "f2"; the condition checks both the pager position
        // and the class of the page.
        pages.forEachIndexed { index, (item, page) ->
            home.requireView().findViewById<View>(item).performClick()
            assertTrue("tab $index", run.runUntil(5_000) {
                pager.currentItem == index && page.isInstance(home.childFragmentManager.findFragmentByTag("f$index"))
            })
        }
        // After the loop the pager rests on the last tab, index 4, the shop page.
        assertEquals(4, pager.currentItem)
        // A point refresh on the bus (after a quiz answer or a purchase) is not the shop's: it opens nothing
        com.garranix.garranix.utils.GarranixEventBus.sendEvent(4000)
        run.runUntil(1_000)
        // MainActivity still on top shows that event 4000 started no activity.
        assertTrue(run.top is MainActivity)
    }

    @Test
    fun theTimestampButtonOpensTheCameraOnceItsPermissionsAreGranted() = StubServer.use {
        StartRun.signIn()
        // With Google Fit already marked as signed in and both permissions granted up front, the
        // tap's permission request is answered at once.
        PrefUtils.set("PREF_GOOGLE_FIT_IS_LOGIN", true)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        val run = StartRun()
        assertTrue(run.runUntil { run.top.findViewById<View>(R.id.wbHome) != null })
        run.homePageLoaded()
        // Shown for the day's lotto coupon date; the tap asks for the camera (granted) and opens it
        val button = run.home()!!.requireView().findViewById<View>(R.id.buttonTimestamp)
        // The button starts hidden, so the test waits for it to become VISIBLE before tapping.
        assertTrue(run.runUntil { button.visibility == View.VISIBLE })
        button.performClick()
        assertTrue(run.runUntil { run.top is TimeStampActivity })
    }

    @Test
    fun theStepConnectButtonSignsInToGoogleFitAndStartsTheStepService() = StubServer.use {
        StartRun.signIn()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val run = StartRun()
        // PREF_GOOGLE_FIT_IS_LOGIN is not set in this test, so the header shows the not-connected
        // button.
        assertTrue(run.runUntil { run.top.findViewById<View>(R.id.llHomeHeaderNotConnectGoogleFitButton) != null })
        val main = run.top as MainActivity
        main.findViewById<View>(R.id.llHomeHeaderNotConnectGoogleFitButton).performClick()
        assertTrue(run.runUntil { run.top is GoogleFitLoginActivity })
        val login = run.top
        login.findViewById<View>(R.id.tv_google_fit_login).performClick()
        // The login screen finishes right after its tap; its result code and intent are then read
        // from its shadow.
        assertTrue(login.isFinishing)
        val loginShadow = shadowOf(login)
        // Robolectric does not pass results between activities by itself, so the login's result is
        // handed to MainActivity for the intent MainActivity started, which this call also takes
        // off the queue of recorded starts.
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, loginShadow.resultCode, loginShadow.resultIntent)
        // Google's sign-in asks for Fit's read access; its answer subscribes to Fit, which starts the step service
        val access = shadowOf(main).nextStartedActivityForResult
        // The next start for result must use request code 9009; the test answers that same intent
        // two lines below.
        assertEquals(9009, access.requestCode)
        // Takes one pending start off the application's queue; its value is not checked.
        app.nextStartedActivity
        shadowOf(main).receiveResult(access.intent, Activity.RESULT_OK, Intent())
        // Waits until the next service the application started is GarranixForegroundService.
        assertTrue(run.runUntil { app.nextStartedService?.component?.className == GarranixForegroundService::class.java.name })
        // The sign-in flow leaves PREF_GOOGLE_FIT_IS_LOGIN set to true.
        assertTrue(PrefUtils.get("PREF_GOOGLE_FIT_IS_LOGIN", false))
    }

    private fun StartRun.home(): HomeFragment? =
        (top as? FragmentActivity)?.supportFragmentManager?.fragments?.filterIsInstance<HomeFragment>()?.firstOrNull()
}
