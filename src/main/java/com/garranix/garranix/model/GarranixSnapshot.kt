/*
 * An immutable pair of an Int pid and a String reqid.
 */
package com.garranix.garranix.model

data class GarranixSnapshot(
    val pid: Int,
    val reqid: String
)
