/*
 * Pairs an access_token with an autoTodayCheck flag and extends ErrorResult like the response
 * models.
 */
package com.garranix.garranix.api.model.event

import com.garranix.garranix.api.model.ErrorResult

 data class TodayLottoRecordBody(
     val access_token: String,
     val autoTodayCheck: Boolean
 ) : ErrorResult()
