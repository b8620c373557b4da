/*
 * Groups one checkup record's ten survey and test sections into a single deserializable model,
 * each section a nested Gson object under its own JSON key.
 */
package com.garranix.garranix.model.checkup

import com.google.gson.annotations.SerializedName

/**
 * Fields are non-null in Kotlin, but Gson sets them reflectively, so a missing section key still
 * leaves null here.
 */
data class Feature(
    @SerializedName("FAMILY_HISTORY")
    var familyHistory: FamilyHistory, // 가족력
    @SerializedName("DRINK")
    var drink: Drink,    // 음주
    @SerializedName("BLOOD_TEST")
    var bloodTest: BloodTest, // 혈중피검사
    @SerializedName("EXERCISE")
    var exercise: Exercise, // 운동
    @SerializedName("MEASURE")
    var measure: Measure,  // 체형측정
    @SerializedName("PAST_HISTORY")
    var pastHistory: PastHistory, // 과거력
    @SerializedName("GENERAL")
    var general: General, // 일반 설문
    @SerializedName("URINE_TEST")
    var urineTest: UrineTest,  // 요 검사
    @SerializedName("BLOOD_PRESSURE")
    var bloodPressure: BloodPressure, // 혈압
    @SerializedName("SMOKE")
    var smoke: Smoke //흡연
)
