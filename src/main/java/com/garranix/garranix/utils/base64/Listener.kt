/*
 * The callbacks a Decoder or Encoder calls: start, each retry, and the final result.
 */
package com.garranix.garranix.utils.base64

interface Listener<T> {
    fun onStart()
    fun onCompleted(result: T)
    fun onRetry(count: Int)
}
