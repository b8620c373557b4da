/*
 * One claim history entry, with id, date, company and treatment reason, typed as an ErrorResult.
 */
package com.garranix.garranix.model

import com.garranix.garranix.api.model.ErrorResult

data class InsuranceClaimHistory(
    var id:String,
    var date:String,
    var company:String,
    var treatmentReason:String
) : ErrorResult()
