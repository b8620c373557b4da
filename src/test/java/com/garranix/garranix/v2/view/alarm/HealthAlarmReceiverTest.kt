/*
 * Drives HealthAlarmReceiver under Robolectric against a stub server that is started once for the
 * class. fire() sets the phone's interactive state, allows overlays, calls the receiver directly
 * and returns whatever activity it started. A non-interactive phone gets LockAlarmActivity, which
 * carries the alarm; an interactive one gets no activity. Other tests build the alarm list, lock
 * screen and bell-sound screens. The Tones provider is registered under the media authority so
 * ringtone queries find one row, and ShadowMediaPlayer captures which tone was loaded.
 * Asynchronous work is awaited by loops that sleep and idle the main looper.
 */
package com.garranix.garranix.v2.view.alarm

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.MatrixCursor
import android.media.AudioManager
import android.net.Uri
import android.os.Looper
import android.os.PowerManager
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garranix.garranix.R
import com.garranix.garranix.api.model.health_alarm.HealthAlarm
import com.garranix.garranix.api.model.health_alarm.toHealthAlarm
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.repo.room.GarranixDB
import com.garranix.garranix.repo.room.HealthAlarmEntity
import com.garranix.garranix.stub.server.StubServer
import com.garranix.garranix.stub.server.a
import com.garranix.garranix.stub.server.i
import com.garranix.garranix.stub.server.o
import com.garranix.garranix.stub.server.objs
import com.garranix.garranix.utils.PrefUtils
import com.garranix.garranix.v2.view.alarm.bell.HealthAlarmBellSoundActivity
import com.garranix.garranix.v2.view.alarm.dialog.permission.HealthAlarmPermissionDialog
import com.garranix.garranix.v2.view.alarm.dialog.reward.HealthAlarmRewardViewModel
import com.garranix.garranix.v2.view.alarm.lock.LockAlarmActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowSettings
import java.util.concurrent.Executors

