/*
 * Groups five mutable Boolean flags with no defaults or JSON names.
 */
package com.garranix.garranix.model

data class InsuredAdditional (
        var isNonage: Boolean,
        var fatherName: Boolean,
        var fatherSign: Boolean,
        var motherName: Boolean,
        var motherSign: Boolean
)
