/*
 * Parcelable claim count and total, with the amount kept as a String.
 */
package com.garranix.garranix.api.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InsuranceClaimTotalInfo(
    val count: Int,
    val amount: String
): Parcelable
