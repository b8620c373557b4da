/*
 * Holds a shared debug flag that stays null until something assigns it.
 */
package com.brilalio.core

object NudgeCore {
    var isDebugMode: Boolean? = null
}
