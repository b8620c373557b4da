/*
 * Contract for hospital card, point and review-count data and for claiming receipt reward points;
 * each call returns a pair of a nullable result and nullable ErrorData.
 */
package com.garranix.garranix.v2.data.repository.hospital

import com.garranix.garranix.api.model.ErrorData
import com.garranix.garranix.v2.data.api.hospital.response.HospitalCardResult
import com.garranix.garranix.v2.data.api.hospital.response.HospitalPointInfoResult
import com.garranix.garranix.v2.data.api.hospital.response.HospitalReceiptRewardResult
import com.garranix.garranix.v2.data.api.hospital.response.HospitalReviewCountResult

interface HospitalRepository {
    suspend fun getHospitalCardList(): Pair<ArrayList<HospitalCardResult>?, ErrorData?>
    suspend fun getHospitalPointInfo(): Pair<HospitalPointInfoResult?, ErrorData?>
    /**
     * The body is a plain String-to-String map, so its keys are not checked at compile time.
     */
    suspend fun requestHospitalRewardPoint(body: HashMap<String, String>): Pair<HospitalReceiptRewardResult?, ErrorData?>

    suspend fun getHospitalReviewCount(): Pair<HospitalReviewCountResult?, ErrorData?>
}
