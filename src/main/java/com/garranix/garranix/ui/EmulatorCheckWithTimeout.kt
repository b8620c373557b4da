/*
 * Runs the emulator check and throws TimeoutCancellationException if it takes over three seconds.
 */
package com.garranix.garranix.ui

import com.garranix.garranix.utils.EmulatorDetector
import kotlinx.coroutines.withTimeout

suspend fun emulatorCheckWithTimeout(emulatorDetector: EmulatorDetector): Boolean =
    withTimeout(3_000L) { // 3초 타임아웃
        emulatorDetector.isEmulator()
    }
