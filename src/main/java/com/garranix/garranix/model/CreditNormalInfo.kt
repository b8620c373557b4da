/*
 * Holds four nullable text fields of a credit record as a Parcelable object.
 */
package com.garranix.garranix.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The registration date is a String, not a parsed date type.
 */
@Parcelize
data class CreditNormalInfo(
    var CONTENT: String?,
    var CORPNAME: String?,
    var INFOREGISTDATE: String?,
    var COLLECTOR: String?
) : Parcelable
