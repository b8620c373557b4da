/*
 * Fetches whether a live broadcast is on air from the live broadcast repository.
 */
package com.garranix.garranix.v2.vm

internal suspend fun MainViewModel.loadIsOnAir() = liveBroadcastRepo.getLiveOnAir()
