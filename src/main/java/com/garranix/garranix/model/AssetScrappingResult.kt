/*
 * Mutable result holding RESULT, nullable ERRMSG, ECODE and ETRACK, and the requested FCODE.
 */
package com.garranix.garranix.model

data class AssetScrappingResult(
    var RESULT: String,
    var ERRMSG: String?,
    var ECODE: String?,
    var ETRACK: String?,
    var requestFCODE: String

)
