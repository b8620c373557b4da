/*
 * A parcelable record for one medical treatment or dispensing entry, built from server fields,
 * which also serves as a list header row when made with the date-and-amount constructor. Display
 * values are derived lazily in getters and cached in their backing fields: formatted charges, the
 * hospital and pharmacy names split from the facility name, the icon and the view type. Only the
 * primary constructor fields go into a Parcel. Derived values are rebuilt by the getters after
 * unparcelling.
 */
package com.garranix.garranix.model.health

import android.os.Parcel
import android.os.Parcelable
import com.garranix.garranix.R
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.utils.CLog
import com.garranix.garranix.utils.Utils
import com.garranix.garranix.utils.extensions.ifFalse
import com.garranix.garranix.v2.view.health.medicine.MedicineFragment.ViewType

/**
 * JINLIST nests further entries of this same type, and DETAILLIST holds the medication lines. Both
 * default to empty lists.
 */
data class MedicineHistoryInfo(
    var JINLIST: ArrayList<MedicineHistoryInfo>? = ArrayList(),
    var TREATDSGB : String?,
    var TREATDSNM : String?,
    var TREATMEDICALNM : String?,
    var TREATDATE : String?,
    var TREATTYPE : String?,
    var VISITCNT : String?,
    var PRESCRIBECNT : String?,
    var MEDICINECNT : String?,
    var DETAILLIST: ArrayList<MedicationInfo>? = ArrayList(),
    var JINDSGB : String?,
    var JINDSNM : String?,
    var JINDSBIRTH : String?,
    var JINMEDICALNM : String?,
    var JINDATE : String?,
    var JINTYPE : String?,
    var JINBANGMOONNUM : String?,
    var JINCHURBANGNUM : String?,
    var JINTUYAKNUM : String?,
    var JINDSAMT : String?,
    var JINGDAMT : String?
) : Parcelable {

    // 년, 일
    var dateTypeArray: Array<String?>? = null
        get() {
            // Until the header constructor fills it, both slots hold the empty-value placeholder:
            // slot 0 for the formatted date and slot 1 for the day text.
            if (field == null) {
                field = Array(2) { GarranixApp.string(R.string.s_common_empty_value) }
            }
            return field
        }

    var hashCode: String? = null
        get() {
            if (field == null) {
                // Computed once and then frozen, so later changes to the charge or the name do not
                // alter it. Array hashCode is identity-based on the JVM, so every header instance
                // gets its own key even when the dates match.
                field = if (this.viewType == ViewType.TYPE_HEADER)
                    ((dateTypeArray?.hashCode() ?: 0) + (personalCharge?.hashCode() ?: 0)).toString()
                else
                    ((personalCharge?.hashCode() ?: 0) + (TREATMEDICALNM?.hashCode() ?: 0)).toString()
            }
            return field
        }

    var icon: Int? = null
        get() {
            if (field == null) {
                // Only an explicit false gives the green cross. A null isPharmacy, which happens
                // when TREATTYPE is absent, falls to the other icon.
                field = if (isPharmacy != null && isPharmacy == false) {
                    // 조제인 경우
                    R.drawable.ic_cross_green
                } else{
                    // 처방전인 경우
                    R.drawable.ic_health_color_2
                }
            }
            return field
        }

    /**
     * 처방전인지 아닌지
     */
    var isPharmacy: Boolean? = null
        get() {
            if (field == null) {
                // This is true when TREATTYPE equals the prescription string. While TREATTYPE is
                // null the field stays null, so the check runs again on every read.
                TREATTYPE?.let {
                    field = it == GarranixApp.string(R.string.s_medicine_prescription)
                }
            }
            return field
        }

    // 병원, 약국 구분 []
    var usageAreaArray: Array<String?>? = null
        get() {
            if (field == null || field?.isEmpty() == true) {
                field = Array(2) { GarranixApp.string(R.string.s_common_empty_value) }
                // The name is split at the first "[", and the last character is dropped as the
                // closing bracket. For example, "Clinic[Pharmacy]" gives "Clinic" and "Pharmacy".
                // Without a "[", both placeholders stay.
                TREATMEDICALNM?.indexOf("[")?.let { index->
                    if (index < 0) { return@let }
                    field?.set(0, TREATMEDICALNM!!.substring(0 , index))
                    field?.set(1, TREATMEDICALNM!!.substring(index+1 , TREATMEDICALNM!!.length - 1))
                }
            }
            return field
        }

    var personalCharge: String? = null
        get() {
            if (field == null || field?.isEmpty() == true) {
                // JINDSAMT is formatted with commas and the currency unit, falling back to the
                // empty-charge text. An empty cached value also triggers a recompute.
                field = Utils.numberCommaWithWon(JINDSAMT, GarranixApp.string(R.string.s_medicine_empty_personal_charge))
            }
            return field
        }

    var corporationCharge: String? = null
        get() {
            if (field == null || field?.isEmpty() == true) {
                // This uses the same fallback resource as personalCharge.
                field = Utils.numberCommaWithWon(JINGDAMT, GarranixApp.string(R.string.s_medicine_empty_personal_charge))
            }
            return field
        }

    var viewType: ViewType? = null
        get() {
            // Entries built from server data are body rows unless a header constructor sets
            // otherwise.
            if (field == null) { field = ViewType.TYPE_BODY}
            return field
        }

    /**
     * The read order must match writeToParcel exactly, field for field. Nested entries are read
     * through CREATOR and details through MedicationInfo.
     */
    constructor(parcel: Parcel) : this(
        parcel.createTypedArrayList(CREATOR),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createTypedArrayList(MedicationInfo),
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
    ) {
    }

    /**
     * Builds a header row in which all server fields are null. The date must be in yyyyMMdd form,
     * and the charge strings are stored as given.
     */
    constructor(date: String, amount: String, corAmount: String, type: ViewType) : this(
        JINLIST = ArrayList(),
        TREATDSGB = null,
        TREATDSNM = null,
        TREATMEDICALNM = null,
        TREATDATE = null,
        TREATTYPE = null,
        VISITCNT = null,
        PRESCRIBECNT = null,
        MEDICINECNT = null,
        DETAILLIST = null,
        JINDSGB = null,
        JINDSNM = null,
        JINDSBIRTH = null,
        JINMEDICALNM = null,
        JINDATE = null,
        JINTYPE = null,
        JINBANGMOONNUM = null,
        JINCHURBANGNUM = null,
        JINTUYAKNUM = null,
        JINDSAMT = null,
        JINGDAMT = null) {
            this.personalCharge = amount
            this.corporationCharge = corAmount
            this.viewType = type
            try {
                // The getter always supplies a two-element array, so the block runs. A date in the
                // current year is shown as month.day only; other years use the full dotted format.
                dateTypeArray?.apply {
                    isNullOrEmpty().ifFalse {
                        dateTypeArray?.set(0,
                            if (Utils.isSamYear(date, "yyyyMMdd"))
                                Utils.dateFormat(date, "yyyyMMdd", "MM.dd")
                            else
                                Utils.dateFormat(date, "yyyyMMdd", GarranixApp.string(R.string.s_common_format_dot_yyyy_mm_dd)))

                        dateTypeArray?.set(1,
                            Utils.dateFormat(date, "yyyyMMdd", GarranixApp.string(R.string.s_medicine_date_day)))
                    }
                }
            }catch (e: Exception){
                // A date that fails to parse is only logged, and any slot not yet set keeps its
                // placeholder.
                CLog.saveLog(e.localizedMessage)
            }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Derived fields such as charges, viewType and dateTypeArray are not written, so header
        // values set by the secondary constructor do not survive parcelling.
        parcel.writeTypedList(JINLIST)
        parcel.writeString(TREATDSGB)
        parcel.writeString(TREATDSNM)
        parcel.writeString(TREATMEDICALNM)
        parcel.writeString(TREATDATE)
        parcel.writeString(TREATTYPE)
        parcel.writeString(VISITCNT)
        parcel.writeString(PRESCRIBECNT)
        parcel.writeString(MEDICINECNT)
        parcel.writeTypedList(DETAILLIST)
        parcel.writeString(JINDSGB)
        parcel.writeString(JINDSNM)
        parcel.writeString(JINDSBIRTH)
        parcel.writeString(JINMEDICALNM)
        parcel.writeString(JINDATE)
        parcel.writeString(JINTYPE)
        parcel.writeString(JINBANGMOONNUM)
        parcel.writeString(JINCHURBANGNUM)
        parcel.writeString(JINTUYAKNUM)
        parcel.writeString(JINDSAMT)
        parcel.writeString(JINGDAMT)
    }

    override fun describeContents(): Int {
        // No file descriptors are carried.
        return 0
    }

    /**
     * The companion object is named CREATOR, which is the name the Parcelable contract requires.
     * It is also the creator passed for the nested JINLIST.
     */
    companion object CREATOR : Parcelable.Creator<MedicineHistoryInfo> {
        override fun createFromParcel(parcel: Parcel): MedicineHistoryInfo {
            return MedicineHistoryInfo(parcel)
        }

        override fun newArray(size: Int): Array<MedicineHistoryInfo?> {
            return arrayOfNulls(size)
        }
    }
}
