/*
 * Turns broadcast intents into callbacks: an intent with action ACTION_LIVE_FINISHED passes its
 * reward-point extra to the finished callback, and ACTION_LIVE_ERROR passes its error extra to the
 * error callback.
 */
package com.garranix.garranix.v2.view.cpq.live

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class LiveBroadcastReceiver(private val onLiveFinishedCallback: ((totalReward: Int) -> Unit)? = null,
                            private val onLiveErrorCallback: ((errorCode: Int) -> Unit)? = null): BroadcastReceiver() {

    companion object {
        const val EXTRA_LIVE_BROADCAST_ID = "EXTRA_LIVE_BROADCAST_ID"
        const val EXTRA_LIVE_BROADCAST_REWARD_POINT = "EXTRA_LIVE_BROADCAST_REWARD_POINT"
        const val EXTRA_LIVE_BROADCAST_REWARD_ERROR = "EXTRA_LIVE_BROADCAST_REWARD_ERROR"
    }

    override fun onReceive(context: Context?, intent: Intent?) {

        context?.let { nonNullContext ->

            intent?.let { nonNullIntent ->

                nonNullIntent.action?.run {

                    // Both extras are read for every non-null action and default to 0 when absent,
                    // so a missing reward reports 0 rather than failing.
                    val totalReward = nonNullIntent.getIntExtra(EXTRA_LIVE_BROADCAST_REWARD_POINT, 0)
                    val errorCode = nonNullIntent.getIntExtra(EXTRA_LIVE_BROADCAST_REWARD_ERROR, 0)

                    // Other actions, and a null context, intent or action, are ignored.
                    if (this == "ACTION_LIVE_FINISHED") {
                        onLiveFinishedCallback?.invoke(totalReward)

                    } else if (this == "ACTION_LIVE_ERROR") {
                        onLiveErrorCallback?.invoke(errorCode)
                    }
                }
            }
        }
    }
}
