/*
 * Describes a certificate; its dates are plain unparsed strings, text fields start empty, and
 * enable starts true.
 */
package com.garranix.garranix.model

data class CertificateInfo(
        var name : String = "",
        var type : String = "",
        var issuer : String = "",
        var startDate : String = "",
        var directory : String = "",
        var endDate : String = "",
        var enable : Boolean = true)
