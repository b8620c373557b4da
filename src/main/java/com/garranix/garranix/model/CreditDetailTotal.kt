/*
 * Mutable pairing of a month with its total amount, both kept as Strings.
 */
package com.garranix.garranix.model

data class CreditDetailTotal(
    var month:String,
    var totalAmount:String
)
