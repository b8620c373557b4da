/*
 * Holds one mutable review count from a hospital API response.
 */
package com.garranix.garranix.v2.data.api.hospital.response

data class HospitalReviewCountResult(var reviewCount: Int)
