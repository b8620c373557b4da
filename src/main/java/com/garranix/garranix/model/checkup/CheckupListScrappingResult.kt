/*
 * Holds a result string, optional error fields and an optional, mutable list of CheckupInquiry
 * entries.
 */
package com.garranix.garranix.model.checkup

data class CheckupListScrappingResult(
    var RESULT: String,
    var ERRMSG: String?,
    var ECODE: String?,
    var ETRACK: String?,
    var CHECKUPLIST: ArrayList<CheckupInquiry>?
)
