package com.garranix.garranix.usecase.advertise

import com.garranix.garranix.ad.HomeBannerAdType
import com.garranix.garranix.utils.PrefUtils
import com.garranix.garranix.v2.data.api.homebanner.response.HomeBannerData
import com.garranix.garranix.v2.data.repository.homebanner.HomeBannerRepository
import com.garranix.garranix.v2.data.repository.homebanner.HomeBannerRepositoryImpl

/**
 * UseCase for Home Banner Mediation strategy
 * Fetches adType list and timeout values from server
 *
 * includes error handling at UseCase level and mapping to domain model
 */
class FetchHomeBannerMediationUseCase {

    val repository: HomeBannerRepository = HomeBannerRepositoryImpl()

    /**
     * fallback default adType order, if server fetch fails
     */
    private fun getDefaultAdTypes(): List<HomeBannerAdType> {
        return listOf(
                HomeBannerAdType.NAVER_POWER_LINK,
                HomeBannerAdType.MOMENTO,
                HomeBannerAdType.BIZBOARD
        )
    }

    /**
     * invoke home banner mediation order requests to the server
     * apply default setting if server request fails
     */
    suspend operator fun invoke(): Result<HomeBannerData> {

        return runCatching {
            /**
             * 길이가 3 이상인 날짜 정보를 가져왔다는 가정에만 해당 로직이 작동함
             * 날짜 정보가 3자리 미만일 경우, java.lang.StringIndexOutOfBoundsException 에러가 발생
             */
            val userCreatedAt = PrefUtils.preferences.getString("PREF_USER_CREATED_AT", "") as String
            // Only the last three characters are parsed, so a value ending in "007" gives 7.
            // Non-digits there throw, which fails the whole Result instead of using the defaults.
            val registeredDay = (userCreatedAt.substring(userCreatedAt.length - 3)).toInt()
            // A failed request becomes null here, so the default order and 2000 timeouts apply
            // instead of a failure.
            val response = repository.getAdOrder(registeredDay).getOrNull()
            val orderItems = response?.result?.order
            val timeoutItems = response?.result?.timeout

            // Unknown names are dropped one by one. Defaults apply only when the order is null, so
            // a list of only unknown names yields an empty order.
            val activeAdTypes = orderItems
                ?.mapNotNull { typeName ->
                    runCatching {
                        HomeBannerAdType.valueOf(typeName)
                    }.getOrNull()
                }
                ?: getDefaultAdTypes()

            HomeBannerData(
                adOrder = activeAdTypes,
                adPopcornTimeout = timeoutItems?.bizBoard?.toLong() ?: 2000L,
                momentoTimeout = timeoutItems?.momento?.toLong() ?: 2000L,
                naverPowerLinkTimeout = timeoutItems?.naverPowerLink?.toLong() ?: 2000L
            )
        }
    }
}
