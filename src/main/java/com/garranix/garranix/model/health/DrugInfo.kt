/*
 * Holds one drug's product, ingredient, classification, company, payment and warning data, and
 * carries it between Android components in a hand-written Parcel format. The secondary constructor
 * reads the fields in exactly the order writeToParcel writes them: the name, the ingredient list,
 * nine strings, the KPIC list and then the DUR list. The three nested types use generated
 * Parcelable code, and writeList stores each of their elements through it.
 */
package com.garranix.garranix.model.health

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One prescribed drug of a MedicationInfo, as the treatment history returns it.
 */
data class DrugInfo(
    var PRODUCTNM: String?,        //제품명
    var INGREDIENTNMLIST: ArrayList<Ingredient>? = arrayListOf(),
    var SPECIALYN: String?,        //전문/일반
    var SINGLEYN: String?,         //단일/복합
    var MAKINGCOMPANY: String?,    //제조사
    var SALESCOMPANY: String?,     //판매사
    var SHAPE: String?,            //제형
    var ADMINISTERPATH: String?,   //투여경로
    var MEDICINEGROUP: String?,    //식약처 분류
    var PAYINFO: String?,          //급여정보
    var ATC: String?,              //ATC코드
    var KPICLIST: ArrayList<Kpic>? = arrayListOf(),
    var DUR: ArrayList<Dur>? = arrayListOf()
) : Parcelable {

    @Parcelize
    data class Ingredient(var INGREDIENTNM: String?) : Parcelable

    @Parcelize
    data class Kpic(var KPIC: String?) : Parcelable

    @Parcelize
    data class Dur(var COMBINEDTABOO: String?, var AGETABOO: String?, var PREGNANTTABOO: String?) : Parcelable

    /**
     * readArrayList returns a raw list, hence the unchecked casts; the nested class loader lets it
     * find the Parcelable element classes. A list written as null reads back as null.
     */
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readArrayList(Ingredient::class.java.classLoader) as ArrayList<Ingredient>?,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readArrayList(Kpic::class.java.classLoader) as ArrayList<Kpic>?,
        parcel.readArrayList(Dur::class.java.classLoader) as ArrayList<Dur>?
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(PRODUCTNM)
        parcel.writeList(INGREDIENTNMLIST)
        // The nine strings go in the same order the constructor reads them; moving one on either
        // side shifts every field after it.
        listOf(SPECIALYN, SINGLEYN, MAKINGCOMPANY, SALESCOMPANY, SHAPE, ADMINISTERPATH, MEDICINEGROUP, PAYINFO, ATC)
            .forEach { parcel.writeString(it) }
        parcel.writeList(KPICLIST)
        parcel.writeList(DUR)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the platform finds it as the static creator field when rebuilding a
     * DrugInfo from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<DrugInfo> {
        override fun createFromParcel(parcel: Parcel): DrugInfo {
            return DrugInfo(parcel)
        }

        override fun newArray(size: Int): Array<DrugInfo?> {
            return arrayOfNulls(size)
        }
    }
}
