/*
 * Defines the fixed set of one-off events the health alarm tutorial screen can emit: move to
 * prescription, move to nutrient, or show the add-alarm dialog.
 */
package com.garranix.garranix.v2.view.alarm.tutorial

sealed interface HealthAlarmTutorialEvent {
    object MoveToPrescription : HealthAlarmTutorialEvent
    object MoveToNutrient : HealthAlarmTutorialEvent
    object ShowAddHealthAlarmDialog : HealthAlarmTutorialEvent
}
