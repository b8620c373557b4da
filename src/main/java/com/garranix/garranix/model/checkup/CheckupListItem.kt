/*
 * Pairs an integer type with a title string, both non-null.
 */
package com.garranix.garranix.model.checkup

data class CheckupListItem(
    var type: Int,
    var title: String
)
