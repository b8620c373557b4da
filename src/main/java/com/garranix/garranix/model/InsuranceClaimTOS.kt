/*
 * Terms response carrying result and error fields and a list of InsuranceCompanyTOS entries that
 * defaults to empty.
 */
package com.garranix.garranix.model

import com.garranix.garranix.api.model.ErrorResult

import java.util.ArrayList

data class InsuranceClaimTOS(
    var RESULT: String,
    var errCode: String,
    var errMsg: String,
    var terms: ArrayList<InsuranceCompanyTOS> = arrayListOf()
): ErrorResult()
