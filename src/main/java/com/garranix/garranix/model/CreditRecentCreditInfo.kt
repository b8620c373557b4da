/*
 * Flat parcelable record of three nullable strings; none has a default, so callers pass all three.
 */
package com.garranix.garranix.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreditRecentCreditInfo(var SERCHCORR : String?,
                                  var SERCHDATE : String?,
                                  var SEARCHPURPOSE : String?) : Parcelable{}
