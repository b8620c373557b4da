/*
 * One-shot commands the hospital event view model emits through its effect channel: page loads and
 * reloads, loading indicator toggles, and opening a web view screen.
 */
package com.garranix.garranix.hospital_event.presentation.vm

sealed class HospitalEventEffect {
    data class LoadUrl(val url: String, val shouldClearHistory: Boolean) : HospitalEventEffect()
    data object Reload : HospitalEventEffect()
    data object ShowLoading: HospitalEventEffect()
    data object HideLoading: HospitalEventEffect()
    data class MoveToHospitalEventWebViewActivity(val url: String) : HospitalEventEffect()
}
