/*
 * Signs a user in before each test, then drives MainV2Activity against a stub server. The tests
 * cover the bottom-navigation tabs and ViewPager2, the main notice's not-again list in prefs, the
 * home menu targets and the cleanup of stored live-broadcast topics. Shadows replace
 * PlainPhone.Probes and FirebaseMessaging topic unsubscription, which PlayServicesTopics records
 * in leftTopics. Server calls finish asynchronously, so assertions go through runUntil. It idles
 * the main looper in 50 ms steps until a condition holds or 8 s pass.
 */
package com.garranix.garranix.v2.view.main

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.garranix.garranix.PlainPhone
import com.garranix.garranix.R
import com.garranix.garranix.repo.room.GarranixDB
import com.garranix.garranix.stub.server.StubServer
import com.garranix.garranix.utils.PrefUtils
import com.garranix.garranix.v2.data.database.live.entity.LivePushTopicEntity
import com.garranix.garranix.v2.view.community.CommunityViewModelFragment
import com.garranix.garranix.v2.view.home.HomeViewModelFragment
import com.garranix.garranix.v2.view.setting.SettingViewModelFragment
import com.garranix.garranix.v2.view.shoppping.ShoppingViewModelFragment
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.FirebaseMessaging
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.time.Duration
import kotlin.concurrent.thread

