/*
 * Adapts a lambda into a LiveData Observer, and equality follows the wrapped lambda, so two
 * wrappers of the same lambda compare equal.
 */
package com.garranix.garranix.ui

import androidx.lifecycle.Observer

/**
 * 기본 Observer 생성
 */
class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        function(t)
    }
    override fun equals(other: Any?): Boolean {
        return other is FunctionObserver && function == other.function
    }
    override fun hashCode(): Int = function.hashCode()
}
