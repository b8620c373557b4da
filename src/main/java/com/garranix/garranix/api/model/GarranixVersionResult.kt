/*
 * Version fields match their JSON keys by property name. Of the four, only must is declared
 * non-nullable.
 */
package com.garranix.garranix.api.model

data class GarranixVersionResult(
        val version: String?,
        val must: String,
        val reviewVersion: String?,
        val latest: String?
)
