/*
 * Wraps a single nullable joint-guarantee detail so it can be passed as a Parcelable.
 */
package com.garranix.garranix.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreditMyJoinPresent (
    // 연대보증
    var JOINTDETAIL: CreditMyJoinDetail ?,
): Parcelable
