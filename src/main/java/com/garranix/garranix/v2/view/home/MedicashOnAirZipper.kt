/*
 * Pairs the nullable medicash data with the live-on-air flag for combine.
 */
package com.garranix.garranix.v2.view.home

import com.garranix.garranix.api.model.medicash.MedicashData

/** medicash + isLiveOnAir를 합친다. */
internal class MedicashOnAirZipper {
    operator fun invoke(m: MedicashData?, on: Boolean) = m to on
}
