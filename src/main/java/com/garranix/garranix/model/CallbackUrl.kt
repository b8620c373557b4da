/*
 * Three mutable Boolean flags named document, email and fax, none with a default.
 */
package com.garranix.garranix.model

data class CallbackUrl(
        var document : Boolean,
        var email: Boolean,
        var fax : Boolean
)
