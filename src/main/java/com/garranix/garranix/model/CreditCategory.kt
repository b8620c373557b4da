/*
 * Mutable holder pairing an Int type and a title with a count.
 */
package com.garranix.garranix.model

/**
 * The count is a String, so it is not summed or validated here.
 */
data class CreditCategory(
    var type:Int,
    var title:String,
    var count:String //금융거래건수
)
