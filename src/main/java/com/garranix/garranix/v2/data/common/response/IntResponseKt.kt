/*
 * Maps an IntResponse to IntResult, turning a missing result into 0.
 */
package com.garranix.garranix.v2.data.common.response

fun IntResponse.toIntResult(): IntResult {
    return IntResult(this.result ?: 0)
}
