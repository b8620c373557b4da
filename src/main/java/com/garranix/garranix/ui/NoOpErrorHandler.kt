/*
 * Throwable handler that ignores every error passed to it.
 */
package com.garranix.garranix.ui

object NoOpErrorHandler : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // no-op
    }
}
