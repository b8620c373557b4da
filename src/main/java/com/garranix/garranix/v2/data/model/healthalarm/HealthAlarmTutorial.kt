/*
 * Wraps a single image URL string in a value type.
 */
package com.garranix.garranix.v2.data.model.healthalarm

data class HealthAlarmTutorial(
    val imageUrl: String
)
