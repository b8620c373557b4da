package com.garranix.garranix.permission

import android.content.Context
import com.garranix.garranix.utils.PrefUtils

/**
 * Base of the permission requesters. Remembers which permissions have been asked for once.
 */
abstract class GarranixPermissionBase : PermissionBase() {
    companion object {
        private const val PREF_FIRST_REQUEST = "IS_FIRST_REQUEST_"

        /**
         * Marks each permission as already asked, under IS_FIRST_REQUEST_ plus its name. A null
         * array does nothing.
         */
        fun setFirstRequest(context: Context, permissions: Array<String>?) {
            permissions?.forEach { PrefUtils[PREF_FIRST_REQUEST + it] = false }
        }
    }
}
