/*
 * Logs one fixed analytics event whenever invoked and ignores its Boolean argument; one shared
 * instance serves every caller.
 */
package com.garranix.garranix.main.presentation.view

import com.garranix.garranix.app.GarranixApp

internal class AttendanceClickTracker private constructor() : Function1<Boolean, Unit> {
  override fun invoke(p1: Boolean) {
    GarranixApp.fireBaseEvent("홈_캐시로또_출석_클릭_AOS")
  }


  companion object {
    val INSTANCE: AttendanceClickTracker = AttendanceClickTracker()
  }
}
