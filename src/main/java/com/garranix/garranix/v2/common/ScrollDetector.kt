/*
 * Gesture listener whose scroll callback returns true only when the movement is mostly vertical.
 */
package com.garranix.garranix.v2.common

import android.view.GestureDetector
import android.view.MotionEvent
import com.garranix.garranix.utils.CLog
import kotlin.math.abs

class ScrollDetector : GestureDetector.SimpleOnGestureListener() {
  override fun onScroll(
    e1: MotionEvent?,
    e2: MotionEvent,
    distanceX: Float,
    distanceY: Float
  ): Boolean {
    return try {
      // Compares absolute deltas: distanceY 5 and distanceX 3 gives true, while equal deltas give
      // false.
      abs(distanceY) > abs(distanceX)
    } catch (e: Exception) {
      CLog.e(e.message.toString())
      false
    }
  }
}
