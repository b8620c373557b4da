/*
 * Reports whether a process with the given package name runs inside a Samsung secure user space,
 * and returns that verdict with a uid. On other manufacturers it returns false at once. A running
 * process's uid must start with 150 to 160, and the user name mapped to that uid must carry a
 * number in the same range.
 */
package com.brilalio.core.util.secure

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import com.brilalio.core.extentions.remove
import java.util.Locale
import kotlin.Pair

object Secure {

    fun isRunSecureFolder(context: Context, packageName: String): Pair<Boolean, Int>{

        var result = false
        var uid = 0

        if("samsung" != Build.MANUFACTURER.lowercase(Locale.ROOT)){return Pair(false, uid) }

        val activityManager = context.getSystemService(
            Context.ACTIVITY_SERVICE
        ) as ActivityManager

        runCatching {
            val findProcess = activityManager.runningAppProcesses.filter {
                it.processName == packageName
            }

            // uid keeps the last checked process uid when none matches
            result = findProcess.any {
                uid = it.uid
                if (it.uid >= 10000){
                    // Example: uid 1500123 gives prefix 150, which is in range, while uid 10123
                    // gives 101, which is not.
                    val uid = "${it.uid}".substring(0,3).toInt()
                    uid in 150..160
                }else{
                    false
                }
            }
        }

        // Confirm by the user name mapped to the uid
        var isSecureUser = false
        runCatching {
            val name = AndroidFileSystemConfig.Companion.getNameForId(uid)
            isSecureUser = if (name.startsWith("u")){
                // If the part before the first underscore is u150, then 150 is compared to the
                // range; a parse failure is caught by runCatching and leaves isSecureUser false.
                name.split("_")[0].remove("u").toInt() in 150..160
            }else{
                false
            }
        }

        // Both checks must agree, and uid is returned even when the result is false.
        return Pair(result && isSecureUser, uid)
    }

}
