/*
 * Non-null integer result produced by toIntResult from an IntResponse.
 */
package com.garranix.garranix.v2.data.common.response

data class IntResult(
    val result: Int
)
