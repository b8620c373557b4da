/*
 * Holds one step count and the date string it is recorded under.
 */
package com.garranix.garranix.step.domain.model

data class Step(
    val step: Int,
    val recordedAt: String,
)
