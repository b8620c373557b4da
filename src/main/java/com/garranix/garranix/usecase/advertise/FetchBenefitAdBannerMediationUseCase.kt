/*
 * Builds the benefit banner ad order and the timeout for each ad network. It takes a seed from the
 * last three characters of a stored preference value and asks the repository for the order. It
 * then maps the returned keys to BenefitBannerAdType and caches the result as JSON in preferences.
 * If any step fails, it returns the last cached result instead. When nothing is cached, it returns
 * an empty order with default timeouts.
 */
package com.garranix.garranix.usecase.advertise

import com.garranix.garranix.ad.benefitBanner.BenefitBannerAdType
import com.garranix.garranix.utils.PrefUtils
import com.garranix.garranix.v2.data.api.ad.response.BenefitAdBannerData
import com.garranix.garranix.v2.data.repository.squarebanner.SquareBannerRepository
import com.garranix.garranix.v2.data.repository.squarebanner.SquareBannerRepositoryImpl
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class FetchBenefitAdBannerMediationUseCase {

    private val bannerRepository: SquareBannerRepository = SquareBannerRepositoryImpl()



    suspend operator fun invoke(): BenefitAdBannerData {
        val defaultTimeout: Long = 2000
        return runCatching {
            var userCreatedAt = PrefUtils.getPreferences().getString("PREF_USER_CREATED_AT", "") as String
            // With the default empty string, or when the last three characters aren't digits, this
            // throws and the getOrElse fallback is used. For example, a value ending in "123"
            // gives a seed of 123.
            val orderSeed = userCreatedAt.substring(userCreatedAt.length - 3).toInt()

            val bannerOrder = bannerRepository.getBenefitAdBannerOrder(orderSeed).getOrThrow().result
            // Keys that match no enum name are dropped, and the server's order is kept for the
            // rest.
            val bannerOrderEnumList = bannerOrder.order.mapNotNull { key -> BenefitBannerAdType.entries.firstOrNull { it.name == key } }

            val timeout = BenefitAdBannerData(
                adOrder = bannerOrderEnumList,
                momentoTimeout = bannerOrder.timeout.momento?.toLong() ?: defaultTimeout,
                admobTimeout = bannerOrder.timeout.admob?.toLong() ?: defaultTimeout
            )

            // The cache is written only after a fetch succeeds, so the fallback always reflects
            // the last good response.
            PrefUtils.set("PREF_CACHED_BENEFIT_AD_ORDER", Json.encodeToString(timeout))
            timeout
        }.getOrElse {
            // 에러 발생 시 캐싱되어 있는 순서 가져오기
            val timeout =
                Json.encodeToString(BenefitAdBannerData(
                    emptyList(), defaultTimeout, defaultTimeout
                ))
            // The default value is the JSON of an empty order with both timeouts set to 2000, so
            // decoding still succeeds on first use.
            val cachedStr = PrefUtils.getPreferences().getString("PREF_CACHED_BENEFIT_AD_ORDER", timeout) as String
            Json.decodeFromString<BenefitAdBannerData>(cachedStr)
        }
    }
}
