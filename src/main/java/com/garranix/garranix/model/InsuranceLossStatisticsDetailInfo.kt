/*
 * Carries four mutable string fields; @Parcelize makes instances parcelable for passing through
 * Android Bundles.
 */
package com.garranix.garranix.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InsuranceLossStatisticsDetailInfo (
    var  BOJANGGUBUN       :   String,
    var  GAIPGEONSU        :   String,
    var  BOJANGMYUNGMOKROK :   String,
    var  GAIPRYUL          :   String
):Parcelable
