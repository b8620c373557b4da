/*
 * Forwards each Throwable it receives to the view model's throwable method.
 */
package com.garranix.garranix.ui.menu_health

internal class ThrowableReference(private val receiver: HealthViewModel) : (Throwable) -> Unit {

    override fun invoke(p1: Throwable) {
        receiver.throwable(p1)
    }
}
