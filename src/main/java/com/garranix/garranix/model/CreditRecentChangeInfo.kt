/*
 * Two nullable strings plus lists of CreditNormalInfo and CreditOverInfo, parcelable through
 * Android bundles.
 */
package com.garranix.garranix.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Omitted lists default to empty, not null.
 */
@Parcelize
data class CreditRecentChangeInfo(var NORMALINFOCHG : String?,
                                  var OVERINFOCHG : String?,
                                  var NORMALINFOCHGLIST : ArrayList<CreditNormalInfo>? = ArrayList(),
                                  var OVERINFOCHGLIST : ArrayList<CreditOverInfo>? = ArrayList()) : Parcelable{}
