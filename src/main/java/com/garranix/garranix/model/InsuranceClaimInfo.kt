/*
 * Result and error fields with an InsuranceCompanyDefaultInfo list, empty by default; unlike the
 * others, not an ErrorResult.
 */
package com.garranix.garranix.model

import java.util.ArrayList

data class InsuranceClaimInfo(
    var RESULT:String,
    var errCode:String,
    var errMsg:String,
    var list: ArrayList<InsuranceCompanyDefaultInfo> = ArrayList()
)
