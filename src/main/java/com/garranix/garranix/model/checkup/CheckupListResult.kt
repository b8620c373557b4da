/*
 * Holds one checkup entry as five nullable strings and makes it Parcelable.
 * CheckupDetailScrappingResult carries lists of it through createTypedArrayList with this CREATOR.
 */
package com.garranix.garranix.model.checkup

import android.os.Parcel
import android.os.Parcelable

data class CheckupListResult(
    var CHECKUPKIND: String?,
    var CHECKUPYEAR: String?,
    var CHECKUPDATE: String?,
    var CHECKUPORGAN: String?,
    var CHECKUPOPINION: String?
): Parcelable {
    /**
     * Reads the five strings in the same order writeToParcel writes them; any mismatch would shift
     * values between fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(CHECKUPKIND)
        parcel.writeString(CHECKUPYEAR)
        parcel.writeString(CHECKUPDATE)
        parcel.writeString(CHECKUPORGAN)
        parcel.writeString(CHECKUPOPINION)
    }

    /**
     * Zero means the parcel holds no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CheckupListResult> {
        override fun createFromParcel(parcel: Parcel): CheckupListResult {
            return CheckupListResult(parcel)
        }

        override fun newArray(size: Int): Array<CheckupListResult?> {
            return arrayOfNulls(size)
        }
    }
}
