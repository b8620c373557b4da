/*
 * Mutable record of one history entry; every field except the Int type is a String.
 */
package com.garranix.garranix.model

data class CreditChangeAskHistory(
    var type:Int,
    var title:String,
    var content:String,
    var infoRegistrationDay:String,
    var collectionLocation: String
)
