/*
 * Turns a nullable ErrorResult response into a success-or-error pair, then hands that pair to
 * suspend callbacks. remoteResult builds the pair and result consumes it.
 */
package com.garranix.garranix.v2.data

import com.garranix.garranix.api.model.ErrorData
import com.garranix.garranix.api.model.ErrorResult

fun <R: ErrorResult, T> R?.remoteResult(block: (R) -> T) =
    if (this == null) Pair(null, ErrorData( message = "response is null" ))
    else if (this.error != null) Pair(null, this.error)
    else Pair(block(this), null)

suspend fun <S, E> Pair<S?, E?>.result(
    onSuccess: suspend (S) -> Unit,
    onError: (suspend (E) -> Any)? = null
) = let { result ->
    when{
        result.first != null -> {
            onSuccess(result.first!!)
        }
        result.second != null -> {
            onError?.invoke(result.second!!)
        }
        else ->{
            // When both slots are null, neither callback runs and null is returned.
            null
        }
    }
}
