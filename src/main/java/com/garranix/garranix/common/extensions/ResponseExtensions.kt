package com.garranix.garranix.common.extensions

import retrofit2.HttpException
import retrofit2.Response

/** The body of a successful response; an error status or an empty body throws. */
fun <T> Response<T>.getOrThrow(): T {
    val body = body()
    // A null body throws even for a successful status, such as 204.
    if (!isSuccessful || body == null) throw HttpException(this)
    return body
}
