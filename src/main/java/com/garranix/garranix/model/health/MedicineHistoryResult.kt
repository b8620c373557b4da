/*
 * Carries a medicine history response: a result status, error fields and two lists of
 * MedicineHistoryInfo. It also has two body properties, isSuccess and mergeList, that the primary
 * constructor does not set. Because they sit outside the constructor, data-class equals, copy and
 * toString ignore them. The parcel code still writes and reads them after the constructor fields.
 */
package com.garranix.garranix.model.health

import android.os.Parcel
import android.os.Parcelable

data class MedicineHistoryResult(
    var RESULT: String?,
    var ERRMSG: String?,   //에러메시지
    var ECODE: String?,  //에러코드
    var ETRACK: String?,  //에러추적
    var MEDICINELIST: ArrayList<MedicineHistoryInfo>? = arrayListOf(),      //처방의약품내역(약국제공)
    var JOINLIST: ArrayList<MedicineHistoryInfo>? = arrayListOf()      //의약품복용이력
) : Parcelable {
    var isSuccess: Boolean? = null
    var mergeList: ArrayList<MedicineHistoryInfo>? = null

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createTypedArrayList(MedicineHistoryInfo),
        parcel.createTypedArrayList(MedicineHistoryInfo)
    ) {
        // A null isSuccess is written as 0, so after a round trip it comes back as false, not
        // null.
        isSuccess = parcel.readByte() != 0.toByte()
        mergeList = parcel.createTypedArrayList(MedicineHistoryInfo)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(RESULT)
        parcel.writeString(ERRMSG)
        parcel.writeString(ECODE)
        parcel.writeString(ETRACK)
        parcel.writeTypedList(MEDICINELIST)
        parcel.writeTypedList(JOINLIST)
        parcel.writeByte(if (isSuccess == true) 1 else 0)
        parcel.writeTypedList(mergeList)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MedicineHistoryResult> {
        override fun createFromParcel(parcel: Parcel): MedicineHistoryResult {
            return MedicineHistoryResult(parcel)
        }

        override fun newArray(size: Int): Array<MedicineHistoryResult?> {
            return arrayOfNulls(size)
        }
    }

}
