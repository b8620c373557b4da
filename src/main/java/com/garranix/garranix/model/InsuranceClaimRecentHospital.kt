/*
 * Parcelable holder for a claim's total cost plus the latest hospital's name and cost, all kept as
 * strings.
 */
package com.garranix.garranix.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class InsuranceClaimRecentHospital(
    var totalCost: String,
    var recentHospitalName: String,
    var recentCost: String
): Parcelable
