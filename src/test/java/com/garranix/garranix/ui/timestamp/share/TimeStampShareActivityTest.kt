/*
 * Builds the share screen from a JPEG already placed in the cache and from template and steps
 * values set on their LiveData singletons. It checks the stamped step text, then presses save and
 * the etc icon and expects a non-empty file at savePath both times. The etc icon must also launch
 * an ACTION_SEND intent for an image, carrying a content URI.
 */
package com.garranix.garranix.ui.timestamp.share

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import com.garranix.garranix.R
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.ui.timestamp.TimeStampShare
import com.garranix.garranix.ui.timestamp.data.TimeStampStepsData
import com.garranix.garranix.ui.timestamp.data.TimeStampTemplateType
import com.garranix.garranix.ui.timestamp.livedata.TemplateStepsLiveData
import com.garranix.garranix.ui.timestamp.livedata.TemplateTypeLiveData
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/**
 * The photo the camera took is stamped with the chosen template and the day's steps, saved
 * and handed to the share sheet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GarranixApp::class)
class TimeStampShareActivityTest {

    @Test
    fun theStampedPhotoIsSavedAndShared() {
        val app = RuntimeEnvironment.getApplication()
        // What the camera's PictureResult.toFile writes before the share screen opens.
        val photo = File(app.cacheDir, "timestamp_capture_camera.jpg")
        // A 64 by 64 bitmap written as JPEG stands in for a real photo at the path the camera
        // screen uses.
        photo.outputStream().use { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // Both LiveData values are set before the activity is built, so it reads them when it is
        // created.
        TemplateTypeLiveData.get().value = TimeStampTemplateType.TEMPLATE_SQUARE_FRAME
        TemplateStepsLiveData.get().value = TimeStampStepsData(4321, DateTime.now(), DateTime.now())

        val intent = Intent(app, TimeStampShareActivity::class.java)
            .putExtra(TimeStampShare.EXTRA_TAB_TYPE, 0)
            .putExtra(TimeStampShare.EXTRA_SHARE_IMAGE_PATH, "camera://${photo.absolutePath}")
        val activity = Robolectric.buildActivity(TimeStampShareActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val stamp = activity.findViewById<TextView>(R.id.tv_step).text.toString()
        // Either grouped or plain digits are accepted, because the formatting may depend on
        // locale.
        assertTrue(stamp, stamp.contains("4,321") || stamp.contains("4321"))

        // The toolbar's save icon carries its word and saves the stamped photo
        assertEquals(GarranixApp.string(R.string.s_common_button_save), activity.findViewById<TextView>(R.id.tvToolbarRightWord).text.toString())
        activity.findViewById<android.view.View>(R.id.ivToolbarRightImage).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(File(activity.savePath).length() > 0)

        activity.findViewById<android.view.View>(R.id.ivEtc).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The file at savePath must still hold data after sharing, since it is what the share
        // intent points at.
        assertTrue(File(activity.savePath).length() > 0)
        val shared = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, shared.action)
        assertEquals("image/*", shared.type)
        // The stream must be a content URI under the app's package authority rather than a file
        // path.
        assertTrue(shared.getParcelableExtra<Uri>(Intent.EXTRA_STREAM).toString().startsWith("content://com.garranix.garranix/"))
    }
}