/** The v2 main shell and its home tab for a signed-in user, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlainPhone.Probes::class, MainV2ActivityTest.PlayServicesTopics::class], instrumentedPackages = ["com.scottyab.rootbeer", "com.google.firebase.messaging"])
class MainV2ActivityTest {

    /** Google Play services, which answer a topic unsubscription on a phone; the topics left are kept to be read. */
    @Implements(FirebaseMessaging::class)
    class PlayServicesTopics {
        /**
         * Each unsubscription completes at once with a null result, and its topic name is appended
         * to leftTopics.
         */
        @Implementation fun unsubscribeFromTopic(topic: String): Task<Void> = Tasks.forResult<Void>(null).also { leftTopics += topic }
    }

    companion object {
        /**
         * This list is shared by every test in the class. The live-topic test clears it before
         * starting the activity, so only that run's unsubscriptions are checked.
         */
        val leftTopics = ArrayList<String>()

        /**
         * The stub server's address goes into garranix.server once for the class, and stop()
         * removes it afterwards.
         */
        @JvmStatic @BeforeClass
        fun server() { System.setProperty("garranix.server", StubServer.start()) }

        @JvmStatic @AfterClass
        fun stop() { StubServer.stop(); System.clearProperty("garranix.server") }
    }

    @Before
    fun signIn() {
        PlainPhone.apply()
        PrefUtils.set("PREF_USER_TOKEN", "test-token")
        PrefUtils.set("PREF_LOGIN_STATUS", 200)
        PlainPhone.grantStartPermissions()
    }

    @Test
    fun eachTabOfTheShellOpensItsPage() {
        val controller = Robolectric.buildActivity(MainV2Activity::class.java)
        val attached = ArrayList<String?>()
        // The callback is registered before setup(), while the activity is only constructed, so
        // fragments attached during onCreate are also recorded. Passing true extends it to child
        // fragments.
        controller.get().supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentPreAttached(fm: FragmentManager, f: Fragment, context: Context) { attached += f.tag }
        }, true)
        val activity = controller.setup().get()
        assertTrue(runUntil { activity.page(0) is HomeViewModelFragment })
        // Today's lotto coupons come back with no lotto error: no lotto dialog opens
        assertTrue(runUntil { activity.viewModel.lottoValidDate.replayCache.isNotEmpty() })
        // A short idle after the lotto dates arrive gives any dialog time to attach before the
        // test checks that its tag is absent.
        idle()
        assertFalse("lotto_issue_dialog" in attached)
        // The toolbar's medicash box shows the stand-in's balance
        assertTrue(runUntil { activity.findViewById<View>(R.id.clToolbarMedicashContainer).isShown && activity.findViewById<TextView>(R.id.tvMedicash).text.toString() == "2,500" })
        val nav = activity.findViewById<BottomNavigationView>(R.id.bnvMain)
        val pager = activity.findViewById<ViewPager2>(R.id.vpMainContainer)

        nav.findViewById<View>(R.id.navCommunity).performClick()
        // Each click must resume the fragment at that position and move the pager. Community is at
        // position 1.
        assertTrue(runUntil { activity.page(1) is CommunityViewModelFragment })
        assertEquals(1, pager.currentItem)

        nav.findViewById<View>(R.id.navSetting).performClick()
        assertTrue(runUntil { activity.page(3) is SettingViewModelFragment })
        assertEquals(R.id.navSetting, nav.selectedItemId)

        // Shopping opens its page and is marked; the blank middle item only makes room for the lotto button
        nav.findViewById<View>(R.id.navShopping).performClick()
        assertTrue(runUntil { activity.page(2) is ShoppingViewModelFragment })
        assertEquals(R.id.navShopping, nav.selectedItemId)

        nav.findViewById<View>(R.id.navHome).performClick()
        assertTrue(runUntil { pager.currentItem == 0 })
        assertEquals(R.id.navHome, nav.selectedItemId)
        // A link to the shopping page marks the shopping item
        controller.newIntent(Intent().putExtra("EXTRA_TYPE", MainPagerAdapter.TYPE_SHOPPING))
        // newIntent delivers the extra to the running activity. The pager must jump to position 2,
        // and the selected nav item must follow it.
        assertTrue(runUntil { pager.currentItem == 2 })
        assertEquals(R.id.navShopping, nav.selectedItemId)
    }

    @Test
    fun aMainNoticeLeftOutTodayStaysAwayOnTheNextStart() {
        val first = start().get()
        assertTrue(runUntil { first.mainNoticeDialog?.isShowing == true })
        assertEquals("N1", first.mainNoticeDialog?.notice?.id)
        // Tapping the left button closes notice N1 and stores its id with a trailing comma, giving
        // "N1,".
        first.mainNoticeDialog!!.findViewById<TextView>(R.id.tv_notice_left).performClick()
        assertFalse(first.mainNoticeDialog!!.isShowing)
        assertEquals("N1,", PrefUtils["PREF_MAIN_NOTICE_DIALOG_NOT_AGAIN_LIST", ""])

        val next = start().get()
        assertTrue(runUntil { next.mainNoticeDialog != null })
        // The second start builds the dialog again. With N1 in the list, the dialog must still be
        // hidden after 500 ms of looper time.
        idle(500)
        assertFalse(next.mainNoticeDialog!!.isShowing)
    }

    @Test
    fun homeTabShowsTheServersHospitalCardAndEachMenuOpensItsScreen() {
        val activity = start().get()
        // Waits until some visible text contains the hospital name that the server returned.
        assertTrue(runUntil { activity.texts().any { "Garranix Clinic" in it } })
        val menu = activity.findViewById<RecyclerView>(R.id.rvHomeMenu)
        assertTrue(menu.adapter!!.itemCount > 0)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Each item is scrolled into view so that its view holder exists, then clicked. Every
        // click must start an activity that has a component.
        for (i in 0 until menu.adapter!!.itemCount) {
            menu.scrollToPosition(i)
            idle()
            val item = menu.findViewHolderForAdapterPosition(i)!!.itemView
            // Drains older started-activity intents, so the check after the click sees only what
            // this click opened.
            while (app.nextStartedActivity != null) Unit
            item.findViewById<View>(R.id.cl_home_menu_item).performClick()
            idle()
            // If the app-level queue is empty, the check falls back to the activity's queue of
            // activities started for a result.
            val opened = app.nextStartedActivity ?: shadowOf(activity).nextStartedActivityForResult?.intent
            assertNotNull("menu ${item.findViewById<TextView>(R.id.tv_home_menu).text}", opened?.component)
        }
    }

    @Test
    fun theLiveCheckKeepsTheTopicOfABroadcastStillOnAir() {
        PrefUtils.set("PREF_USER_CREATED_AT", "1704067200000")
        val dao = GarranixDB.getInstance(RuntimeEnvironment.getApplication())!!.liveDAO()
        // The user turned on the alarms of live-1, on air at the stand-in, and of live-0, listed no more
        thread { dao.deleteLivePushTable(); dao.insertAllTopic(listOf("live-1", "live-0").map { LivePushTopicEntity(topic = "garranix_allowance_broadcast_${it}_android_000", id = it) }) }.join()
        leftTopics.clear()
        start()
        // The test first waits for live-0's topic to be unsubscribed, then allows another 500 ms
        // in which live-1's topic must not appear.
        assertTrue(runUntil { "garranix_allowance_broadcast_live-0_android_000" in leftTopics })
        idle(500)
        assertFalse("the on-air broadcast's topic was unsubscribed", "garranix_allowance_broadcast_live-1_android_000" in leftTopics)
        // The stored ids are read on a worker thread and polled until exactly ["live-1"] remains.
        assertTrue("only the on-air broadcast's topic stays stored", runUntil { var ids: List<String>? = null; thread { ids = dao.getLivePushTopics().map { it.id } }.join(); ids == listOf("live-1") })
    }

    /**
     * Builds a fresh activity and takes it through create, start, resume and visible.
     */
    private fun start(): ActivityController<MainV2Activity> =
        Robolectric.buildActivity(MainV2Activity::class.java).setup()

    /**
     * Pages are found by the tag ViewPager2 gives them, "f" plus the position (for example "f2").
     * A page counts only once it is resumed.
     */
    private fun MainV2Activity.page(position: Int): Fragment? =
        supportFragmentManager.findFragmentByTag("f$position")?.takeIf { it.isResumed }

    /**
     * Collects the non-blank text of each shown TextView under the decor view, depth first. A
     * hidden view ends the walk for its whole subtree.
     */
    private fun MainV2Activity.texts(): List<String> {
        val found = ArrayList<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) found += v.text.toString()
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(window.decorView)
        return found
    }

    /**
     * Advances the main looper's clock by the given time, 100 ms by default, and runs what falls
     * due.
     */
    private fun idle(millis: Long = 100) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** Runs the main looper while the app's calls to the stand-in come back, until [done] holds. */
    private fun runUntil(millis: Long = 8_000, done: () -> Boolean): Boolean {
        // Each loop idles for 50 ms, checks the condition, then sleeps 20 ms of real time so
        // background threads can answer. After the deadline, one last check decides the result.
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            idle(50)
            if (done()) return true
            Thread.sleep(20)
        }
        return done()
    }
}
