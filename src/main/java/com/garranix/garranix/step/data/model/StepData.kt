/*
 * Data-layer step record: an integer step value and its recording time as text.
 */
package com.garranix.garranix.step.data.model

data class StepData(
    val step: Int,
    val recordedAt: String,
)
