// Stand-in for AdFit core's DeviceUtils: screen-on and lock state from PowerManager and KeyguardManager.
package com.kakao.adfit.core

import android.app.KeyguardManager
import android.content.Context
import android.os.PowerManager

internal object DeviceUtils {
    fun isScreenOn(context: Context): Boolean =
        (context.getSystemService(Context.POWER_SERVICE) as? PowerManager)?.isInteractive ?: true

    fun isLocked(context: Context): Boolean =
        (context.getSystemService(Context.KEYGUARD_SERVICE) as? KeyguardManager)?.isKeyguardLocked ?: false
}