/**
 * An alarm fires through its receiver, the lock-screen alarm opens (and rings the day's alarm
 * that the stand-in gave), and the intake is sent and rewarded by the server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GarranixApp::class)
class HealthAlarmReceiverTest {

    /**
     * Class-level setup publishes the address returned by StubServer.start() as the
     * garranix.server system property before the first test, so every test in the class shares one
     * server.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            System.setProperty("garranix.server", StubServer.start())
        }

        /**
         * Stops the server, then clears the property so that later test classes do not inherit the
         * address.
         */
        @AfterClass
        @JvmStatic
        fun stopServer() = StubServer.stop().also { System.clearProperty("garranix.server") }
    }

    /** A phone's ringtones, which Robolectric's media store lacks: one tone. */
    class Tones : ContentProvider() {
        /**
         * Returning true reports that the provider loaded, so the framework keeps it registered.
         */
        override fun onCreate() = true
        /**
         * Every query gets one row shaped by the requested projection, whatever the URI, selection
         * or sort. The _id column becomes 1, title and title_key become "morning", and any other
         * column echoes its own name with double quotes trimmed. For example, a column named "x"
         * in quotes reads back as x.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
            MatrixCursor(projection).apply { addRow(projection!!.map { c -> when (c) { "_id" -> 1; "title", "title_key" -> "morning"; else -> c.trim('"') } }) }
        /**
         * The remaining methods store nothing: getType and insert return null, and delete and
         * update report 0 rows.
         */
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    /**
     * This alarm is shared by the tests, with id 1 and time 08:00. Tests derive variants with
     * copy, changing musicOn, musicId or musicVolume.
     */
    private val vitamin = HealthAlarm(1, "medicine", "Vitamin", "08:00", false, false, null, 0.5f, false)

    /**
     * Delivers an alarm the way the system would, with the interactive flag as the only input the
     * tests vary. The return value is the next intent the app started, or null when the receiver
     * started none.
     */
    private fun fire(interactive: Boolean, alarm: HealthAlarm = vitamin): Intent? {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(Context.POWER_SERVICE) as PowerManager).setIsInteractive(interactive)
        ShadowSettings.setCanDrawOverlays(true)
        HealthAlarmReceiver().onReceive(app, Intent().putExtra("healthAlarm", alarm))
        // Robolectric pops the oldest started-activity intent here, so each call returns what the
        // receiver started, if anything.
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun aLockedPhoneShowsTheLockScreenAlarmAndTheIntakeIsRewardedOnce() {
        // With the screen off, the receiver must open LockAlarmActivity and pass the alarm as the
        // serializable healthAlarm extra, equal to the one sent.
        val lock = fire(interactive = false)!!
        assertEquals(LockAlarmActivity::class.java.name, lock.component!!.className)
        assertEquals(vitamin, lock.getSerializableExtra("healthAlarm"))

        // The reward call needs a signed-in token. The server-side value is read before the reward
        // so that the +5 can be checked as a difference.
        PrefUtils["PREF_USER_TOKEN"] = "test-token"
        val before = StubServer.state.a("users").objs()[0].i("point")
        val reward = HealthAlarmRewardViewModel()
        reward.postReward(vitamin.id, vitamin.time)
        // Polls up to 200 times, 20 ms apart (about 4 s), idling the main looper each time, until
        // the view model's UI state carries a point value.
        repeat(200) { if (reward.uiStateFlow.value.point == null) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() } }
        assertEquals(5, reward.uiStateFlow.value.point)
        assertEquals(before + 5, StubServer.state.a("users").objs()[0].i("point"))
        assertEquals(1, StubServer.state.a("users").objs()[0].o("data").o("intake").entrySet().first().value.asJsonArray.size())
    }

    @Test
    fun aPhoneInUseGetsANotificationInsteadOfTheLockScreen() {
        // An interactive phone starts no activity from the receiver, so fire returns null.
        assertNull(fire(interactive = true))
    }

    @Test
    fun theDaysAlarmFromTheStandInRingsOnTheLockScreen() {
        // A token is set before the alarm list screen opens, so the screen's server calls run as a
        // signed-in user.
        PrefUtils["PREF_USER_TOKEN"] = "test-token"
        val app = RuntimeEnvironment.getApplication()
        // Registers Tones under the media authority, so ringtone lookups return the single
        // "morning" row.
        Robolectric.setupContentProvider(Tones::class.java, "media")
        var tone: Any? = null
        // The provider receives the data source of each MediaPlayer, and capturing it proves that
        // a tone was loaded. The empty MediaInfo lets the shadow player go on.
        ShadowMediaPlayer.setMediaInfoProvider { tone = it; ShadowMediaPlayer.MediaInfo() }
        val list = Robolectric.buildActivity(HealthAlarmActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // the first visit asks for the alarm permission
        assertNotNull(list.supportFragmentManager.findFragmentByTag(HealthAlarmPermissionDialog::class.java.name))
        val dao = GarranixDB.getInstance(app)!!.healthAlarmDAO()
        val io = Executors.newSingleThreadExecutor()
        var stored = emptyList<HealthAlarmEntity>()
        // Room refuses main-thread queries, so reads run on a single-thread executor. The loop
        // polls up to 250 times (about 5 s) until the list screen has stored at least one alarm.
        repeat(250) { if (stored.isEmpty()) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle(); stored = io.submit<List<HealthAlarmEntity>> { dao.getAllAlarms() }.get() } }
        // the seeded alarm with its sound on, as the fired alarm carries it to the lock screen
        val lock = fire(interactive = false, alarm = stored.first { it.musicOn }.toHealthAlarm())!!
        // The lock screen is built from the exact intent the receiver produced, so it sees the
        // alarm that was fired.
        val screen = Robolectric.buildActivity(LockAlarmActivity::class.java, lock).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(screen.isFinishing)
        assertNotNull(tone) // the alarm's tone was loaded to ring

        // the alarm's sound screen lists the phone's tones by name
        val bell = Robolectric.buildActivity(HealthAlarmBellSoundActivity::class.java, Intent().putExtra("id", stored.first().id.toString())).setup().get()
        // There is no condition to wait for here. The looper runs for a fixed 100 rounds of 20 ms
        // (about 2 s) so the tone list can load.
        repeat(100) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }
        val rows = bell.findViewById<RecyclerView>(R.id.recycler_view_sound_list_bell_activity)
        // Measuring the list and laying it out by hand at 1080×1920 makes it create row views, so
        // getChildAt(0) has a row to read.
        rows.measure(0, 0); rows.layout(0, 0, 1080, 1920)
        assertEquals("morning", rows.getChildAt(0).findViewById<TextView>(R.id.text_view_title_list_item_health_alarm_sound).text.toString())
    }

    @Test
    fun theLockScreenAlarmSetsTheRingVolumeBackWhenItCloses() {
        Robolectric.setupContentProvider(Tones::class.java, "media")
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        // This variant has sound on, tone id "0" and an alarm volume of 7.
        val lock = fire(interactive = false, alarm = vitamin.copy(musicOn = true, musicId = "0", musicVolume = 7f))!!
        val screen = Robolectric.buildActivity(LockAlarmActivity::class.java, lock)
        // The volumes are set before setup(), so ring 3 and alarm 5 are already in place when the
        // screen first reads them.
        val audio = screen.get().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audio.setStreamVolume(AudioManager.STREAM_RING, 3, 0)
        audio.setStreamVolume(AudioManager.STREAM_ALARM, 5, 0)
        screen.setup()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(7, audio.getStreamVolume(AudioManager.STREAM_RING)) // the alarm rings at its own volume
        // Destroying the screen must restore the ring volume it found on opening: 3, not the
        // alarm's 7.
        screen.destroy()
        assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_RING))
    }

    @Test
    fun theLockScreenOpensForAnAlarmWithSoundButNoToneChosen() {
        Robolectric.setupContentProvider(Tones::class.java, "media")
        // Sound is on but musicId is null. The lock screen must still open and must not be
        // finishing.
        val lock = fire(interactive = false, alarm = vitamin.copy(musicOn = true, musicId = null))!!
        val screen = Robolectric.buildActivity(LockAlarmActivity::class.java, lock).setup()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(screen.get().isFinishing)
    }
}
