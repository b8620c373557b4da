/*
 * Wraps one CreditRecentChangeInfo and one CreditRecentCreditItem, either nullable, into a single
 * parcelable object.
 */
package com.garranix.garranix.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreditRecentInfo(var CHANGEINFO : CreditRecentChangeInfo?,
                            var CREDITINFO : CreditRecentCreditItem?) : Parcelable{}
