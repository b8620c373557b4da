/*
 * Holds an insurance company's name, code, type and nullable contact fields, each defaulting to an
 * empty string.
 */
package com.garranix.garranix.model

data class InsuranceCompany(
    var name: String = "",
    var code: String = "",
    var insuType: String = "",
    var faxNumber: String? = "",
    var emailAddr: String? = "",
    var phoneNumber: String? = ""
)
