/*
 * Fetches today's lotto coupon result from the cash lotto repository.
 */
package com.garranix.garranix.v2.vm

suspend fun MainViewModel.fetchLottoCouponTodayIo() = cashLottoRepo.getLottoCouponToday()
