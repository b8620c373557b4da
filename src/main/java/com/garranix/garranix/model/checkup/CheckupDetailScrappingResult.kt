/*
 * Holds one checkup response and lets it pass through an Android Parcel. Gson fills the result,
 * errMsg and errCode strings by their JSON names, and three typed lists carry the entries. The
 * writing and reading order of the fields must match.
 */
package com.garranix.garranix.model.checkup

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class CheckupDetailScrappingResult(
    @SerializedName("result") var RESULT: String?,
    @SerializedName("errMsg") var ERRMSG: String?,
    @SerializedName("errCode") var ECODE: String?,
    var ETRACK: String?,
    var CHECKUPLIST: ArrayList<CheckupListResult>?,
    var INCOMELIST: ArrayList<CheckupResult>?,
    var REFERECELIST: ArrayList<CheckupgReferece>?
):Parcelable{

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Each list is rebuilt
     * through its element type's CREATOR, so reordering either side would misalign every later
     * field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createTypedArrayList(CheckupListResult.CREATOR),
        parcel.createTypedArrayList(CheckupResult.CREATOR),
        parcel.createTypedArrayList(CheckupgReferece.CREATOR)
    ) {
    }

    /**
     * Declared outside the primary constructor, so this flag is never parceled and is left out of
     * data-class equals, copy and toString; after unparceling it is null.
     */
    var isSuccess : Boolean? = null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(RESULT)
        parcel.writeString(ERRMSG)
        parcel.writeString(ECODE)
        parcel.writeString(ETRACK)
        // A null list is written as a marker that createTypedArrayList reads back as null, so a
        // missing list stays null after the round trip.
        parcel.writeTypedList(CHECKUPLIST)
        parcel.writeTypedList(INCOMELIST)
        parcel.writeTypedList(REFERECELIST)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CheckupDetailScrappingResult> {
        override fun createFromParcel(parcel: Parcel): CheckupDetailScrappingResult {
            return CheckupDetailScrappingResult(parcel)
        }

        override fun newArray(size: Int): Array<CheckupDetailScrappingResult?> {
            return arrayOfNulls(size)
        }
    }
}
