/*
 * Domain form of the server time, holding only its timestamp.
 */
package com.garranix.garranix.common.domain.model

data class ServerTime(val timestamp: Long)
