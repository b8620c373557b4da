/*
 * Holds one winner's points, nickname, owner, profile URL and created text, with a String id;
 * every field is required.
 */
package com.garranix.garranix.model.cqp

data class Winner(
    var point: Int,
    var nickname: String,
    var owner: String,
    var profileUrl: String,
    var created: String,
    var id: String
)
