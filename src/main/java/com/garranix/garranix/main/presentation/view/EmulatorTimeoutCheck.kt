package com.garranix.garranix.main.presentation.view

import com.garranix.garranix.utils.EmulatorDetector
import kotlinx.coroutines.withTimeout

/**
 * When detection passes the limit, withTimeout throws TimeoutCancellationException instead of
 * returning false.
 */
class EmulatorTimeoutCheck(
    private val detector: EmulatorDetector,
) {
    // Emulator detection is given at most three seconds
    suspend fun run(): Boolean =
        withTimeout(
            timeMillis = 3_000L,
            block = { EmulatorCheckBlock(detector).run() },
        )
}
