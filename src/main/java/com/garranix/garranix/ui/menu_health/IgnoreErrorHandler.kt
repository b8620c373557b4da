/*
 * A shared error callback that discards every Throwable passed to it.
 */
package com.garranix.garranix.ui.menu_health

internal class IgnoreErrorHandler private constructor() : (Throwable) -> Unit {

    override fun invoke(p1: Throwable) {
        // Ignore error
    }

    companion object {
        internal val instance = IgnoreErrorHandler()
    }
}
