/*
 * Holds one ordered terms entry; title and contents default to empty strings.
 */
package com.garranix.garranix.model

data class InsuranceCompanyTOS(
    var order: Int,
    var title: String = "",
    var contents: String = ""
) : InsuranceTOSCheck()
