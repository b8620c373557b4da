package com.garranix.garranix.v2.data.api.homebanner.response

import com.garranix.garranix.ad.HomeBannerAdType

/**
 * 홈 배너 타임아웃 및 순서 데이터
 */
data class HomeBannerData(
	val adOrder: List<HomeBannerAdType>,    // 순서
	val adPopcornTimeout: Long,             // 애드 팝콘 타임아웃
	val momentoTimeout: Long,               // 모멘토 타임아웃
	val naverPowerLinkTimeout: Long,        // 네이버 타임아웃
)
