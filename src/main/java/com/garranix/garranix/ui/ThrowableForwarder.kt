/*
 * Hands every throwable it receives to the view model's throwable method.
 */
package com.garranix.garranix.ui

class ThrowableForwarder (
    private val viewModel: CommonViewModel
) : (Throwable) -> Unit {

    override fun invoke(p1: Throwable) {
        viewModel.throwable(p1)
    }
}
