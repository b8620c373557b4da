/*
 * Callback for a click on a benefit point, given the clicked point.
 */
package com.garranix.garranix.benefit.view

interface OnBenefitPointClickListener {
    fun onBenefitPointClick(benefitPoint: BenefitPoint)
}
