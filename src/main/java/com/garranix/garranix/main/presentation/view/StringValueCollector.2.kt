/*
 * Saves every string collected from a flow into the fragment's storedString, so the latest
 * emission replaces earlier ones.
 */
package com.garranix.garranix.main.presentation.view

import kotlinx.coroutines.flow.FlowCollector

internal class StringValueCollector(
    private val fragment: HomeFragment
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        storeString(value)
    }

    suspend fun storeString(value: String) {
        fragment.storedString = value
    }
}
