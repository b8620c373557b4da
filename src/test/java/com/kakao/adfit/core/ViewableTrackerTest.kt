/*
 * Checks that ViewableTracker reports a ratio of 0 for a view that fills a resumed, focused
 * activity once the power manager reports the screen as not interactive. Exactly one report is
 * expected.
 */
package com.kakao.adfit.core

import android.app.Activity
import android.os.Looper
import android.os.PowerManager
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ViewableTrackerTest {

    @Test
    fun anAdOnAScreenTurnedOffWithoutALockIsNotViewable() {
        val controller = Robolectric.buildActivity(Activity::class.java).create()
        val ad = View(controller.get())
        controller.get().setContentView(ad)
        // The activity is resumed, made visible and focused, and the looper is idled, so the view
        // is attached and laid out before the screen goes off.
        controller.start().resume().visible().windowFocusChanged(true)
        shadowOf(Looper.getMainLooper()).idle()
        // The screen goes off; no lock is set on this phone
        shadowOf(controller.get().getSystemService(PowerManager::class.java)).setIsInteractive(false)
        val ratios = ArrayList<Float>()
        ViewableTracker("ad", ad).apply { enabled = true }.observeViewableRatio2 { ratios += it }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(0f), ratios)
    }
}
