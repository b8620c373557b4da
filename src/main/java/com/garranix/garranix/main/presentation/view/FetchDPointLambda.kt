/*
 * Suspending block that ignores its coroutine scope argument and just calls
 * DPointUtil.fetchDPoint, so the fetch can be launched in a coroutine.
 */
package com.garranix.garranix.main.presentation.view

import com.garranix.garranix.utils.DPointUtil
import kotlinx.coroutines.CoroutineScope

internal class FetchDPointLambda : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        DPointUtil.fetchDPoint()
    }
}
