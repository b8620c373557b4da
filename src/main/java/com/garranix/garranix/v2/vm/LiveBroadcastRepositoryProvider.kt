/*
 * A no-argument factory function that builds a new LiveBroadcastRepositoryImpl each time it is
 * invoked.
 */
package com.garranix.garranix.v2.vm

import com.garranix.garranix.v2.data.repository.live.LiveBroadcastRepositoryImpl

internal object LiveBroadcastRepositoryProvider : () -> LiveBroadcastRepositoryImpl {
    override fun invoke(): LiveBroadcastRepositoryImpl = LiveBroadcastRepositoryImpl()
}
