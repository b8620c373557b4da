/*
 * Equality and hashing use only number, so hash collections keep one Phone per number.
 */
package com.garranix.garranix.model

class Phone {

    var _id: Int = 0

    var contacts_id: Int = 0

    var version: Int = 0

    var name: String = ""

    var number: String = ""

    var countryCode: String = ""

    override fun equals(other: Any?): Boolean {
        if (other == null)
            return false

        return (other as Phone).number == number
    }

    override fun hashCode(): Int {
        // Consistent with equals, which also compares only number.
        return number.hashCode()
    }
}
