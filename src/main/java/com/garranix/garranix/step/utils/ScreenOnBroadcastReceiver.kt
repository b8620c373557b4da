/*
 * Forwards the system screen-on broadcast to one registered listener and ignores every other
 * action. A broadcast arriving before a listener is set is dropped.
 */
package com.garranix.garranix.step.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class ScreenOnBroadcastReceiver: BroadcastReceiver() {

    private var screenOnListener: OnScreenOnListener? = null

    override fun onReceive(context: Context?, intent: Intent?) {
        when (intent?.action) {
            Intent.ACTION_SCREEN_ON -> {
                screenOnListener?.onScreenOn()
            }
            else -> {}
        }
    }

    /**
     * Replaces any previously set listener.
     */
    fun setOnScreenOnListener(onScreenOnListener: OnScreenOnListener){
        screenOnListener = onScreenOnListener
    }

    interface OnScreenOnListener{
        fun onScreenOn()
    }
}
