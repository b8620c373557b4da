/*
 * Nullable user identity strings, including DI and cell phone, typed as an ErrorResult subclass.
 */
package com.garranix.garranix.model

import com.garranix.garranix.api.model.ErrorResult

data class CreditUserKCBInfo(
    var regCode: String?,
    var name: String?,
    var birth: String?,
    var gender: String?,
    var DI: String?,
    var cellPhone: String?
) : ErrorResult()
