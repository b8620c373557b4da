package com.garranix.garranix.v2.base

/**
 * A tab fragment that handles Back itself when its host passes the press on.
 */
interface OnChildBackPressedCallback {
    /**
     * Called when the host passes Back on; the tab decides how to handle it.
     */
    fun onChildBackButtonClick()
}
