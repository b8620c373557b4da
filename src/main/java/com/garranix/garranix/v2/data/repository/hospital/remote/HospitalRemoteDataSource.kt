/*
 * Declares the remote calls for hospital data: fetching the card list, point info and review
 * count, and submitting a reward-point request built from a string map. Every call suspends and
 * may return null, so callers must handle a missing response.
 */
package com.garranix.garranix.v2.data.repository.hospital.remote

import com.garranix.garranix.v2.data.api.hospital.response.HospitalCardResponse
import com.garranix.garranix.v2.data.api.hospital.response.HospitalPointInfoResponse
import com.garranix.garranix.v2.data.api.hospital.response.HospitalReceiptRewardResponse
import com.garranix.garranix.v2.data.api.hospital.response.HospitalReviewCountResponse

import java.util.HashMap

interface HospitalRemoteDataSource {
    suspend fun getHospitalCardList(): HospitalCardResponse?

    suspend fun getHospitalPointInfo(): HospitalPointInfoResponse?

    suspend fun getHospitalReviewCount(): HospitalReviewCountResponse?

    suspend fun requestHospitalRewardPoint(body: HashMap<String, String>): HospitalReceiptRewardResponse?
}
