/*
 * Combines two flags with a logical OR, giving true when either one is true.
 */
package com.garranix.garranix.benefit.view.vm

class EitherFlagCombiner {
    suspend fun combine(left: Boolean, right: Boolean): Boolean = left || right
}
