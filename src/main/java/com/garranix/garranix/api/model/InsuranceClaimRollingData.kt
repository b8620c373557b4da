/*
 * One rolling claim entry, with createdAt held as a Long rather than a String.
 */
package com.garranix.garranix.api.model

data class InsuranceClaimRollingData(
    val createdAt: Long,
    val amount: Int,
    val name: String
)
