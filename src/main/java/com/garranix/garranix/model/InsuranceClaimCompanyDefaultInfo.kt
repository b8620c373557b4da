/*
 * Claim defaults for one company: name and code, nullable type and contact fields, and a
 * CompanyClaimInfo.
 */
package com.garranix.garranix.model

data class InsuranceClaimCompanyDefaultInfo(
    var name:String,
    var code:String,
    var insuType:String?,
    var faxNumber:String?,
    var emailAddr:String?,
    var phoneNumber:String?,
    var visible: CompanyClaimInfo
)
