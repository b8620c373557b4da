/*
 * Holds two optional titled counts as strings, plus a bottom-space flag.
 */
package com.garranix.garranix.model

data class CreditSummaryCount(
    var bottomSpace: Boolean,
    var firstCountTitle: String?,
    var secondCountTitle: String?,
    var firstCount: String?,
    var secondCount: String?
)
