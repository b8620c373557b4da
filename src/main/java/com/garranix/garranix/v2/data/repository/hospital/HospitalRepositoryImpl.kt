/*
 * Fetches hospital card, point, review-count and receipt-reward data from a remote data source and
 * turns each raw response into a domain result. Each public method forwards to the matching remote
 * call, then passes that outcome to remoteResult along with one of the mapper objects below,
 * returning a pair of optional result and optional ErrorData. The mappers keep no state, so one
 * shared instance per mapper type serves every call. No caching or local storage happens here;
 * each call goes to the remote source.
 */
package com.garranix.garranix.v2.data.repository.hospital

import javax.inject.Inject
import com.garranix.garranix.api.model.ErrorData
import com.garranix.garranix.v2.data.remoteResult
import com.garranix.garranix.v2.data.api.hospital.response.HospitalCardResponse
import com.garranix.garranix.v2.data.api.hospital.response.HospitalCardResult
import com.garranix.garranix.v2.data.api.hospital.response.HospitalPointInfoResponse
import com.garranix.garranix.v2.data.api.hospital.response.HospitalPointInfoResult
import com.garranix.garranix.v2.data.api.hospital.response.HospitalReceiptRewardResponse
import com.garranix.garranix.v2.data.api.hospital.response.HospitalReceiptRewardResult
import com.garranix.garranix.v2.data.api.hospital.response.HospitalReviewCountResponse
import com.garranix.garranix.v2.data.api.hospital.response.HospitalReviewCountResult
import com.garranix.garranix.v2.data.api.hospital.response.toHospitalCardList
import com.garranix.garranix.v2.data.api.hospital.response.toHospitalPointInfoResult
import com.garranix.garranix.v2.data.api.hospital.response.toHospitalReceiptRewardResult
import com.garranix.garranix.v2.data.api.hospital.response.toHospitalReviewCountResult
import com.garranix.garranix.v2.data.repository.hospital.remote.HospitalRemoteDataSource
import com.garranix.garranix.v2.data.repository.hospital.remote.HospitalRemoteDataSourceImpl

class HospitalRepositoryImpl @Inject constructor() : HospitalRepository {
    /**
     * Built in the field initializer rather than taken through the injected constructor, so each
     * repository instance creates its own remote data source.
     */
    private val remoteDataSource: HospitalRemoteDataSource = HospitalRemoteDataSourceImpl()

    override suspend fun getHospitalCardList(): Pair<ArrayList<HospitalCardResult>?, ErrorData?> {
        return remoteDataSource.getHospitalCardList().remoteResult(CardListMapper.instance)
    }

    override suspend fun getHospitalPointInfo(): Pair<HospitalPointInfoResult?, ErrorData?> {
        return remoteDataSource.getHospitalPointInfo().remoteResult(PointInfoMapper.instance)
    }

    override suspend fun getHospitalReviewCount(): Pair<HospitalReviewCountResult?, ErrorData?> {
        return remoteDataSource.getHospitalReviewCount().remoteResult(ReviewCountMapper.instance)
    }

    override suspend fun requestHospitalRewardPoint(
        body: HashMap<String, String>
    ): Pair<HospitalReceiptRewardResult?, ErrorData?> {
        // The body map goes to the remote call unchanged; this layer adds or checks no keys.
        return remoteDataSource.requestHospitalRewardPoint(body).remoteResult(ReceiptRewardMapper.instance)
    }

    /**
     * Unlike the other three mappers, this converts the whole response instead of its result
     * field; a null response yields null.
     */
    private class CardListMapper : (HospitalCardResponse?) -> ArrayList<HospitalCardResult>? {
        override fun invoke(it: HospitalCardResponse?): ArrayList<HospitalCardResult>? {
            return it?.toHospitalCardList()
        }

        companion object {
            /**
             * One shared instance reused by every call, since the mapper has no fields.
             */
            val instance = CardListMapper()
        }
    }

    /**
     * Reads the response's result field, so it yields null when either the response or that field
     * is null.
     */
    private class PointInfoMapper : (HospitalPointInfoResponse?) -> HospitalPointInfoResult? {
        override fun invoke(it: HospitalPointInfoResponse?): HospitalPointInfoResult? {
            return it?.result?.toHospitalPointInfoResult()
        }

        companion object {
            val instance = PointInfoMapper()
        }
    }

    /**
     * Same pattern as the point mapper: a null response or null result field gives null.
     */
    private class ReviewCountMapper : (HospitalReviewCountResponse?) -> HospitalReviewCountResult? {
        override fun invoke(it: HospitalReviewCountResponse?): HospitalReviewCountResult? {
            return it?.result?.toHospitalReviewCountResult()
        }

        companion object {
            val instance = ReviewCountMapper()
        }
    }

    /**
     * Same null handling as the two mappers above, applied to the receipt reward response.
     */
    private class ReceiptRewardMapper : (HospitalReceiptRewardResponse?) -> HospitalReceiptRewardResult? {
        override fun invoke(it: HospitalReceiptRewardResponse?): HospitalReceiptRewardResult? {
            return it?.result?.toHospitalReceiptRewardResult()
        }

        companion object {
            val instance = ReceiptRewardMapper()
        }
    }
}
