/*
 * Model pairing result and error fields with an InsuranceCompany list that starts empty by
 * default.
 */
package com.garranix.garranix.model

import com.garranix.garranix.api.model.ErrorResult

import java.util.ArrayList

data class InsuranceClaimCompany(
    var RESULT:String,
    var errCode:String,
    var errMsg:String,
    var list: ArrayList<InsuranceCompany> = ArrayList()
) : ErrorResult()
