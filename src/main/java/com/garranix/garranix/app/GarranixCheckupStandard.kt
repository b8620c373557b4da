/*
 * Holds cut-off values for health-checkup results as compile-time constants, grouped by test with
 * units in the comments, plus Korean result labels as strings. Kotlin infers each type from its
 * literal, so whole numbers are Int and decimals are Double, even within one group.
 */
package com.garranix.garranix.app

class GarranixCheckupStandard {
    companion object {
        // Hemoglobin - g/dL
        const val HEMOGLOBIN_MAN_LOW    = 11
        const val HEMOGLOBIN_MAN_MIDDLE     = 14
        /**
         * HEMOGLOBIN_MAN_HIGH is Double while LOW and MIDDLE are Int; changing 14 to 14.5 would
         * make MIDDLE a Double and stop it compiling anywhere an Int is required. Both HIGH values
         * are 17.6.
         */
        const val HEMOGLOBIN_MAN_HIGH   = 17.6
        const val HEMOGLOBIN_WOMAN_LOW      = 10
        const val HEMOGLOBIN_WOMAN_MIDDLE = 12.5
        const val HEMOGLOBIN_WOMAN_HIGH = 17.6

        // Gamma-GTP - u/L
        const val YGPT_LOW_MAN          = 74
        const val YGPT_HIGH_MAN         = 301
        const val YGPT_LOW_WOMAN        = 38
        const val YGPT_HIGH_WOMAN       = 151

        // SGOT - u/L
        const val SGOT_LOW              = 41
        const val SGOT_HIGH             = 81

        // SGPT - u/L
        const val SGPT_LOW              = 41
        const val SGPT_HIGH             = 81

        // Glucose - mg/dl
        const val BLOODSUGAR_LOW        = 100
        const val BLOODSUGAR_HIGH       = 126

        // Total Cholesterol - mg/dl
        const val TOTCHOLESTEROL_LOW    = 200
        const val TOTCHOLESTEROL_HIGH   = 230

        // HDL - mg/dl
        const val HDLCHOLESTEROL_LOW    = 40
        const val HDLCHOLESTEROL_HIGH   = 50

        // LDL - mg/dl
        const val LDLCHOLESTEROL_LOW    = 100
        const val LDLCHOLESTEROL_HIGH   = 130

        // TriGlyceride - mg/dl
        const val TRIGLYCERIDE_LOW      = 150
        const val TRIGLYCERIDE_HIGH     = 200

        // SERUM CREATININE - mg/dl
        const val SERUMCREATININE_HIGH  = 1.3
        // GFR
        const val GFR_HIGH = 60


        // BLOODPRESSURE - mmHg
        const val BLOODPRESS_SYSTOLIC_LOW   = 120
        const val BLOODPRESS_SYSTOLIC_HIGH  = 140
        const val BLOODPRESS_DIASTOLIC_LOW  = 80
        const val BLOODPRESS_DIASTOLIC_HIGH = 90

        // BMI
        const val BODYMASS_LOW          = 18.5
        /**
         * BODYMASS_LOW is Double but MIDDLE and HIGH are Int, so code that needs one type for all
         * three must convert.
         */
        const val BODYMASS_MIDDLE           = 25
        const val BODYMASS_HIGH         = 30

        // WAIST_SIZE - cm
        const val WAISTSIZE_HIGH_MAN    = 90
        const val WAISTSIZE_HIGH_WOMAN  = 85

        // Osteoporosis - T-Score
        const val OSTEOPOROSIS_HIGH     = -2.5
        /**
         * OSTEOPOROSIS_HIGH is numerically below BOSTEOPOROSIS_LOW (-2.5 < -0.9), so HIGH here
         * does not mean the larger number; a check such as score <= OSTEOPOROSIS_HIGH selects the
         * lower scores.
         */
        const val BOSTEOPOROSIS_LOW     = -0.9

        // Urine protein
        const val YODANBAK_NEGATIVE = "음성"
        const val YODANBAK_POSITIVE = "양성"
        const val YODANBAK_WEEK_NEGATIVE = "약음성"
        const val YODANBAK_WEEK_POSITIVE = "약양성"

        // CheckUp Etc.
        const val NOMAL = "정상"
        const val CAUTION = "주의"
        const val DANGER = "위험"
        const val ABDOMINAL_OBESITY = "복부비만"
    }
}
