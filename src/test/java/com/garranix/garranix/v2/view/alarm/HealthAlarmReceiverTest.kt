package com.garranix.garranix.v2.view.alarm

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.os.PowerManager
import com.garranix.garranix.api.model.health_alarm.HealthAlarm
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.stub.server.StubServer
import com.garranix.garranix.stub.server.a
import com.garranix.garranix.stub.server.i
import com.garranix.garranix.stub.server.o
import com.garranix.garranix.stub.server.objs
import com.garranix.garranix.utils.PrefUtils
import com.garranix.garranix.v2.view.alarm.dialog.reward.HealthAlarmRewardViewModel
import com.garranix.garranix.v2.view.alarm.lock.LockAlarmActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSettings

/**
 * J23: an alarm fires through its receiver, the lock-screen alarm opens, and the intake is sent
 * and rewarded by the server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GarranixApp::class)
class HealthAlarmReceiverTest {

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

    private val vitamin = HealthAlarm(1, "medicine", "Vitamin", "08:00", false, false, null, 0.5f, false)

    private fun fire(interactive: Boolean): Intent? {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(Context.POWER_SERVICE) as PowerManager).setIsInteractive(interactive)
        ShadowSettings.setCanDrawOverlays(true)
        HealthAlarmReceiver().onReceive(app, Intent().putExtra("healthAlarm", vitamin))
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun aLockedPhoneShowsTheLockScreenAlarmAndTheIntakeIsRewardedOnce() {
        val lock = fire(interactive = false)!!
        assertEquals(LockAlarmActivity::class.java.name, lock.component!!.className)
        assertEquals(vitamin, lock.getSerializableExtra("healthAlarm"))

        PrefUtils["PREF_USER_TOKEN"] = "test-token"
        val before = StubServer.state.a("users").objs()[0].i("point")
        val reward = HealthAlarmRewardViewModel()
        reward.postReward(vitamin.id, vitamin.time)
        repeat(200) { if (reward.uiStateFlow.value.point == null) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() } }
        assertEquals(5, reward.uiStateFlow.value.point)
        assertEquals(before + 5, StubServer.state.a("users").objs()[0].i("point"))
        assertEquals(1, StubServer.state.a("users").objs()[0].o("data").o("intake").entrySet().first().value.asJsonArray.size())
    }

    @Test
    fun aPhoneInUseGetsANotificationInsteadOfTheLockScreen() {
        assertNull(fire(interactive = true))
    }
}
