/*
 * Holds one prescribed medicine record with its nested drug details, and lets Android pass it
 * between components as a Parcel. The parcel constructor reads the fields in the same order that
 * writeToParcel writes them: six strings, then the typed list of DrugInfo.
 */
package com.garranix.garranix.model.health

import android.os.Parcel
import android.os.Parcelable

data class MedicationInfo(
    var TREATDATE: String?,        //처방일
    var TREATTYPE: String?,        //진료구분
    var PRESCRIBECNT: String?,     //병원명
    var MEDICINENM: String?,       //처방의약품명
    var MEDICINEEFFECT: String?,   //용법그룹코드명
    var ADMINISTERCNT: String?,    //1회 투여량
    var DRUGINFOLIST:ArrayList<DrugInfo>? = arrayListOf()
) : Parcelable {
    /**
     * Reads must follow the write order exactly. A new field has to go at the same position in
     * both methods, or every later value shifts.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createTypedArrayList(DrugInfo)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(TREATDATE)
        parcel.writeString(TREATTYPE)
        parcel.writeString(PRESCRIBECNT)
        parcel.writeString(MEDICINENM)
        parcel.writeString(MEDICINEEFFECT)
        parcel.writeString(ADMINISTERCNT)
        // A null list is written as a marker that createTypedArrayList reads back as null, so a
        // null list stays null after the round trip.
        parcel.writeTypedList(DRUGINFOLIST)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The framework looks for this object under the name CREATOR when it rebuilds instances from a
     * Parcel.
     */
    companion object CREATOR : Parcelable.Creator<MedicationInfo> {
        override fun createFromParcel(parcel: Parcel): MedicationInfo {
            return MedicationInfo(parcel)
        }

        override fun newArray(size: Int): Array<MedicationInfo?> {
            return arrayOfNulls(size)
        }
    }

}
