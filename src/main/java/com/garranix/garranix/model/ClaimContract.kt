/*
 * Holds a claim's contract fields as nullable strings that default to null.
 */
package com.garranix.garranix.model

data class ClaimContract(
    var encJumin1: String? = null,
    var encJumin2: String? = null,
    var job: String? = null,
    var name: String? = null,
    var sign: String? = null
)
