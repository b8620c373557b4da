/*
 * Holds two required Boolean flags that have no default values.
 */
package com.garranix.garranix.model

data class Contact (
    var additionalInfo: Boolean,
    var method: Boolean
)
