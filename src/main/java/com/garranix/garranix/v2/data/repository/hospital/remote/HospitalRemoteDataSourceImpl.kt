/*
 * Implements the hospital remote calls by handing each one straight to a single HospitalAPI client
 * built through RetrofitCreator.createV3. No method catches, maps or caches anything, so results,
 * nulls and thrown errors from the API reach the caller unchanged.
 */
package com.garranix.garranix.v2.data.repository.hospital.remote

import com.garranix.garranix.api.RetrofitCreator
import com.garranix.garranix.v2.data.api.hospital.HospitalAPI
import com.garranix.garranix.v2.data.api.hospital.response.HospitalCardResponse
import com.garranix.garranix.v2.data.api.hospital.response.HospitalPointInfoResponse
import com.garranix.garranix.v2.data.api.hospital.response.HospitalReceiptRewardResponse
import com.garranix.garranix.v2.data.api.hospital.response.HospitalReviewCountResponse

import java.util.HashMap

class HospitalRemoteDataSourceImpl : HospitalRemoteDataSource {
    /**
     * Built once when this object is constructed and shared by all four methods; creating a new
     * HospitalRemoteDataSourceImpl builds a new client.
     */
    private val hospitalApi = RetrofitCreator.createV3(HospitalAPI::class.java)
    override suspend fun getHospitalCardList(): HospitalCardResponse? {
        return hospitalApi.getHospitalCardList()
    }

    override suspend fun getHospitalPointInfo(): HospitalPointInfoResponse? {
        return hospitalApi.getHospitalPointInfo()
    }

    override suspend fun getHospitalReviewCount(): HospitalReviewCountResponse? {
        return hospitalApi.getHospitalReviewCount()
    }

    /**
     * The map is passed through as-is, so its keys and values must already match what
     * HospitalAPI.requestHospitalRewardPoint expects.
     */
    override suspend fun requestHospitalRewardPoint(body: HashMap<String, String>): HospitalReceiptRewardResponse? {
        return hospitalApi.requestHospitalRewardPoint(body = body)
    }


}
