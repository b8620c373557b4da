// Stand-in for Brilalio's AndroidFileSystemConfig: Android's user name for a uid (u<user>_a<app> for apps).
package com.brilalio.core.util.secure

class AndroidFileSystemConfig {
    companion object {
        private const val PER_USER_RANGE = 100000
        private const val FIRST_APPLICATION_UID = 10000
        private const val LAST_APPLICATION_UID = 19999
        private const val FIRST_ISOLATED_UID = 99000

        fun getNameForId(uid: Int): String {
            val userId = uid / PER_USER_RANGE
            val appId = uid % PER_USER_RANGE
            return when {
                appId in FIRST_APPLICATION_UID..LAST_APPLICATION_UID -> "u${userId}_a${appId - FIRST_APPLICATION_UID}"
                appId >= FIRST_ISOLATED_UID -> "u${userId}_i${appId - FIRST_ISOLATED_UID}"
                else -> "u${userId}_$appId"
            }
        }
    }
}
