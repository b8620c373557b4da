/*
 * Carries a company's name and code, optional type and contact fields, and an
 * InsuranceCompanyRequireInfo stored as visible.
 */
package com.garranix.garranix.model

data class InsuranceCompanyDefaultInfo(
    var name: String,
    var code: String,
    var insuType: String?,
    var faxNumber: String?,
    var emailAddr: String?,
    var phoneNumber: String?,
    var visible: InsuranceCompanyRequireInfo
)
