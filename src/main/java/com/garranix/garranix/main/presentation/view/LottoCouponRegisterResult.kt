package com.garranix.garranix.main.presentation.view

/** The lotto coupons after today's apply: the default (attendance) coupons and all coupons held. */
data class LottoCouponRegisterResult(
    val defaultCoupons: Int,
    val coupons: Int,
)
