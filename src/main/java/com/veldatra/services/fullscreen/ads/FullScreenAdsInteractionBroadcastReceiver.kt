/*
 * Routes full-screen ad events, sent as in-process local broadcasts, to one listener. A sender
 * calls sendBroadcastAction with an action string and the identifier of a show. Every registered
 * receiver gets the intent, but only the one built with the same identifier forwards it. The
 * receiver must be registered before events arrive. It unregisters itself when the dismiss action
 * comes, so dismiss ends the stream.
 */
package com.veldatra.services.fullscreen.ads

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.veldatra.services.common.MomentoError

public class FullScreenAdsInteractionBroadcastReceiver(
    private val listener: FullScreenAdsAdapterShowInteractionListener?,
    private val broadcastIdentifier: Long
) : BroadcastReceiver() {
    companion object {
        /**
         * Every receiver registered for this action sees the intent, and the identifier extra is
         * what picks the target.
         */
        public fun sendBroadcastAction(
            context: Context,
            broadcastIdentifier: Long,
            action: String
        ) {
            val manager = LocalBroadcastManager.getInstance(context)
            val intent = Intent(action)
            intent.putExtra("momento_broadcast_identifier", broadcastIdentifier);
            manager.sendBroadcast(intent)
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent == null) {
            return
        }

        // Only handle broadcasts addressed to this receiver
        val identifier = intent.getLongExtra("momento_broadcast_identifier", -1L)
        if (identifier != broadcastIdentifier) {
            return
        }

        when (intent.action) {
            "com.veldatra.fullscreenads.action.fail" -> {
                listener?.onAdFailed(MomentoError.INTERNAL_CODE_FULLSCREEN_AD_PLAY_ERROR)
            }
            "com.veldatra.fullscreenads.action.dismiss" -> {
                listener?.onAdDismissed()
                // Dismiss is treated as the last event, so the receiver removes itself; a null
                // context leaves it registered.
                context?.let {
                    unregister(it)
                }
            }
            "com.veldatra.fullscreenads.action.show" -> {
                // A show event fires both callbacks, shown before impression.
                listener?.onAdShown()
                listener?.onAdImpression()
            }
            "com.veldatra.fullscreenads.action.click" -> {
                listener?.onAdClicked()
            }
            "com.veldatra.fullscreenads.action.complete" -> {
                listener?.onAdCompleted()
            }
            "com.veldatra.fullscreenads.action.incomplete" -> {
                listener?.onAdIncompleted()
            }
        }
    }

    /**
     * The filter lists the six actions handled in onReceive; an action handled there but not added
     * here is never delivered.
     */
    public fun register(context: Context) {
        val manager = LocalBroadcastManager.getInstance(context)
        val intentFilter = IntentFilter()
        intentFilter.addAction("com.veldatra.fullscreenads.action.fail")
        intentFilter.addAction("com.veldatra.fullscreenads.action.show")
        intentFilter.addAction("com.veldatra.fullscreenads.action.dismiss")
        intentFilter.addAction("com.veldatra.fullscreenads.action.click")
        intentFilter.addAction("com.veldatra.fullscreenads.action.complete")
        intentFilter.addAction("com.veldatra.fullscreenads.action.incomplete")
        manager.registerReceiver(this, intentFilter)
    }

    public fun unregister(context: Context) {
        val manager = LocalBroadcastManager.getInstance(context)
        manager.unregisterReceiver(this)
    }
}
