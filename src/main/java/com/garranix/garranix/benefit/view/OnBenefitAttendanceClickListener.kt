/*
 * Callback for a click on a benefit attendance item, given that item.
 */
package com.garranix.garranix.benefit.view

interface OnBenefitAttendanceClickListener {
    fun onBenefitAttendanceClick(benefitAttendance: BenefitAttendance)
}
