/*
 * Holds a nonage flag plus a name and sign for each parent, all nullable.
 */
package com.garranix.garranix.model

data class ClaimInsuredAdditional(
    var isNonage: Boolean? = null,
    var fatherName: String? = null,
    var fatherSign: String? = null,
    var motherName: String? = null,
    var motherSign: String? = null
)
