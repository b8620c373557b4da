/*
 * A String version of CallbackUrl's three fields, each starting as an empty string.
 */
package com.garranix.garranix.model

data class ClaimCallbackUrl(
        var document : String = "",
        var email: String = "",
        var fax : String = ""
)
