/*
 * Holds one health checkup record as 32 raw strings and works out display values from them when
 * asked. Getters split slash-joined fields such as date, sight, hearing and blood pressure into
 * two parts. Other getters grade numeric fields into the labels "정상", "주의" and "위험" by fixed cut
 * points, and some of those cut points depend on whether SEX is "1". Description getters map those
 * labels to message text, and the kidney and liver descriptions combine several labels. Every
 * derived value is recomputed on each read, so it follows later changes to the var fields, and a
 * parse failure gives an empty or default string instead of an exception.
 */
package com.garranix.garranix.model.checkup

import android.os.Parcel
import android.os.Parcelable

/**
 * Every field defaults to an empty string, which the label getters treat as no data. The
 * data-class equals, hashCode and copy cover only these 32 fields, not the derived getters.
 */
data class CheckupResult(
    var GUNYEAR             : String = "", //수검년도
    var GUNDATE             : String = "", //수검일
    var GUNPLACE            : String = "", //수검처
    var HEIGHT              : String = "", //신장
    var WEIGHT              : String = "", //체중
    var WAISTSIZE           : String = "", //허리둘레
    var BODYMASS            : String = "", //비만도
    var SIGHT               : String = "", //시력
    var HEARING             : String = "", //청력
    var BLOODPRESS          : String = "", //혈압
    var YODANBAK            : String = "", //단백뇨
    var HEMOGLOBIN          : String = "", //혈색소
    var BLOODSUGAR          : String = "", //공복혈당
    var TOTCHOLESTEROL      : String = "", //총콜레스테롤
    var HDLCHOLESTEROL      : String = "", //HDL콜레스테롤
    var LDLCHOLESTEROL      : String = "", //LDL콜레스테롤
    var TRIGLYCERIDE        : String = "", //중성지방
    var SERUMCREATININE     : String = "", //혈청크레아티닌
    var GFR                 : String = "", //eGFR
    var SGOT                : String = "", //SGOT
    var SGPT                : String = "", //SGPT
    var YGPT                : String = "", //Y-GPT
    var CHESTTROUBLE        : String = "", //흉부
    var OSTEOPOROSIS        : String = "", //골밀도
    var JUDGMENT            : String = "", //판정
    var CHECKUPORGAN        : String = "", //진찰소견
    var CHECKUPOPINION      : String = "", //건강진단소견
    var CHECKUPDATE         : String = "", //판정일
    var BIRTH               : String = "", //생년
    var SEX                 : String = "", //성별
    var RISK                : String = "", //리스크점수
    var HIGHRISK            : String = "", //고위험여부
): Parcelable {
    // 측정일
    val GUNDATE_MONTH : String get() {
        // Takes the part before the first slash. A value with no slash, such as "5", comes back
        // whole, and an empty GUNDATE gives an empty string because splitting "" yields one empty
        // part.
        val gundate = GUNDATE.split("/")
        return if(0 <= (gundate.size - 1))  gundate[0] else ""
    }
    // 측정일
    val GUNDATE_DAY : String get() {
        // Needs at least two parts: "5/14" gives "14", while "5" gives an empty string. Parts
        // after the second are ignored.
        val gundate = GUNDATE.split("/")
        return if(1 <= (gundate.size - 1))  gundate[1] else ""
    }
    // 시력
    val SIGHT_LEFT : String get() {
        // Uses the same split rule as the date getters, so "1.0/0.8" gives "1.0" here and "0.8"
        // from SIGHT_RIGHT.
        val sight = SIGHT.split("/")
        return if(0 <= (sight.size - 1))  sight[0] else ""
    }
    // 시력
    val SIGHT_RIGHT : String get() {
        val sight = SIGHT.split("/")
        return if(1 <= (sight.size - 1))  sight[1] else ""
    }
    // 청력
    val HEARING_LEFT : String get() {
        val hearing = HEARING.split("/")
        return if(0 <= (hearing.size - 1))  hearing[0] else ""
    }
    // 청력
    val HEARING_RIGHT : String get() {
        val hearing = HEARING.split("/")
        return if(1 <= (hearing.size - 1))  hearing[1] else ""
    }
    // 혈압
    val BLOODPRESS_SYSTOLIC : String get() {
        // The first part is graded as the systolic value and the second as the diastolic value by
        // BLOODPRESS_LABEL.
        val bloodpress = BLOODPRESS.split("/")
        return if(0 <= (bloodpress.size - 1))  bloodpress[0] else ""
    }
    // 혈압
    val BLOODPRESS_DIASTOLIC : String get() {
        val bloodpress = BLOODPRESS.split("/")
        return if(1 <= (bloodpress.size - 1))  bloodpress[1] else ""
    }
    // 혈압
    val BLOODPRESS_LABEL : String get() {
        return try {
            if(BLOODPRESS_SYSTOLIC.isNotEmpty()){
                // Normal needs both readings under their limits, danger needs either one above its
                // limit, and everything between is caution. So "130/85" gives "주의" and "145/70"
                // gives "위험", while exactly "140/90" stays "주의" because the danger test is strict.
                if(BLOODPRESS_SYSTOLIC.toDouble() < 120 && BLOODPRESS_DIASTOLIC.toDouble() < 80){
                    "정상"
                }else if(BLOODPRESS_SYSTOLIC.toDouble() > 140 || BLOODPRESS_DIASTOLIC.toDouble() > 90){
                    "위험"
                } else {
                    "주의"
                }
            } else {
                ""
            }
        } catch (e: Exception){
            ""
        }
    }
    // 고혈압
    val BLOODPRESS_SUB_DESCRIPTION : String get() {
        return try {
            // Reads BLOODPRESS_LABEL on every call, so an empty or unparsable reading, or a "정상"
            // one, gives no message.
            when (BLOODPRESS_LABEL) {
                "주의" -> "고혈압 전단계에 해당됩니다. 건강관리에 주의하세요."
                "위험" -> "고혈압이 의심됩니다. 건강 상태를 확인하세요."
                else -> ""
            }
        } catch (e: Exception){
            ""
        }
    }
    // 단백뇨
    val YODANBAK_LABEL : String get() {
        return try {
            // Matches the exact stored text, so any other value, including an empty one, falls to
            // "없음".
            when (YODANBAK) {
                "음성" -> "정상"
                "약음성" -> "주의"
                "약양성" -> "주의"
                "양성" -> "위험"
                else -> "없음"
            }
        } catch (e: Exception){
            "없음"
        }
    }
    // 단백뇨
    val YODANBAK_SUB_DESCRIPTION : String get() {
        return try {
            // Unlike the other descriptions, this returns the default maintenance message for both
            // "정상" and "없음", so it is never empty.
            when (YODANBAK_LABEL) {
                "주의" -> "단백뇨를 주의해주세요."
                "위험" -> "단백뇨가 의심됩니다."
                else -> "지금처럼 관리해주세요."
            }
        } catch (e: Exception){
            "지금처럼 관리해주세요."
        }
    }
    // 혈색소
    val HEMOGLOBIN_LABEL : String get() {
        return try {
            // The SEX code "1" selects the first set of cut points; any other value, including
            // empty, uses the second set.
            val sex = SEX == "1"
            if (sex) {
                when {
                    HEMOGLOBIN.isEmpty() -> {
                        ""
                    }
                    // Bands for code "1": below 11 is danger, 11 to under 14 is caution, 14 to
                    // under 17.6 is normal, and 17.6 or more is danger again. So 15.2 gives "정상"
                    // and 18 gives "위험".
                    HEMOGLOBIN.toDouble() < 11 -> "위험"
                    HEMOGLOBIN.toDouble() < 14 && HEMOGLOBIN.toDouble() >= 11 -> "주의"
                    HEMOGLOBIN.toDouble() < 17.6 && HEMOGLOBIN.toDouble() >= 14 -> "정상"
                    else -> "위험"
                }
            } else {
                when {
                    HEMOGLOBIN.isEmpty() -> {
                        ""
                    }
                    // Other codes use lower floors of 10 and 12.5 with the same 17.6 ceiling, so
                    // 13.0 is "정상" here but "주의" under code "1".
                    HEMOGLOBIN.toDouble() < 10 -> "위험"
                    HEMOGLOBIN.toDouble() < 12.5 && HEMOGLOBIN.toDouble() >= 10 -> "주의"
                    HEMOGLOBIN.toDouble() < 17.6 && HEMOGLOBIN.toDouble() >= 12.5 -> "정상"
                    else -> "위험"
                }
            }
        } catch (e: Exception){
            ""
        }
    }
    // 빈혈
    val HEMOGLOBIN_SUB_DESCRIPTION : String get() {
        return try {
            when (HEMOGLOBIN_LABEL) {
                "주의" -> "빈혈을 주의하세요."
                "위험" -> "빈혈이 의심됩니다."
                else -> ""
            }
        } catch (e: Exception){
            ""
        }
    }
    // 공복혈당
    val BLOODSUGAR_LABEL : String get() {
        return try {
            when {
                BLOODSUGAR.isEmpty() -> {
                    ""
                }
                // The bands are half-open: 99.9 is "정상", 100 through 125.9 is "주의", and 126 or
                // more is "위험".
                BLOODSUGAR.toDouble() < 100 -> "정상"
                BLOODSUGAR.toDouble() < 126 && BLOODSUGAR.toDouble() >= 100 -> "주의"
                else -> "위험"
            }
        } catch (e: Exception){
            ""
        }
    }
    // 당뇨병
    val BLOODSUGAR_SUB_DESCRIPTION : String get() {
        return try {
            when (BLOODSUGAR_LABEL) {
                "주의" -> "공복혈당 장애 및 당뇨병을 주의하세요."
                "위험" -> "당뇨병이 의심됩니다."
                else -> ""
            }
        } catch (e: Exception){
            ""
        }
    }
    // 콜레스테롤
    val TOTCHOLESTEROL_LABEL : String get() {
        return try {
            when {
                TOTCHOLESTEROL.isEmpty() -> {
                    ""
                }
                // Same banding with cut points 200 and 230, so 215 gives "주의".
                TOTCHOLESTEROL.toDouble() < 200 -> "정상"
                TOTCHOLESTEROL.toDouble() < 230 && TOTCHOLESTEROL.toDouble() >= 200 -> "주의"
                else -> "위험"
            }
        } catch (e: Exception){
            ""
        }
    }
    // 고콜레스테롤혈증
    val TOTCHOLESTEROL_SUB_DESCRIPTION : String get() {
        return try {
            when (TOTCHOLESTEROL_LABEL) {
                "주의" -> "총 콜레스테롤을 관리해주세요."
                "위험" -> "총 콜레스테롤 질환이 의심됩니다."
                else -> ""
            }
        } catch (e: Exception){
            ""
        }
    }
    // 중성지방
    val TRIGLYCERIDE_LABEL : String get() {
        return try {
            when {
                TRIGLYCERIDE.isEmpty() -> {
                    ""
                }
                // Cut points are 150 and 200, so 199 gives "주의" and 200 gives "위험".
                TRIGLYCERIDE.toDouble() < 150 -> "정상"
                TRIGLYCERIDE.toDouble() < 200 && TRIGLYCERIDE.toDouble() >= 150 -> "주의"
                else -> "위험"
            }
        } catch (e: Exception){
            ""
        }
    }
    // 고중성지방혈증
    val TRIGLYCERIDE_SUB_DESCRIPTION : String get() {
        return try {
            when (TRIGLYCERIDE_LABEL) {
                "주의" -> "고중성지방형증이 의심됩니다."
                "위험" -> "중성지방 관리가 필요합니다."
                else -> ""
            }
        } catch (e: Exception){
            ""
        }
    }
    // HDL콜레스테롤
    val HDLCHOLESTEROL_LABEL : String get() {
        return try {
            when {
                HDLCHOLESTEROL.isEmpty() -> {
                    ""
                }
                // The direction is reversed here because low values grade worse: 38 gives "위험", 45
                // gives "주의", and 50 or more gives "정상".
                HDLCHOLESTEROL.toDouble() < 40 -> "위험"
                HDLCHOLESTEROL.toDouble() < 50 && HDLCHOLESTEROL.toDouble() >= 40 -> "주의"
                else -> "정상"
            }
        } catch (e: Exception){
            ""
        }
    }
    // Low HDL cholesterol
    val HDLCHOLESTEROL_SUB_DESCRIPTION : String get() {
        return try {
            when (HDLCHOLESTEROL_LABEL) {
                "주의" -> "낮은 HDL콜레스테롤이 의심됩니다."
                "위험" -> "HDL 콜레스테롤 관리가 필요합니다."
                else -> ""
            }
        } catch (e: Exception){
            ""
        }
    }
    // LDL콜레스테롤
    val LDLCHOLESTEROL_LABEL : String get() {
        return try {
            when {
                LDLCHOLESTEROL.isEmpty() -> {
                    ""
                }
                // Cut points are 100 and 130, so 129 gives "주의" and 130 gives "위험".
                LDLCHOLESTEROL.toDouble() < 100 -> "정상"
                LDLCHOLESTEROL.toDouble() < 130 && LDLCHOLESTEROL.toDouble() >= 100 -> "주의"
                else -> "위험"
            }
        } catch (e: Exception){
            ""
        }
    }
    // 고콜레스테롤혈증
    val LDLCHOLESTEROL_SUB_DESCRIPTION : String get() {
        return try {
            when (LDLCHOLESTEROL_LABEL) {
                "주의" -> "고콜레스테롤혈중이 의심됩니다."
                "위험" -> "LDL 콜레스테롤 관리가 필요합니다."
                else -> ""
            }
        } catch (e: Exception){
            ""
        }
    }
    // eGFR
    val GFR_LABEL : String get() {
        return try {
            when {
                GFR.isEmpty() -> {
                    ""
                }
                // Only two grades exist here, and exactly 60 counts as "정상".
                GFR.toDouble() < 60 -> "위험"
                else -> "정상"
            }
        } catch (e: Exception){
            ""
        }
    }
    // 혈청크레아티닌
    val SERUMCREATININE_LABEL : String get() {
        return try {
            when {
                SERUMCREATININE.isEmpty() -> {
                    ""
                }
                // Only two grades exist here, and 1.3 or more is "위험".
                SERUMCREATININE.toDouble() < 1.3 -> "정상"
                else -> "위험"
            }
        } catch (e: Exception){
            ""
        }
    }
    // 콩팥
    val KIDNEY_SUB_DESCRIPTION : String get() {
        return try {
            when {
                // Either kidney label alone is enough. An empty or unparsable value gives an empty
                // label, which never matches "위험".
                SERUMCREATININE_LABEL == "위험" || GFR_LABEL == "위험" -> "신장기능 이상이 의심됩니다."
                else -> ""
            }
        } catch (e: Exception){
            ""
        }
    }
    // SGOT
    val SGOT_LABEL : String get() {
        return try {
            when {
                SGOT.isEmpty() -> {
                    ""
                }
                // SGOT and SGPT share the cut points 41 and 81, so 60 gives "주의" and 81 gives
                // "위험".
                SGOT.toDouble() < 41 -> "정상"
                SGOT.toDouble() < 81 && SGOT.toDouble() >= 41 -> "주의"
                else -> "위험"
            }
        } catch (e: Exception){
            ""
        }
    }
    // SGPT
    val SGPT_LABEL : String get() {
        return try {
            when {
                SGPT.isEmpty() -> {
                    ""
                }
                SGPT.toDouble() < 41 -> "정상"
                SGPT.toDouble() < 81 && SGPT.toDouble() >= 41 -> "주의"
                else -> "위험"
            }
        } catch (e: Exception){
            ""
        }
    }
    // Y-GPT
    val YGPT_LABEL : String get() {
        return try {
            val sex = SEX == "1"
            if (sex) {
                when {
                    YGPT.isEmpty() -> {
                        ""
                    }
                    // For code "1" the bands end at 74 and 301, and other codes use 38 and 151. So
                    // 100 is "주의" under both, but 200 is "주의" only under code "1" and "위험"
                    // otherwise.
                    YGPT.toDouble() < 74 -> "정상"
                    YGPT.toDouble() < 301 && YGPT.toDouble() >= 74 -> "주의"
                    else -> "위험"
                }
            } else {
                when {
                    YGPT.isEmpty() -> {
                        ""
                    }
                    YGPT.toDouble() < 38 -> "정상"
                    YGPT.toDouble() < 151 && YGPT.toDouble() >= 38 -> "주의"
                    else -> "위험"
                }
            }
        } catch (e: Exception){
            ""
        }
    }
    // 간기능
    val LIVER_SUB_DESCRIPTION : String get() {
        return try {
            when {
                // The danger check runs first, so a mix of danger and caution labels gets the
                // stronger message.
                SGOT_LABEL == "위험" || SGPT_LABEL == "위험"|| YGPT_LABEL == "위험" -> "간기능 이상이 의심됩니다."
                // This is reached only when no label is "위험", so it fires when at least one of the
                // three is "주의".
                SGOT_LABEL == "위험" || SGPT_LABEL == "위험"|| YGPT_LABEL == "위험"
                        || SGOT_LABEL == "주의" || SGPT_LABEL == "주의"|| YGPT_LABEL == "주의" -> "간기능을 관리해주세요."
                else -> ""
            }
        } catch (e: Exception){
            ""
        }
    }
    // 비만도
    val BODYMASS_LABEL : String get() {
        return try {
            when {
                BODYMASS.isEmpty() -> {
                    ""
                }
                // Both tails are flagged: under 18.5 and 25 to under 30 give "주의", and 30 or more
                // gives "위험". For example, 27.3 gives "주의".
                BODYMASS.toDouble() < 18.5 -> "주의"
                BODYMASS.toDouble() < 25 && BODYMASS.toDouble() >= 18.5 -> "정상"
                BODYMASS.toDouble() < 30 && BODYMASS.toDouble() >= 25 -> "주의"
                else -> "위험"
            }
        } catch (e: Exception){
            ""
        }
    }
    // 허리둘레
    val WAISTSIZE_LABEL : String get() {
        return try {
            val sex = SEX == "1"
            if (sex) {
                when {
                    WAISTSIZE.isEmpty() -> {
                        ""
                    }
                    // Waist uses a single cut point, 90 for code "1" and 85 otherwise, and returns
                    // "복부비만" rather than "위험". So 87 is "정상" under code "1" but "복부비만" otherwise.
                    WAISTSIZE.toDouble() < 90 -> "정상"
                    else -> "복부비만"
                }
            } else {
                when {
                    WAISTSIZE.isEmpty() -> {
                        ""
                    }
                    WAISTSIZE.toDouble() < 85 -> "정상"
                    else -> "복부비만"
                }
            }
        } catch (e: Exception){
            ""
        }
    }
    // 골밀도
    val OSTEOPOROSIS_LABEL : String get() {
        return try {
            when {
                OSTEOPOROSIS.isEmpty() -> {
                    ""
                }
                // The bands are negative: below -2.5 is "위험", -2.5 to under -0.9 is "주의", and -0.9
                // and above is "정상". For example, -1.0 gives "주의".
                OSTEOPOROSIS.toDouble() < -2.5 -> "위험"
                OSTEOPOROSIS.toDouble() < -0.9 && OSTEOPOROSIS.toDouble() >= -2.5 -> "주의"
                else -> "정상"
            }
        } catch (e: Exception){
            ""
        }
    }
    // 골다골증
    val OSTEOPOROSIS_SUB_DESCRIPTION : String get() {
        return try {
            // Both "주의" and "위험" map to the same message, so this text does not tell them apart.
            when (OSTEOPOROSIS_LABEL) {
                "주의" -> "골다골증이 의심됩니다."
                "위험" -> "골다골증이 의심됩니다."
                else -> ""
            }
        } catch (e: Exception){
            ""
        }
    }

    // Reads the 32 strings in the exact order writeToParcel writes them, so reordering either side
    // would shift every value into the wrong field. The !! assertion throws if a null string
    // arrives, which writeToParcel does not produce since every field is a non-null String.
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    // Writes only the constructor fields. The derived getters are recomputed from these after the
    // object is read back.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(GUNYEAR)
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
        parcel.writeString(CHECKUPORGAN)
        parcel.writeString(CHECKUPOPINION)
        parcel.writeString(CHECKUPDATE)
        parcel.writeString(BIRTH)
        parcel.writeString(SEX)
        parcel.writeString(RISK)
        parcel.writeString(HIGHRISK)
    }

    // Zero means the parcel carries no file descriptors or other special objects.
    override fun describeContents(): Int {
        return 0
    }

    // Android finds this creator through the CREATOR name, so the companion must keep that name
    // for CheckupResult to be read back from a Parcel.
    companion object CREATOR : Parcelable.Creator<CheckupResult> {
        override fun createFromParcel(parcel: Parcel): CheckupResult {
            return CheckupResult(parcel)
        }

        /**
         * Returns an array of the requested size filled with nulls, which the Parcelable.Creator
         * contract allows.
         */
        override fun newArray(size: Int): Array<CheckupResult?> {
            return arrayOfNulls(size)
        }
    }
}
