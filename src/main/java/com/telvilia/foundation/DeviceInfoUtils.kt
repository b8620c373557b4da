/*
 * Reads device identity strings from Build once and serves them through getters, and measures the
 * default display through the window service.
 */
package com.telvilia.foundation

import android.content.Context
import android.graphics.Point
import android.os.Build
import android.view.WindowManager

object DeviceInfoUtils {
    /**
     * These values are read once, on first access to the object, and stay fixed for the process.
     */
    private val manufacturer: String = Build.MANUFACTURER
    private val brand: String = Build.BRAND
    private val model: String = Build.MODEL
    private val osVersion: String = Build.VERSION.RELEASE

    fun getOsVersion(): String {
        return osVersion
    }

    fun getManufaturer(): String {
        return manufacturer
    }

    fun getDeviceBrand(): String {
        return brand
    }

    fun getDeviceModel(): String {
        return model
    }

    /**
     * isReal picks getRealSize, the full physical display, over getSize, the app's usable area.
     */
    fun getDeviceSize(context: Context, isReal: Boolean = false): Point {
        val point = Point()
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        if (isReal) {
            windowManager.defaultDisplay.getRealSize(point)
        } else {
            windowManager.defaultDisplay.getSize(point)
        }

        // Report the size in portrait orientation: x is the shorter side, y the longer one.
        val width = point.x
        val height = point.y
        // A landscape reading of 1920x1080 becomes (1080, 1920); equal sides take the else branch
        // unchanged.
        if (height > width) {
            point.set(width, height)
        } else {
            point.set(height, width)
        }
        return point
    }
}
