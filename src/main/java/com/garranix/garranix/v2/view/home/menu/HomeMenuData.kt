/*
 * Holds one home menu entry: type code, title, icon resource and badge flag.
 */
package com.garranix.garranix.v2.view.home.menu

data class HomeMenuData (
    var type: Int = 0,
    var title: String = "",
    var icon: Int = 0,
    var isNewBadgeEnabled: Boolean = false
)
