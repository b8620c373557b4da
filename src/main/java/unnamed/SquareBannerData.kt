/*
 * Holds a square banner ad order plus one timeout per ad source, as an immutable value with
 * generated equality and copy.
 */
package unnamed

import com.garranix.garranix.ad.squarebanner.SquareBannerAdType

data class SquareBannerData(
        val adOrder: List<SquareBannerAdType>,
        val exelbidTimeout: Long,
        val adpieTimeout: Long,
        val momentoTimeout: Long,
        val momentoLowTimeout: Long,
        val momentoBannerTimeout: Long,
        val coupangTimeout: Long,
        val adMixerTimeout: Long,
)
