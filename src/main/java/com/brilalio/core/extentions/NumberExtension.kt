/*
 * Zero and non-zero checks for Int and Long values.
 */
package com.brilalio.core.extentions

fun Int.isNotZero():Boolean{
    return this != 0
}

fun Int.isZero():Boolean{
    return this == 0
}

fun Long.isNotZero():Boolean{
    return this != 0L
}

fun Long.isZero():Boolean{
    return this == 0L
}
