/*
 * Checks the live allowance broadcast flow from the quiz list. A long enough watch of the on-air
 * broadcast earns a reward, a short watch only stores its view time, and a second claim is
 * refused. A reminder set from the scheduled page stores its push topic. StubServer holds the user
 * and broadcast records, reset before each test, while view times and topics live in GarranixDB's
 * live tables, reached off the main thread. FirebaseMessaging topic subscription is shadowed to
 * succeed at once, and Firebase's session service is bound by hand before each test.
 */
package com.garranix.garranix.v2.view.cpq.live

import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.os.Process
import com.garranix.garranix.PlainPhone
import com.garranix.garranix.api.GarranixUrlManager
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.repo.room.GarranixDB
import com.garranix.garranix.stub.server.StubServer
import com.garranix.garranix.utils.PrefUtils
import com.garranix.garranix.v2.view.cpq.list.CpqQuizListActivity
import com.garranix.garranix.v2.view.cpq.live.list.LiveBroadcastBridge
import com.garranix.garranix.v2.view.cpq.live.list.LiveBroadcastListWebActivity
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.JsonArray
import java.time.Duration
import kotlin.concurrent.thread
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [LiveBroadcastTest.PlayServicesTopics::class], instrumentedPackages = ["com.google.firebase.messaging"])
class LiveBroadcastTest {

