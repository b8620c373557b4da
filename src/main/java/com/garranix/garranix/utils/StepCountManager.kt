/*
 * Keeps the running signal state between calls, so one instance must receive the events of one
 * sensor stream in order. Call setScale before the first accelerometer event: scale starts at 0,
 * which makes every value equal yOffset and no direction change ever occur.
 */
package com.garranix.garranix.utils

import android.hardware.Sensor
import android.hardware.SensorEvent
import kotlin.math.abs

/**
 * Turns sensor events into steps: a step-detector event is one step; with only an accelerometer a
 * step is counted at each change of direction of the scaled vertical magnitude that is large
 * enough and not too soon after the previous one.
 */
class StepCountManager {
    private var yOffset = 0f
    private var scale = 0f
    private var lastValue = 0f
    private var lastDirection = 0
    /**
     * Index 0 holds the last minimum and index 1 the last maximum of the signal.
     */
    private var lastExtreme = FloatArray(2)
    /**
     * The extreme type of the last counted step, or -1 after a rejected swing.
     */
    private var lastMatch = -1
    private var lastStepTime = 0L

    fun setYOffset(offset: Float) {
        yOffset = offset
    }

    fun setScale(height: Int) {
        // Height is halved and divided by twice gravity, then negated. For example, height 480
        // gives about -12.24.
        scale = -(height * 0.5f * (1f / (SensorManagerGravity * 2)))
    }

    fun getStepCount(event: SensorEvent, hasStepDetector: Boolean): Int {
        if (hasStepDetector) {
            // With a step detector, each event worth 1 is one step, and accelerometer events are
            // ignored.
            return if (event.sensor?.type == Sensor.TYPE_STEP_DETECTOR && event.values.firstOrNull() == 1f) 1 else 0
        }
        if (event.sensor?.type != Sensor.TYPE_ACCELEROMETER || event.values.size < 3) return 0
        // The mean of the three axes is scaled and shifted.
        val v = yOffset + (event.values[0] + event.values[1] + event.values[2]) / 3f * scale
        val direction = if (v > lastValue) 1 else if (v < lastValue) -1 else 0
        var steps = 0
        // A reversal means lastValue was an extreme. A rise after a fall marks a minimum.
        if (direction == -lastDirection) {
            val extType = if (direction > 0) 0 else 1
            lastExtreme[extType] = lastValue
            val diff = abs(lastExtreme[extType] - lastExtreme[1 - extType])
            if (diff > LIMIT) {
                // The swing must be more than two thirds of the previous swing, and the previous
                // swing must be more than a third of this one, so one odd swing does not count.
                val isAlmostAsLargeAsPrevious = diff > lastDiff * 2 / 3
                val isPreviousLargeEnough = lastDiff > diff / 3
                val isNotContra = lastMatch != 1 - extType
                val now = System.currentTimeMillis()
                if (isAlmostAsLargeAsPrevious && isPreviousLargeEnough && isNotContra && now - lastStepTime > MIN_STEP_INTERVAL_MS) {
                    steps = 1
                    lastStepTime = now
                    lastMatch = extType
                } else {
                    lastMatch = -1
                }
            }
            // Every swing is remembered, including one too small to pass LIMIT.
            lastDiff = diff
        }
        lastDirection = direction
        lastValue = v
        return steps
    }

    private var lastDiff = 0f

    private companion object {
        const val SensorManagerGravity = 9.80665f
        const val LIMIT = 10f
        const val MIN_STEP_INTERVAL_MS = 250L
    }
}
