/*
 * Marks the model's error state true for any Throwable, ignoring its details.
 */
package com.garranix.garranix.ui

class CategoryErrorHandler(private val model: CommonViewModel) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        model.isError().value = true
    }
}
