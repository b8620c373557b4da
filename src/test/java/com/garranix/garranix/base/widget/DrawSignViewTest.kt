/*
 * Drives DrawSignView with synthetic touch events and compares its bitmap, read through
 * Robolectric's shadow description, before drawing, after one stroke and after clear.
 */
package com.garranix.garranix.base.widget

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DrawSignViewTest {

    private fun touch(view: View, action: Int, x: Float, y: Float) {
        // Down time and event time are the same instant, and the meta state is 0.
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0))
    }

    @Test
    fun aStrokeGoesIntoTheSignatureBitmapAndClearEmptiesIt() {
        val view = DrawSignView(RuntimeEnvironment.getApplication())
        // Laying out at 300x120 gives the view its size; the bitmap's width and height asserted
        // below match it.
        view.layout(0, 0, 300, 120)
        // Robolectric's shadow bitmap description records what was drawn on it, so comparing
        // descriptions stands in for comparing pixels.
        val blank = shadowOf(view.getBitmap()).description

        touch(view, MotionEvent.ACTION_DOWN, 20f, 30f)
        touch(view, MotionEvent.ACTION_MOVE, 150f, 80f)
        touch(view, MotionEvent.ACTION_UP, 150f, 80f)

        assertFalse(view.isEmpty)
        val signed = view.getBitmap()
        assertEquals(300, signed.width)
        assertEquals(120, signed.height)
        assertNotEquals(blank, shadowOf(signed).description)

        // After clear, isEmpty is true again and the description equals the blank one.
        view.clear()
        assertTrue(view.isEmpty)
        assertEquals(blank, shadowOf(view.getBitmap()).description)
    }
}
