/*
 * Names each ad type by its enum constant; implementers must be enums.
 */
package com.garranix.garranix.ad

interface MediationAdType {
    val adName: String get() = (this as Enum<*>).name
}
