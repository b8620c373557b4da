/*
 * Builds lists of Android permission names that depend on the running SDK level and checks or
 * requests them. The array extensions add a permission only when the device is at or above a given
 * API level, and requiredPermissions is assembled from them once when the object is first used.
 * Checks go through the application context, so they need no Activity, while requests need the
 * Activity or Fragment that receives the result callback.
 */
package com.garranix.garranix.utils

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.garranix.garranix.app.GarranixApp

object PermissionUtils {

    /**
     * The empty seed string lets the chain start from an array and is filtered out at the end; on
     * API 33 and up this gives activity recognition plus notifications, on 29–32 only activity
     * recognition, below 29 an empty array.
     */
    val requiredPermissions = arrayOf("")
        .addTargetPermission(android.Manifest.permission.ACTIVITY_RECOGNITION, Build.VERSION_CODES.Q)
        .addTargetPermission(android.Manifest.permission.POST_NOTIFICATIONS, Build.VERSION_CODES.TIRAMISU)
        .filter { it.isNotEmpty() }
        .toTypedArray()

    /**
     * Returns a new array and leaves the receiver untouched; API 33 and up adds the image-media
     * permission, older levels add both storage permissions.
     */
    fun Array<String>.addMediaOrStoragePermissions(): Array<String> {
        return this.toMutableList().apply {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                this.add(android.Manifest.permission.READ_MEDIA_IMAGES)
            else {
                this.add(android.Manifest.permission.READ_EXTERNAL_STORAGE)
                this.add(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }.toTypedArray()
    }

    /**
     * Below target the same array instance is returned; at or above it a copy is made, to which
     * nothing is added when permission is null.
     */
    fun Array<String>.addTargetPermission(permission: String?, target: Int): Array<String> {
        return if (Build.VERSION.SDK_INT >= target)
            this.toMutableList().apply {
                permission?.let { this.add(it) }
            }.toTypedArray()
        else
            this
    }

    /**
     * Checks the same SDK-dependent set that addMediaOrStoragePermissions adds.
     */
    fun checkMediaPermission(): Boolean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        isGrantedPermissions(android.Manifest.permission.READ_MEDIA_IMAGES)
    else
        isGrantedPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)

    /**
     * Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED for the app's own process.
     */
    fun checkSelfPermission(p: String): Int = ContextCompat.checkSelfPermission(GarranixApp.appContext, p)

    fun isDeniedPermission(p: String) = checkSelfPermission(p) == PackageManager.PERMISSION_DENIED
    fun isGrantedPermission(p: String) = checkSelfPermission(p) == PackageManager.PERMISSION_GRANTED

    fun isGrantedPermissions(vararg permissions: String): Boolean {
        if (permissions.size.isZero()) return false

        // Returns false on the first denied permission, so true means every listed permission is
        // granted.
        permissions.forEach { if (isDeniedPermission(it)) return false }
        return true
    }

    fun requestPermission(activity: Activity, requestCode: Int, vararg p: String) {
        // The outcome arrives in the activity's onRequestPermissionsResult with the same
        // requestCode.
        ActivityCompat.requestPermissions(activity, p, requestCode)
    }

    fun requestPermission(fragment: Fragment, requestCode: Int, vararg p: String) {
        // Results are delivered to the fragment's own onRequestPermissionsResult, not the host
        // activity's.
        fragment.requestPermissions(p, requestCode)
    }

}
