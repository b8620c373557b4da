/*
 * Suspends on the detector's emulator check and returns its answer unchanged.
 */
package com.garranix.garranix.main.presentation.view

import com.garranix.garranix.utils.EmulatorDetector

class EmulatorCheckBlock(
    private val detector: EmulatorDetector,
) {
    suspend fun run(): Boolean =
        detector.isEmulator()
}
