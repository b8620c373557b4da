/*
 * Debug menu entry with an info integer; title and description default to empty.
 */
package com.garranix.garranix.v2.data.model.debug

data class DebugMenuData(
    val info : Int,
    val title : String = "",
    val desc : String = ""
)
