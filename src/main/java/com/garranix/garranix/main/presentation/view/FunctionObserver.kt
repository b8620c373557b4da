/*
 * Wraps a lambda as an Observer and forwards every onChanged value to it. Through FunctionAdapter,
 * two wrappers of the same lambda compare equal and hash alike, so equality-based observer lookups
 * match them.
 */
package com.garranix.garranix.main.presentation.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(
    private val function: (Any?) -> Unit,
) : Observer<Any?>,
    FunctionAdapter {
    override val functionDelegate: Function<*>
        get() = function

    override fun onChanged(t: Any?) {
        function(t)
    }

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*>) {
            if (other !is FunctionAdapter) {
                return false
            }
            // Any Observer that implements FunctionAdapter with an equal delegate counts as equal,
            // whatever its class. Non-adapters and non-observers never do.
            return functionDelegate == other.functionDelegate
        }
        return false
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