    /** Google Play services, which answer a topic subscription on a phone; Robolectric has none. */
    @Implements(FirebaseMessaging::class)
    class PlayServicesTopics {
        /**
         * Returns an already-completed Task, so code that waits on the subscription proceeds at
         * once.
         */
        @Implementation fun subscribeToTopic(topic: String): Task<Void> = Tasks.forResult(null)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            System.setProperty("garranix.server", StubServer.start())
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            StubServer.stop()
            System.clearProperty("garranix.server")
        }
    }

    private fun user() = StubServer.state.getAsJsonArray("users")[0].asJsonObject
    private fun broadcast() = StubServer.state.getAsJsonArray("broadcasts")[0].asJsonObject
    private val liveDao get() = GarranixDB.getInstance(GarranixApp.appContext)!!.liveDAO()
    /** Room refuses the main thread, so the test reads and writes the database the way the app does: off it. */
    private fun <T> offMain(block: () -> T): T {
        var result: Result<T>? = null
        // An exception from the worker is kept in the Result and rethrown here, so a failing query
        // fails the test.
        thread { result = runCatching(block) }.join()
        return result!!.getOrThrow()
    }

    @Before
    fun signedInWithNothingWatched() {
        bindFirebaseSessionService()
        PlainPhone.apply()
        PrefUtils.set("PREF_USER_TOKEN", "test-token")
        PrefUtils.set("PREF_USER_CREATED_AT", "1704067200000")
        // The server records get fixed baselines before each test: 5000 points, an empty
        // liveRewarded list and 100,000 remaining cash. The tests' sums start from these.
        user().addProperty("point", 5000)
        user().getAsJsonObject("data").add("liveRewarded", JsonArray())
        broadcast().addProperty("remainingCash", 100000)
        offMain {
            // Clearing live-1's stored view time and all push topics keeps one test's watching or
            // reminder out of the next.
            liveDao.deleteLiveViewTime("live-1")
            liveDao.deleteLivePushTable()
        }
    }

    /** Robolectric binds services to a null binder; Firebase's session service is bound as Android would bind it. */
    private fun bindFirebaseSessionService() {
        val app = RuntimeEnvironment.getApplication()
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName("com.google.firebase.sessions.SessionLifecycleService") as Class<Service>
        val intent = Intent(app, cls).setAction(Process.myPid().toString()).setPackage(app.packageName)
        // The binder comes from a service instance that is really created. It is registered for
        // this exact intent, with the process id as action and the app's package, so binding with
        // an equal intent receives it.
        val binder = Robolectric.buildService(cls, intent).create().get().onBind(intent)
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, ComponentName(app, cls), binder)
    }

    private fun waitFor(what: String, check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!check()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun openList(): CpqQuizListActivity {
        val list = Robolectric.buildActivity(CpqQuizListActivity::class.java, Intent()).setup().get()
        // The list is ready once its live title shows the broadcast name from the server.
        waitFor("the on-air broadcast") { list.binding.tvLiveTitle.text.toString() == "Morning allowance live" }
        return list
    }

    /** Opens the on-air broadcast from the list, watches it for [seconds] and leaves. */
    private fun watch(list: CpqQuizListActivity, seconds: Long): LiveBroadcastWebActivity {
        list.binding.clLiveImageContainer.performClick()
        val intent = shadowOf(list).nextStartedActivity
        assertEquals(LiveBroadcastWebActivity::class.java.name, intent.component!!.className)
        val web = Robolectric.buildActivity(LiveBroadcastWebActivity::class.java, intent).setup().get()
        assertEquals("https://web.garranix.example/live/1", shadowOf(web.binding.wvLive).lastLoadedUrl)
        // The watch timer must have started before time is advanced, so the idled seconds fall
        // inside the counted watch.
        waitFor("the view-time circle") { web.binding.ccvLive.isCallStart() }
        // idleFor moves the looper's clock forward by the given seconds and runs timers due in
        // that span, with no real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
        // The back press ends the watch. The tests then read its outcome from the server state or
        // from Room.
        web.onBackPressedDispatcher.onBackPressed()
        waitFor("the screen to close") { web.isFinishing }
        return web
    }

    @Test
    fun onAirBroadcastIsWatchedAndItsRewardClaimed() {
        val list = openList()
        assertEquals("남은 포인트 100,000P", list.binding.tvLiveCurrentPoint.text.toString())

        watch(list, 11)
        waitFor("the reward dialog") { list.supportFragmentManager.findFragmentByTag("reward") != null }
        // Eleven seconds earn the reward: 5000 + 30 = 5030 points, and the broadcast's 100,000
        // drops by the same 30 to 99,970. The stored view time is gone once claimed.
        assertEquals(5030, user()["point"].asInt)
        assertEquals(99970, broadcast()["remainingCash"].asInt)
        assertEquals(null, offMain { liveDao.getLiveViewTime("live-1") })
    }

    @Test
    fun shortWatchEarnsNothingAndSecondClaimIsRefused() {
        val list = openList()
        watch(list, 3)
        assertEquals(5000, user()["point"].asInt)
        // The exit call sends whole seconds of the time stored
        assertEquals(3L, offMain { liveDao.getLiveViewTime("live-1") }!!.viewTime / 1000)

        // Marking live-1 as rewarded on the server makes the next claim, after 8 more seconds,
        // come back as already rewarded with no points added.
        user().getAsJsonObject("data").getAsJsonArray("liveRewarded").add("live-1")
        watch(list, 8)
        waitFor("the already-rewarded dialog") { list.supportFragmentManager.findFragmentByTag("already") != null }
        assertEquals(5000, user()["point"].asInt)
    }

    @Test
    fun scheduledListSetsAReminderAndStoresItsTopic() {
        val list = openList()
        list.binding.tvLiveComing.performClick()
        // peekNextStartedActivity checks without consuming the intent, which the next line then
        // takes.
        waitFor("the scheduled page") { shadowOf(list).peekNextStartedActivity() != null }
        val intent = shadowOf(list).nextStartedActivity
        assertEquals(LiveBroadcastListWebActivity::class.java.name, intent.component!!.className)
        assertEquals(GarranixUrlManager.garranixCpqLiveListUrl() + "scheduled", intent.getStringExtra("EXTRA_URL"))

        val web = Robolectric.buildActivity(LiveBroadcastListWebActivity::class.java, intent).setup().get()
        // The page's JavaScript bridge is fetched by the name it was registered under and called
        // directly, as the page's script would call it.
        val bridge = shadowOf(web.binding.wvCpqLiveList).getJavascriptInterface("__NUDGE_APP__") as LiveBroadcastBridge
        bridge.requestPinMoneySubscription("""{"id":"live-2","isAlarmOn":true}""")
        waitFor("the stored topic") { offMain { liveDao.getLivePushTopics() }.isNotEmpty() }
        // The stored topic embeds the broadcast id live-2 from the JSON passed to the bridge.
        assertEquals("garranix_allowance_broadcast_live-2_android_000", offMain { liveDao.getLivePushTopics() }.single().topic)
    }
}
