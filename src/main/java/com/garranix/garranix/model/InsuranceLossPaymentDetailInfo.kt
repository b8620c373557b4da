/*
 * Holds one row of five mutable string fields, parcelable through @Parcelize, and used as the
 * element type of InsuranceLossPaymentInfo.JIGEUPSANGSE.
 */
package com.garranix.garranix.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InsuranceLossPaymentDetailInfo(
    var  JIGEUPILJA         :   String,
    var  JIGEUPBUNRYU       :   String,
    var  JIGEUPSAYU         :   String,
    var  SIMSAGYEOLGWA      :   String,
    var JIGEUPGEUMAEK     :   String

):Parcelable
