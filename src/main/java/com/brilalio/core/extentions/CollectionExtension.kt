/*
 * Small helpers for lists, sets, collections and int arrays: copying into new array lists,
 * null-tolerant emptiness and size checks, and a last-index value.
 */
package com.brilalio.core.extentions

import java.util.ArrayList

fun <T> List<T>.deepCopy(): List<T> {
    val newList = arrayListOf<T>()
    newList.addAll(this)
    return newList
}

/**
 * Gives -1 for an empty collection.
 */
val <T> Collection<T>.lastIndex: Int
    get() = size - 1

fun <T> Collection<T>?.notEmpty(): Boolean {
    return this != null && isNotEmpty()
}


fun List<*>?.size(): Int {
    return this?.size ?: 0
}

fun <T> List<T>.toArrayList(): ArrayList<T> {
    return ArrayList(this)
}

fun IntArray.verifySize(size:Int):Boolean{
    return this.size >= size
}

fun <T> Set<T>.toArrayList(): ArrayList<T> {
    return ArrayList(this.toList())
}
