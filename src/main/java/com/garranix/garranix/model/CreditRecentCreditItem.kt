/*
 * Pairs two nullable strings with a list of CreditRecentCreditInfo entries, each parcelled by that
 * class's own Parcelable support.
 */
package com.garranix.garranix.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreditRecentCreditItem(var RECENTONEYEAR : String?,
                                  var RECENTTHREEYEAR : String?,
                                  var RECENTCREDITINFOLIST : ArrayList<CreditRecentCreditInfo>? = ArrayList()) : Parcelable
