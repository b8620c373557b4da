/*
 * Non-null form of a reward point result, built by toLiveRewardPointResult with its defaults
 * filled in.
 */
package com.garranix.garranix.v2.data.api.live.response

data class LiveRewardPointResult(
    var point: Int,
    var pointType: Int
)
