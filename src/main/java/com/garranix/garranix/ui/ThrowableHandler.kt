/*
 * Forwards each Throwable it receives to the view model's throwable method, so it can serve as an
 * error callback.
 */
package com.garranix.garranix.ui

class ThrowableHandler(private val receiver: CommonViewModel) : (Throwable) -> Unit {
    internal fun onThrowable(it: Throwable) {
        receiver.throwable(it)
    }

    override fun invoke(p1: Throwable) {
        onThrowable(p1)
    }
}
