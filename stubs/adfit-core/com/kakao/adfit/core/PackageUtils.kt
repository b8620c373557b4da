// Stand-in for AdFit core's PackageUtils: a hash of an installed package's signing certificates (0 if absent).
package com.kakao.adfit.core

import android.content.Context
import android.content.pm.PackageManager

internal object PackageUtils {
    @Suppress("DEPRECATION")
    fun checksum(context: Context, packageName: String): Int = try {
        val info = context.packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
        info.signatures?.fold(17) { acc, s -> 31 * acc + s.toByteArray().contentHashCode() } ?: 0
    } catch (e: PackageManager.NameNotFoundException) {
        0
    }
}
