/*
 * Holds an Int withdrawal value plus bank name, owner and account number, all nullable.
 */
package com.garranix.garranix.model

data class ClaimReceivingInsurance(
    var withdrawal: Int? = null,
    var bankName: String? = null,
    var bankOwner: String? = null,
    var bankAccountNo: String? = null
)
