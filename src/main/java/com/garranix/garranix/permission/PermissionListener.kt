package com.garranix.garranix.permission

/**
 * checkPermissions requires a listener. Below API 23 only onPermissionGranted is called.
 */
interface PermissionListener {
    /**
     * 권한 요청 수락
     */
    fun onPermissionGranted()

    /**
     * 권한 요청 거절 후.
     */
    fun onPermissionDenied(deniedPermissions: List<String>)
}
