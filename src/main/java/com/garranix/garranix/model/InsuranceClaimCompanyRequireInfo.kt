/*
 * Model pairing result and error fields with a single InsuranceCompanyDefaultInfo item.
 */
package com.garranix.garranix.model

import com.garranix.garranix.api.model.ErrorResult

data class InsuranceClaimCompanyRequireInfo (
    var RESULT:String,
    var errCode:String,
    var errMsg:String,
    var item: InsuranceCompanyDefaultInfo
) : ErrorResult()
