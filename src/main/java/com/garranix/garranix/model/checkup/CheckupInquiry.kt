/*
 * Plain holder for one checkup's five nullable fields, with no Parcelable support.
 */
package com.garranix.garranix.model.checkup

data class CheckupInquiry (
    var CHECKUPKIND: String?,
    var CHECKUPYEAR: String?,
    var CHECKUPDATE: String?,
    var CHECKUPORGAN: String?,
    var CHECKUPOPINION: String?
)
