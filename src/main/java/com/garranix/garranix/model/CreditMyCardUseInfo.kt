/*
 * Holds one usage entry's name and its amounts split by kind, each as a nullable string.
 */
package com.garranix.garranix.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The amounts are strings, so they must be parsed before any arithmetic.
 */
@Parcelize
data class CreditMyCardUseInfo(
    var CORPNAME: String?,
    var TOTALUSEAMT: String?,
    var ONEUSEAMT: String?,
    var INSTLUSEAMT: String?,
    var LOANUSEAMT: String?,
    var CHECKUSEAMT: String?,
    var OVERUSEAMT: String?
) : Parcelable
