/*
 * Pairs five string fields with an ArrayList of InsuranceLossPaymentDetailInfo rows; @Parcelize
 * writes the whole object, nested list included, into one Parcel.
 */
package com.garranix.garranix.model

import android.os.Parcelable
import java.util.ArrayList
import kotlinx.parcelize.Parcelize

@Parcelize
data class InsuranceLossPaymentInfo(
    var WONSAGOBALSAENGILSI     :   String,
    var HOISAMYUNG              :   String,
    var SANGPUMMYUNG            :   String,
    var JEUNGGWONBUNHO          :   String,
    var CHONGJIGEUPGEUMAEK       :   String,
    var JIGEUPSANGSE            :   ArrayList<InsuranceLossPaymentDetailInfo>
):Parcelable
