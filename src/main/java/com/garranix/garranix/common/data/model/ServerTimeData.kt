/*
 * Carries the server timestamp between the remote mapper and the repository.
 */
package com.garranix.garranix.common.data.model

data class ServerTimeData(
    val timestamp: Long,
)
