/*
 * Wraps the consent flags found under the JSON key "result", and extends ErrorResult.
 */
package com.garranix.garranix.api.model

import com.google.gson.annotations.SerializedName

data class UserAgreementResult(@SerializedName("result") val result: UserAgreementInfoResult) :
    ErrorResult()
