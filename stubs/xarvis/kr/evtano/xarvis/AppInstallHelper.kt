// Stand-in for the Xarvis offerwall SDK's install check: whether a package is installed.
package kr.evtano.xarvis

import android.content.Context
import android.content.pm.PackageManager

object AppInstallHelper {
    fun interface InstallChecker {
        fun check(context: Context, packageName: String): Boolean
    }

    var checker = InstallChecker { context, packageName ->
        try {
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
