/*
 * Runs the timestamp screen on its camera tab, with camera permission and the camera hardware
 * feature granted to Robolectric. deliverFrame imitates a finished snapshot: it builds a small
 * JPEG and passes it to CameraView's internal picture callback by reflection. The main test then
 * clicks the shutter, delivers the frame and waits for the share screen to launch. It checks the
 * cached file and the path extra, then builds the share screen to see the steps stamped on the
 * picture. A second test destroys the screen right after creating it and runs its delayed work.
 */
package com.garranix.garranix.ui.timestamp.main

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Looper
import android.widget.TextView
import com.garranix.garranix.R
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.ui.timestamp.data.TimeStampTemplateType
import com.garranix.garranix.ui.timestamp.livedata.TemplateTypeLiveData
import com.garranix.garranix.ui.timestamp.share.TimeStampShareActivity
import com.garranix.garranix.utils.PrefUtils
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.controls.PictureFormat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.Duration

/**
 * The timestamp screen opens on its camera tab; the shutter's picture (a frame handed to the
 * camera library as its engine would) is written to the cache and opens the share screen, which
 * stamps it with the chosen template and today's steps.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GarranixApp::class)
class TimeStampCameraTest {

    /** What a camera engine hands CameraView once a snapshot is taken. */
    private fun deliverFrame(cameraView: CameraView) {
        // A 32 by 32 bitmap compressed at quality 90 is enough to make real JPEG bytes for the
        // saving path.
        val jpeg = ByteArrayOutputStream().also { Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // PictureResult.Stub has no public constructor, so one is made through reflection with
        // access turned on.
        val stub = PictureResult.Stub::class.java.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
        stub.data = jpeg.toByteArray()
        stub.format = PictureFormat.JPEG
        // mCameraCallbacks is a private field of CameraView, so reflection is needed both to read
        // it and to call its dispatch method.
        val callbacks = CameraView::class.java.getDeclaredField("mCameraCallbacks").apply { isAccessible = true }.get(cameraView)
        callbacks.javaClass.getMethod("dispatchOnPictureTaken", PictureResult.Stub::class.java).apply { isAccessible = true }.invoke(callbacks, stub)
    }

    @Test
    fun leavingTheScreenRightAfterOpeningItDoesNotCrash() {
        val app = RuntimeEnvironment.getApplication()
        // Without these permissions and the camera feature, the screen would not reach the camera
        // tab that the tests depend on.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA, true)
        val intent = Intent(app, TimeStampActivity::class.java).putExtra("EXTRA_START_TAP_POSITION", 0)
        // Closed before the camera tab builds its templates, 500 ms after its view is created.
        val activity = Robolectric.buildActivity(TimeStampActivity::class.java, intent).setup().pause().stop().destroy().get()
        // Advancing the clock by one second runs work posted during creation against the destroyed
        // activity, and any crash there fails the test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(activity.isDestroyed)
    }

    @Test
    fun theShutterPictureIsSavedAndOpensTheShareScreen() {
        val app = RuntimeEnvironment.getApplication()
        // 4321 is the value the share screen is expected to print at the start of its steps text.
        PrefUtils["PREF_DAILY_STEP_COUNT"] = 4321
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA, true)
        // As HomeFragment.openTimeStamp starts it.
        val intent = Intent(app, TimeStampActivity::class.java).putExtra("EXTRA_START_TAP_POSITION", 0)
        val activity = Robolectric.buildActivity(TimeStampActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        // The template chosen in the list (what a tap on its item sets) stamps today's steps.
        TemplateTypeLiveData.get().value = TimeStampTemplateType.TEMPLATE_SQUARE_FRAME
        // Idling delivers the new template value to its observers before the shutter is pressed.
        shadowOf(Looper.getMainLooper()).idle()

        activity.findViewById<android.view.View>(R.id.flCameraShutter).performClick()
        // The frame is delivered only after the shutter click, the order in which a real engine
        // answers a snapshot.
        deliverFrame(activity.findViewById(R.id.cv_time_stamp))
        val saved = File(app.cacheDir, "timestamp_capture_camera.jpg")
        // This waits up to 100 rounds of 20 ms, about two seconds. peekNextStartedActivity does
        // not remove the intent, so the read below still finds it.
        repeat(100) { if (shadowOf(activity).peekNextStartedActivity() == null) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() } }

        val share = shadowOf(activity).nextStartedActivity
        assertEquals(TimeStampShareActivity::class.java.name, share.component!!.className)
        assertEquals("camera://${saved.absolutePath}", share.getStringExtra("EXTRA_SHARE_IMAGE_PATH"))
        assertTrue(saved.length() > 0)

        // The share screen stamps that picture with the chosen template and today's steps.
        val shareScreen = Robolectric.buildActivity(TimeStampShareActivity::class.java, share).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val step = shareScreen.findViewById<TextView>(R.id.tv_step).text.toString()
        // startsWith allows text after the number, and step is passed as the failure message.
        assertTrue(step, step.startsWith("4321"))
    }
}
