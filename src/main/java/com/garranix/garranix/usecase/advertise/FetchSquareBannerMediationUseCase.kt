/*
 * Builds the square banner mediation settings by taking a number from the stored user creation
 * value and asking the repository for the ad order and per-network timeouts. Server type names
 * become SquareBannerAdType values, and a fixed four-type order is used when no order arrives. An
 * exception thrown inside invoke, such as from a non-numeric stored value, comes back as a failed
 * Result.
 */
package com.garranix.garranix.usecase.advertise

import com.garranix.garranix.ad.squarebanner.SquareBannerAdType
import com.garranix.garranix.utils.PrefUtils
import com.garranix.garranix.v2.data.repository.squarebanner.SquareBannerRepository
import com.garranix.garranix.v2.data.repository.squarebanner.SquareBannerRepositoryImpl
import unnamed.SquareBannerData

class FetchSquareBannerMediationUseCase {

    private val repository: SquareBannerRepository = SquareBannerRepositoryImpl()

    /**
     * fallback default adType order, if server fetch fails
     */
    private fun getDefaultAdTypes(): List<SquareBannerAdType> {
        return listOf(
            SquareBannerAdType.MOMENTO,
            SquareBannerAdType.COUPANG,
            SquareBannerAdType.MOMENTO_BANNER,
            SquareBannerAdType.ADMIXER
        )
    }

    suspend operator fun invoke(): Result<SquareBannerData> {
        return runCatching {
            /**
             * 길이가 3 이상인 날짜 정보를 가져왔다는 가정에만 해당 로직이 작동함
             * 날짜 정보가 3자리 미만일 경우, java.lang.StringIndexOutOfBoundsException 에러가 발생
             */
            val userCreatedAt = PrefUtils.preferences.getString("PREF_USER_CREATED_AT", "") as String
            // Takes the last three characters, so a stored value ending in "015" gives 15;
            // non-digits there make toInt throw.
            val registeredDay = (userCreatedAt.substring(userCreatedAt.length - 3)).toInt()
            // getOrNull turns a repository failure into null, so the defaults below apply instead
            // of failing the Result.
            val response = repository.getAdOrder(registeredDay).getOrNull()
            val orderItems = response?.result?.order
            val timeoutItems = response?.result?.timeout

            // Unknown names are dropped, so a non-null order with only unknown names yields an
            // empty list, not the defaults.
            val activeAdTypes = orderItems
                ?.mapNotNull { typeName ->
                    runCatching {
                        SquareBannerAdType.valueOf(typeName)
                    }.getOrNull()
                }
                ?: getDefaultAdTypes()

            // Each timeout the server omits falls back to 2000 on its own.
            SquareBannerData(
                adOrder = activeAdTypes,
                exelbidTimeout = timeoutItems?.exelbid?.toLong() ?: 2000L,
                adpieTimeout = timeoutItems?.adpie?.toLong() ?: 2000L,
                momentoTimeout = timeoutItems?.momento?.toLong() ?: 2000L,
                momentoLowTimeout = timeoutItems?.momentoLow?.toLong() ?: 2000L,
                momentoBannerTimeout = timeoutItems?.momentoBanner?.toLong() ?: 2000L,
                coupangTimeout = timeoutItems?.coupang?.toLong() ?: 2000L,
                adMixerTimeout = timeoutItems?.adMixer?.toLong() ?: 2000L,
            )
        }
    }
}
