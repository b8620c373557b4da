/*
 * Every field has a default: empty strings, false, and specialKey -1.
 */
package com.garranix.garranix.model

data class KeyboardInfo (
        var primary: String = "",
        var secondary: String = "",
        var isCapital: Boolean = false,
        var specialKey: Int = -1
)
