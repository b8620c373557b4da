/*
 * Defines simple auth events; its only event asks for the treatment-certificate timeout dialog.
 */
package com.garranix.garranix.ui.menu_health.simple_auth

sealed class SimpleAuthEvent {
    data object ShowTreatmentCertTimeoutDialog : SimpleAuthEvent()
}
