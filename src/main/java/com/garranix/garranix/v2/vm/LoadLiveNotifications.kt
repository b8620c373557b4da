/*
 * Returns the live notification list from the live broadcast repository.
 */
package com.garranix.garranix.v2.vm

suspend fun MainViewModel.loadLiveNotifications() = liveBroadcastRepo.getLiveNotificationList()
