/*
 * Mutable data holder for one winner entry; all six fields are non-null.
 */
package com.garranix.garranix.model.cpq.domain

data class Winner(
    var point: Int,
    var nickname: String,
    var owner: String,
    var profileUrl: String,
    var created: String,
    var id: String
)
