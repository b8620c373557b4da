/*
 * Holds the claim filer's personal and contact fields for Gson; issuerDate and issuerName use
 * snake_case JSON keys, and the rest use their property names.
 */
package com.garranix.garranix.model

import com.google.gson.annotations.SerializedName

/**
 * Each property defaults to null, so a key absent from the JSON stays null.
 */
data class ClaimRequirer (
    var email: String? = null,
    var encJumin1: String? = null,
    var encJumin2: String? = null,
    var hpNumber: String? = null,
    var job: String? = null,
    var name: String? = null,
    var telNumber: String? = null,
    var relationship:Int?= null,
    @SerializedName("issuer_date")
    var issuerDate: String? = null,
    @SerializedName("issuer_name")
    var issuerName: String? = null,
    var sign: String? = null
)
