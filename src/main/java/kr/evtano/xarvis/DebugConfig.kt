/*
 * Holds a process-wide debug flag, set through Xarvis.setDebugMode.
 */
package kr.evtano.xarvis

object DebugConfig {

    @JvmField
    var debugMode = false
}
