package com.garranix.garranix.utils.extensions

/**
 * Only the list is copied; the new list refers to the same element objects.
 */
fun <T> List<T>.deepCopy(): MutableList<T> = ArrayList<T>().apply { addAll(this@deepCopy) }

/**
 * A null list counts as size 0.
 */
fun List<*>?.size() = this?.size ?: 0

inline fun <reified T> List<T>.toArray(): Array<out T> = this.toTypedArray()

fun <T> List<T>.toArrayList(): ArrayList<T> = ArrayList(this)

/**
 배열의 크기를 검증합니다.

* @param size 배열이 포함해야되는 최소 사이즈
 */
infix fun IntArray.verifySize(size: Int) = this.size >= size

fun <T> Set<T>.toArrayList() = ArrayList(this)
