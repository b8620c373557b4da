/*
 * Holds the state the tutorial screen renders, which is a single image URL.
 */
package com.garranix.garranix.v2.view.alarm.tutorial

data class HealthAlarmTutorialUiState(
    val imageUrl: String,
)
