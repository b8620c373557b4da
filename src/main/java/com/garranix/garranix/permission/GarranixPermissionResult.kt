package com.garranix.garranix.permission

class GarranixPermissionResult constructor(deniedPermissions: List<String>?) {
    /**
     * get denied permissions
     *
     * @return the denied permissions
     */
    val deniedPermissions: List<String>

    /**
     * @return is permission all granted
     */
    val isGranted: Boolean

    init {
        // A null list and an empty list both mean granted. In that case deniedPermissions is
        // empty, never null.
        isGranted = deniedPermissions == null || deniedPermissions.isEmpty()
        this.deniedPermissions = if (isGranted) emptyList() else deniedPermissions ?: emptyList()
    }
}
