/*
 * Holds the latest token in a state flow, null until fetchToken first runs, and exposes it
 * read-only through token.
 */
package com.garranix.garranix.utils

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

object TokenUtil {
    private val tokenFlow = MutableStateFlow<String?>(null)

    /**
     * Replaces any earlier token.
     */
    fun fetchToken(token: String) {
        var currentValue: String?
        do {
            currentValue = tokenFlow.value
        } while (!tokenFlow.compareAndSet(currentValue, token))
    }

    val token: StateFlow<String?>
        get() = tokenFlow.asStateFlow()
}
