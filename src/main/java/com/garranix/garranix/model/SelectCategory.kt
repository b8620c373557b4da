/*
 * Holds one category's icon id, value and name, plus a mutable selection flag.
 */
package com.garranix.garranix.model

data class SelectCategory(
    val categoryIcon: Int,
    val categoryValue: String,
    val categoryName: String,
    var isSelected: Boolean
)
