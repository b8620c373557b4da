/*
 * Declares hooks for toggling pager swiping, reading the current tab and moving tabs.
 */
package com.garranix.garranix.ui.timestamp.main

interface TimeStampActivityCallback {
    fun viewPagerUserInputEnabled(enabled: Boolean)

    fun currentTabPosition(): Int

    fun moveTab(position: Int)
}
