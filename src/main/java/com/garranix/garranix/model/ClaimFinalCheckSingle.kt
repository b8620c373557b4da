/*
 * Pairs a required code with its content text; both fields are mutable.
 */
package com.garranix.garranix.model

data class ClaimFinalCheckSingle(
    var code: String,
    var content: String
)
