/*
 * Holds one Boolean flag per field, such as email, name and sign, for a requirer.
 */
package com.garranix.garranix.model

import com.google.gson.annotations.SerializedName

/**
 * Gson reads issuerDate and issuerName from snake_case JSON keys.
 */
data class Requirer(
    var email: Boolean, var encJumin1: Boolean, var encJumin2: Boolean,
    var hpNumber: Boolean, @SerializedName("issuer_date")var issuerDate: Boolean,
    @SerializedName("issuer_name")var issuerName: Boolean, var job: Boolean, var name: Boolean,
    var relationship: Boolean, var sign: Boolean, var telNumber: Boolean
)
