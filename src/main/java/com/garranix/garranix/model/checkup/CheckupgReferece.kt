/*
 * A checkup record held as 25 nullable text fields, made Parcelable so Android can carry it inside
 * a Parcel, such as through an Intent or Bundle. writeToParcel writes every field in declaration
 * order, and the Parcel constructor reads them back in that same order. The CREATOR companion is
 * the entry point the framework calls to rebuild single instances and arrays.
 */
package com.garranix.garranix.model.checkup

import android.os.Parcel
import android.os.Parcelable

/**
 * Every field is a mutable nullable String, so a null written to the Parcel comes back as null
 * rather than an empty string.
 */
data class CheckupgReferece(
    var GUBUN: String?,
    var GUNDATE: String?,
    var GUNPLACE: String?,
    var HEIGHT: String?,
    var WEIGHT: String?,
    var WAISTSIZE: String?,
    var BODYMASS: String?,
    var SIGHT: String?,
    var HEARING: String?,
    var BLOODPRESS: String?,
    var YODANBAK: String?,
    var HEMOGLOBIN: String?,
    var BLOODSUGAR: String?,
    var TOTCHOLESTEROL: String?,
    var HDLCHOLESTEROL: String?,
    var LDLCHOLESTEROL: String?,
    var TRIGLYCERIDE: String?,
    var SERUMCREATININE: String?,
    var GFR: String?,
    var SGOT: String?,
    var SGPT: String?,
    var YGPT: String?,
    var CHESTTROUBLE: String?,
    var OSTEOPOROSIS: String?,
    var JUDGMENT: String?
): Parcelable {
    /**
     * Fields are read by position only, so this sequence must stay in step with writeToParcel;
     * reordering or adding a field on one side alone shifts every later value into the wrong
     * property.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Each writeString call here lines up with one readString in the Parcel constructor, in the
     * same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(GUBUN)
        parcel.writeString(GUNDATE)
        parcel.writeString(GUNPLACE)
        parcel.writeString(HEIGHT)
        parcel.writeString(WEIGHT)
        parcel.writeString(WAISTSIZE)
        parcel.writeString(BODYMASS)
        parcel.writeString(SIGHT)
        parcel.writeString(HEARING)
        parcel.writeString(BLOODPRESS)
        parcel.writeString(YODANBAK)
        parcel.writeString(HEMOGLOBIN)
        parcel.writeString(BLOODSUGAR)
        parcel.writeString(TOTCHOLESTEROL)
        parcel.writeString(HDLCHOLESTEROL)
        parcel.writeString(LDLCHOLESTEROL)
        parcel.writeString(TRIGLYCERIDE)
        parcel.writeString(SERUMCREATININE)
        parcel.writeString(GFR)
        parcel.writeString(SGOT)
        parcel.writeString(SGPT)
        parcel.writeString(YGPT)
        parcel.writeString(CHESTTROUBLE)
        parcel.writeString(OSTEOPOROSIS)
        parcel.writeString(JUDGMENT)
    }

    /**
     * Zero declares that the Parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR produces the static CREATOR field that the Parcelable framework
     * looks up.
     */
    companion object CREATOR : Parcelable.Creator<CheckupgReferece> {
        override fun createFromParcel(parcel: Parcel): CheckupgReferece {
            return CheckupgReferece(parcel)
        }

        /**
         * Returns an all-null array of the requested size, which the framework then fills.
         */
        override fun newArray(size: Int): Array<CheckupgReferece?> {
            return arrayOfNulls(size)
        }
    }
}
