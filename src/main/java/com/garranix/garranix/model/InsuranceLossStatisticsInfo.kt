/*
 * Holds two lists of InsuranceLossStatisticsDetailInfo in a Parcelable data class, so it can be
 * passed through Android Bundles or Intents.
 */
package com.garranix.garranix.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InsuranceLossStatisticsInfo(var SILSONLIST: ArrayList<InsuranceLossStatisticsDetailInfo>, var SILSONGITALIST: ArrayList<InsuranceLossStatisticsDetailInfo>) :
    Parcelable
